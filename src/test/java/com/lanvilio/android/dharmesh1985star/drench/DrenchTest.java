/*
 * Checks both screens under Robolectric. It tests the splash screen's texts and nesting in normal
 * and live mode, and that its clock opens the game exactly once at 3000 ms. It also checks the
 * game's texts and loaded board, that back closes the app, and how the form's procedures treat a
 * wrong argument type, unmatched events and a value that cannot be coerced.
 */
package com.lanvilio.android.dharmesh1985star.drench;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DrenchTest
{
  private static String text(Label label)
  {
    return ((TextView)label.getView()).getText().toString();
  }

  private static void assertScreen1Shown(Screen1 screen)
  {
    assertEquals("Drench", screen.getTitle());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertEquals("Drench", text(screen.Label1));
    assertEquals("Flood the board with one colour", text(screen.Label2));
    assertEquals("Loading...", text(screen.Label3));
    // Label3's view must be a child of the column's view, not of the screen's top layout.
    assertSame(screen.VerticalArrangement1.getView(), screen.Label3.getView().getParent());
  }

  private static game startGame()
  {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // Waiting 3000 ms fires Clock1 once, and the intent it recorded is then used to build the game
    // activity.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
    return (game)Robolectric.buildActivity(game.class, shadowOf(screen).getNextStartedActivity()).setup().get();
  }

  @Test
  public void screen1ShowsItsComponents()
  {
    assertScreen1Shown(Robolectric.setupActivity(Screen1.class));
  }

  @Test
  public void screen1ComesUpTheSameInLiveMode()
  {
    // The flag is static, so it is reset in finally. Otherwise later tests in the same run would
    // build screens through the live-mode path.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try
    {
      assertScreen1Shown(Robolectric.setupActivity(Screen1.class));
    }
    finally
    {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void screen1ClockOpensGameOnceAfterThreeSeconds()
  {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // Waiting 2990 ms and then 10 ms brackets the 3000 ms interval: nothing starts just before it
    // and one game starts at it. A further 3000 ms then starts nothing, because the handler turned
    // the timer off.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2990));
    assertNull(shadowOf(screen).getNextStartedActivity());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    assertEquals(game.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void gameShowsItsComponentsAndLoadsTheBoard()
  {
    game screen = startGame();
    assertEquals("Drench", text(screen.Label1));
    assertEquals("Flood the board from the top left corner", text(screen.Label2));
    assertEquals("Press back to quit", text(screen.Label3));
    assertSame(screen.VerticalArrangement1.getView(), screen.WebViewer1.getView().getParent());
    assertEquals("file:///android_asset/drench.html", shadowOf((WebView)screen.WebViewer1.getView()).getLastLoadedUrl());
  }

  @Test
  public void backOnGameClosesTheApp()
  {
    game screen = startGame();
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    // Delivering BackPressed again still reports it handled, because the handler is still bound to
    // the screen after it finishes.
    assertTrue(screen.deliverEvent(screen, "BackPressed"));
  }

  @Test
  public void formProcedureChecksItsArgumentThroughItsModuleMethod() throws Throwable
  {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // Called with a Symbol, the procedure finds Clock1. Called with the plain string "Clock1", it
    // must fail with WrongType.
    assertSame(screen.Clock1, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("Clock1")));
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("Clock1"));
  }

  @Test
  public void eventsOfUnboundNamesAreNotHandledAndUncoercibleValuesAreReported()
  {
    Screen1 screen = Robolectric.setupActivity(Screen1.class);
    // In the first call Clock2 is unbound, so the lookup gives null rather than Clock1. In the
    // second, Clock1 is bound to a component other than Label1. Both return false and show no
    // dialog.
    assertFalse(screen.dispatchEvent(screen.Clock1, "Clock2", "Timer", new Object[0]));
    assertFalse(screen.dispatchEvent(screen.Label1, "Clock1", "Timer", new Object[0]));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // This handler body sets TimerInterval to the text "soon", which the number coercion cannot
    // parse.
    ModuleBody uncoercible = new ModuleBody()
    {
      @Override
      public int match0(ModuleMethod proc, CallContext context)
      {
        return 0;
      }

      @Override
      public Object apply0(ModuleMethod method)
      {
        return runtime.setAndCoerceProperty$Ex(Symbol.valueOf("Clock1"), Symbol.valueOf("TimerInterval"), "soon", Symbol.valueOf("number"));
      }
    };
    // Rebinding Clock1$Timer replaces the splash screen's handler, so dispatch reaches the failing
    // body. dispatchEvent catches the exception and returns false, and outside live mode it shows
    // the Runtime Error dialog checked below.
    screen.addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), new ModuleMethod(uncoercible, 1, null, 0));
    assertFalse(screen.dispatchEvent(screen.Clock1, "Clock1", "Timer", new Object[0]));
    ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Runtime Error", alert.getTitle());
    assertTrue(alert.getMessage().toString().contains("expecting a number, but got soon"));
  }
}
