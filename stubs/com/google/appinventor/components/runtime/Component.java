// Stands in for App Inventor's Component: a part of a screen that blocks act on.
package com.google.appinventor.components.runtime;

public interface Component
{
}
