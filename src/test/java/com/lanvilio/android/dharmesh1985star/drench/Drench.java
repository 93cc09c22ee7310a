/*
 * Launches the app through its package's launch intent, lets the splash clock run out, starts the
 * screen it asked for, then presses back. Nothing is asserted, and the printed lines are for
 * reading.
 */
package com.lanvilio.android.dharmesh1985star.drench;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android would (mvn test -Dtest=Drench) and prints what each screen shows.
@RunWith(RobolectricTestRunner.class)
public class Drench
{
  private static Activity start(Intent intent) throws ClassNotFoundException
  {
    // Class.forName on the intent's component name builds whichever screen the intent targets.
    // This lets one helper start both the launcher screen and the screen Screen1 opened.
    Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    System.out.println(screen.getLocalClassName() + ", title: " + screen.getTitle());
    show(screen.findViewById(android.R.id.content));
    return screen;
  }

  private static void show(View view)
  {
    if (view instanceof TextView)
    {
      System.out.println("  text: " + ((TextView)view).getText());
    }
    if (view instanceof WebView)
    {
      System.out.println("  page: " + shadowOf((WebView)view).getLastLoadedUrl());
    }
    // The loop condition rechecks instanceof on each pass, so leaf views skip the loop without a
    // failing cast.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++)
    {
      show(((ViewGroup)view).getChildAt(i));
    }
  }

  @Test
  public void run() throws ClassNotFoundException
  {
    String name = RuntimeEnvironment.getApplication().getPackageName();
    Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(name));
    // Three seconds matches Clock1's 3000 ms interval, so the timer fires before the started
    // intent is read. A shorter wait leaves it null, and start then fails on getComponent.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    Activity game = start(shadowOf(splash).getNextStartedActivity());
    game.onBackPressed();
    System.out.println("back pressed, app closed: " + game.isFinishing());
  }
}
