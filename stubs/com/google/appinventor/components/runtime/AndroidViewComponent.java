// Stands in for App Inventor's AndroidViewComponent: a visible component, shown in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public abstract class AndroidViewComponent implements Component
{
  protected final View view;

  protected AndroidViewComponent(ComponentContainer container, View view)
  {
    this.view = view;
    container.$add(view);
  }

  public View getView()
  {
    return view;
  }

  // -1 automatic, -2 fill parent, else pixels
  private static int size(int size)
  {
    // Unlike App Inventor, percent sizes (-1000 and below) become pixels here.
    return size == -1 ? LayoutParams.WRAP_CONTENT : size == -2 ? LayoutParams.MATCH_PARENT : size;
  }

  public void Width(int width)
  {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }
}
