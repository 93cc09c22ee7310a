/*
 * Builds the splash screen, which is a centred column of three labels plus a clock that switches
 * to the game screen three seconds after start. The constructor wraps each step in a ModuleMethod
 * on the frame. run hands those thunks to the Form in one of two ways. In live mode it builds the
 * components at once. Otherwise it queues them for the shown Form's $define, which creates the
 * queued components in order, runs the after-creation thunk and then each component's property
 * thunk. Clock1$Timer is bound under the name that the handler lookup forms from "Clock1" and
 * "Timer".
 */
package com.lanvilio.android.dharmesh1985star.drench;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

public class Screen1 extends Form implements Runnable
{
  static final Symbol Lit0 = Symbol.valueOf("Screen1");
  static final Symbol Lit1 = Symbol.valueOf("*the-null-value*");
  static final Symbol Lit2 = Symbol.valueOf("Title");
  static final Symbol Lit3 = Symbol.valueOf("text");
  static final Symbol Lit4 = Symbol.valueOf("ScreenOrientation");
  static final Symbol Lit5 = Symbol.valueOf("VerticalArrangement1");
  static final String Lit6 = "com.google.appinventor.components.runtime.VerticalArrangement";
  static final Symbol Lit7 = Symbol.valueOf("Width");
  static final Symbol Lit8 = Symbol.valueOf("number");
  static final Symbol Lit9 = Symbol.valueOf("Height");
  static final Symbol Lit10 = Symbol.valueOf("AlignHorizontal");
  static final Symbol Lit11 = Symbol.valueOf("AlignVertical");
  static final Symbol Lit12 = Symbol.valueOf("Label1");
  static final String Lit13 = "com.google.appinventor.components.runtime.Label";
  static final Symbol Lit14 = Symbol.valueOf("Text");
  static final Symbol Lit15 = Symbol.valueOf("FontSize");
  static final Symbol Lit16 = Symbol.valueOf("Label2");
  static final Symbol Lit17 = Symbol.valueOf("Label3");
  static final Symbol Lit18 = Symbol.valueOf("Clock1");
  static final String Lit19 = "com.google.appinventor.components.runtime.Clock";
  static final Symbol Lit20 = Symbol.valueOf("TimerInterval");
  static final Symbol Lit21 = Symbol.valueOf("TimerEnabled");
  static final Symbol Lit22 = Symbol.valueOf("boolean");
  static final Symbol Lit23 = Symbol.valueOf("Clock1$Timer");
  static final Symbol Lit24 = Symbol.valueOf("Timer");

  /**
   * These fields are public and named exactly as the component symbols, because makeComponent
   * stores each new component through getField on that name. Renaming a field without its symbol
   * makes creation fail.
   */
  public VerticalArrangement VerticalArrangement1;
  public Label Label1, Label2, Label3;
  public Clock Clock1;
  final ModuleMethod lambda$Fn1, lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6,
      lambda$Fn7, lambda$Fn8, lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12;
  public final ModuleMethod Clock1$Timer;

  public Screen1()
  {
    this(new Screen1$frame());
  }

  private Screen1(Screen1$frame frame)
  {
    super(frame);
    frame.$main = this;
    lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 27, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 28, Lit23, 0);
  }

  @Override
  public void run()
  {
    addToGlobalVars(Lit1, lambda$Fn1);
    // Live mode applies the screen's properties and creates each component immediately. Otherwise
    // the same work is queued and carried out later by $define, in the order it was added.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      lambda3();
      // VerticalArrangement1 must be added before the three labels, since each label's container
      // is looked up by its name, Lit5, when the label is built. Clock1 sits directly on the
      // screen, so its container is Lit0.
      runtime.addComponentWithinRepl(Lit0, Lit6, Lit5, lambda$Fn3);
      runtime.addComponentWithinRepl(Lit5, Lit13, Lit12, lambda$Fn5);
      runtime.addComponentWithinRepl(Lit5, Lit13, Lit16, lambda$Fn7);
      runtime.addComponentWithinRepl(Lit5, Lit13, Lit17, lambda$Fn9);
      runtime.addComponentWithinRepl(Lit0, Lit19, Lit18, lambda$Fn11);
    }
    else
    {
      addToFormDoAfterCreation(lambda$Fn2);
      addToComponents(Lit0, Lit6, Lit5, lambda$Fn4);
      addToComponents(Lit5, Lit13, Lit12, lambda$Fn6);
      addToComponents(Lit5, Lit13, Lit16, lambda$Fn8);
      addToComponents(Lit5, Lit13, Lit17, lambda$Fn10);
      addToComponents(Lit0, Lit19, Lit18, lambda$Fn12);
    }
    // Binding the handler as "Clock1$Timer" and recording the pair (Clock1, Timer) lets a Timer
    // event from Clock1 reach this method. The event name picks the pair, and the component name
    // plus "$" plus the event name gives the key to look up.
    addToFormEnvironment(Lit23, Clock1$Timer);
    addToEvents(Lit18, Lit24);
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

  static Object lambda4()
  {
    // Width and height of -2 and alignments of 3 and 2 are read by the shown setters as fill
    // parent, centred across and centred down.
    runtime.setAndCoerceProperty$Ex(Lit5, Lit7, -2, Lit8);
    runtime.setAndCoerceProperty$Ex(Lit5, Lit9, -2, Lit8);
    runtime.setAndCoerceProperty$Ex(Lit5, Lit10, 3, Lit8);
    return runtime.setAndCoerceProperty$Ex(Lit5, Lit11, 2, Lit8);
  }

  static Object lambda5()
  {
    return lambda4();
  }

  static Object lambda6()
  {
    runtime.setAndCoerceProperty$Ex(Lit12, Lit14, "Drench", Lit3);
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit15, 40, Lit8);
  }

  static Object lambda7()
  {
    return lambda6();
  }

  static Object lambda8()
  {
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit14, "Flood the board with one colour", Lit3);
  }

  static Object lambda9()
  {
    return lambda8();
  }

  static Object lambda10()
  {
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit14, "Loading...", Lit3);
  }

  static Object lambda11()
  {
    return lambda10();
  }

  static Object lambda12()
  {
    // The interval is in milliseconds. The tests see no screen opened after 2990 ms and the game
    // opened at 3000 ms.
    return runtime.setAndCoerceProperty$Ex(Lit18, Lit20, 3000, Lit8);
  }

  static Object lambda13()
  {
    return lambda12();
  }

  public Object Clock1$Timer()
  {
    // This points the runtime at the active form, since the property call below looks Clock1 up in
    // that form's environment.
    runtime.setThisForm();
    // The timer is turned off before switching so the clock cannot fire again and open a second
    // game screen. A test waits a further 3000 ms and sees no other start.
    runtime.setAndCoerceProperty$Ex(Lit18, Lit21, Boolean.FALSE, Lit22);
    runtime.openAnotherScreen("game");
    return null;
  }
}
