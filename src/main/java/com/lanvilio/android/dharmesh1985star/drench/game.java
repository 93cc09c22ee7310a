/*
 * Builds the game screen, which is a column holding a heading, an instruction, a web view for the
 * board and a quit hint. run applies the title and portrait setting (or queues them), binds the
 * Initialize and BackPressed handlers to the screen's own name, then creates the components. In
 * the shown Form, Initialize is delivered after $define has built everything, so its handler can
 * load the bundled drench.html page into WebViewer1. The BackPressed handler closes the
 * application, and because it is found, the shown Form skips its default back action.
 */
package com.lanvilio.android.dharmesh1985star.drench;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The lower-case class name matters here. $define binds the screen under its simple class name,
 * and switchForm builds the class name from the screen name "game" that Screen1 passes.
 */
public class game extends Form implements Runnable
{
  static final Symbol Lit0 = Symbol.valueOf("game");
  static final Symbol Lit1 = Symbol.valueOf("*the-null-value*");
  static final Symbol Lit2 = Symbol.valueOf("Title");
  static final Symbol Lit3 = Symbol.valueOf("text");
  static final Symbol Lit4 = Symbol.valueOf("ScreenOrientation");
  static final Symbol Lit5 = Symbol.valueOf("game$Initialize");
  static final Symbol Lit6 = Symbol.valueOf("Initialize");
  static final Symbol Lit7 = Symbol.valueOf("game$BackPressed");
  static final Symbol Lit8 = Symbol.valueOf("BackPressed");
  static final Symbol Lit9 = Symbol.valueOf("VerticalArrangement1");
  static final String Lit10 = "com.google.appinventor.components.runtime.VerticalArrangement";
  static final Symbol Lit11 = Symbol.valueOf("Width");
  static final Symbol Lit12 = Symbol.valueOf("number");
  static final Symbol Lit13 = Symbol.valueOf("Height");
  static final Symbol Lit14 = Symbol.valueOf("AlignHorizontal");
  static final Symbol Lit15 = Symbol.valueOf("Label1");
  static final String Lit16 = "com.google.appinventor.components.runtime.Label";
  static final Symbol Lit17 = Symbol.valueOf("Text");
  static final Symbol Lit18 = Symbol.valueOf("FontSize");
  static final Symbol Lit19 = Symbol.valueOf("Label2");
  static final Symbol Lit20 = Symbol.valueOf("WebViewer1");
  static final String Lit21 = "com.google.appinventor.components.runtime.WebViewer";
  static final Symbol Lit22 = Symbol.valueOf("Label3");
  static final Symbol Lit23 = Symbol.valueOf("GoToUrl");

  public VerticalArrangement VerticalArrangement1;
  public Label Label1, Label2, Label3;
  public WebViewer WebViewer1;
  final ModuleMethod lambda$Fn1, lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6,
      lambda$Fn7, lambda$Fn8, lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12;
  public final ModuleMethod game$Initialize, game$BackPressed;

  public game()
  {
    this(new game$frame());
  }

  private game(game$frame frame)
  {
    super(frame);
    frame.$main = this;
    lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    game$Initialize = new ModuleMethod(frame, 18, Lit5, 0);
    game$BackPressed = new ModuleMethod(frame, 19, Lit7, 0);
    lambda$Fn3 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
  }

  @Override
  public void run()
  {
    addToGlobalVars(Lit1, lambda$Fn1);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      lambda3();
    }
    else
    {
      addToFormDoAfterCreation(lambda$Fn2);
    }
    // Both handlers are bound under "game", so deliverEvent dispatches them only when the event
    // comes from the component bound to that name, which is this form itself.
    addToFormEnvironment(Lit5, game$Initialize);
    addToEvents(Lit0, Lit6);
    addToFormEnvironment(Lit7, game$BackPressed);
    addToEvents(Lit0, Lit8);
    // Here components are added after the handlers are bound. In the queued path this makes no
    // difference, since $define creates components only after run returns.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Every component sits inside VerticalArrangement1, so it is added first and Lit9 is bound
      // before the others look it up as their container. The add order is also the top-to-bottom
      // order, which puts the board between the instruction and the quit hint.
      runtime.addComponentWithinRepl(Lit0, Lit10, Lit9, lambda$Fn3);
      runtime.addComponentWithinRepl(Lit9, Lit16, Lit15, lambda$Fn5);
      runtime.addComponentWithinRepl(Lit9, Lit16, Lit19, lambda$Fn7);
      runtime.addComponentWithinRepl(Lit9, Lit21, Lit20, lambda$Fn9);
      runtime.addComponentWithinRepl(Lit9, Lit16, Lit22, lambda$Fn11);
    }
    else
    {
      addToComponents(Lit0, Lit10, Lit9, lambda$Fn4);
      addToComponents(Lit9, Lit16, Lit15, lambda$Fn6);
      addToComponents(Lit9, Lit16, Lit19, lambda$Fn8);
      addToComponents(Lit9, Lit21, Lit20, lambda$Fn10);
      addToComponents(Lit9, Lit16, Lit22, lambda$Fn12);
    }
  }

  static Object lambda2()
  {
    return null;
  }

  static Object lambda3()
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit2, "Drench", Lit3);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit4, "portrait", Lit3);
  }

  public Object game$Initialize()
  {
    // This sets the runtime's form so that WebViewer1 is looked up in this screen's environment.
    runtime.setThisForm();
    // The asset path makes the board page load from the app package itself. A test compares the
    // web view's last loaded URL with this exact string.
    return runtime.callComponentMethod(Lit20, Lit23, "file:///android_asset/drench.html");
  }

  public Object game$BackPressed()
  {
    runtime.setThisForm();
    // This ends the whole task, splash screen included, rather than returning to Screen1.
    // Returning null still counts as handled, because dispatchEvent reports true whenever the
    // handler does not throw.
    runtime.closeApplication();
    return null;
  }

  static Object lambda4()
  {
    // Width and height of -2 fill the parent and 3 centres the contents across. Unlike the splash
    // column, no vertical alignment is set.
    runtime.setAndCoerceProperty$Ex(Lit9, Lit11, -2, Lit12);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit13, -2, Lit12);
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit14, 3, Lit12);
  }

  static Object lambda5()
  {
    return lambda4();
  }

  static Object lambda6()
  {
    runtime.setAndCoerceProperty$Ex(Lit15, Lit17, "Drench", Lit3);
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit18, 24, Lit12);
  }

  static Object lambda7()
  {
    return lambda6();
  }

  static Object lambda8()
  {
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit17, "Flood the board from the top left corner", Lit3);
  }

  static Object lambda9()
  {
    return lambda8();
  }

  static Object lambda10()
  {
    runtime.setAndCoerceProperty$Ex(Lit20, Lit11, -2, Lit12);
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit13, -2, Lit12);
  }

  static Object lambda11()
  {
    return lambda10();
  }

  static Object lambda12()
  {
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit17, "Press back to quit", Lit3);
  }

  static Object lambda13()
  {
    return lambda12();
  }
}
