/*
 * Routes calls on Kawa procedure objects to a Screen1 form, choosing the target by each
 * ModuleMethod's integer selector. The matchN methods run first: they check the argument count and
 * types, then store the arguments and the procedure in the CallContext. They return 0 to accept a
 * call or a negative code to reject it. The applyN methods then cast the arguments, call either a
 * static lambda or an instance method on $main, and wrap the outcome. One selector can mean
 * different calls at different arities; for example, 3 is both a one-argument and a two-argument
 * lookup.
 */
package com.lanvilio.android.dharmesh1985star.drench;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state beyond the form it forwards to, so every instance call depends on $main.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * Form that receives every instance call. It is dereferenced without a null check, so it must be
   * assigned before any such selector is applied, or a NullPointerException results.
   */
  Screen1 $main;
  
  /**
   * Zero-argument calls. Selector 16 runs $define, 28 runs the Clock1$Timer handler on the form,
   * and 15 and 17 to 27 return what the matching static lambda returns.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    default: 
      result = super.apply0(method);
      return result;
    // Selector 15 maps to lambda2 and the numbering skips 16, so each selector n from 17 to 27
    // calls lambda(n-14); for example, 20 calls lambda6.
    case 15: 
      result = Screen1.lambda2();
      return result;
    case 16: 
      // $define yields no value, so the empty multiple-values object is returned rather than null.
      this.$main.$define();
      return Values.empty;
    case 17: 
      result = Screen1.lambda3();
      return result;
    case 18: 
      result = Screen1.lambda4();
      return result;
    case 19: 
      result = Screen1.lambda5();
      return result;
    case 20: 
      result = Screen1.lambda6();
      return result;
    case 21: 
      result = Screen1.lambda7();
      return result;
    case 22: 
      result = Screen1.lambda8();
      return result;
    case 23: 
      result = Screen1.lambda9();
      return result;
    case 24: 
      result = Screen1.lambda10();
      return result;
    case 25: 
      result = Screen1.lambda11();
      return result;
    case 26: 
      result = Screen1.lambda12();
      return result;
    case 27: 
      result = Screen1.lambda13();
      return result;
    case 28: 
      result = this.$main.Clock1$Timer();
      return result;
    }
  }
  
  /**
   * One-argument calls. The selectors grouped with default have no one-argument form here and go
   * to the base class. Form methods that return nothing answer Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    Object result;
    Symbol symbol;
    switch (method.selector)
    {
    case 2: 
    case 4: 
    case 6: 
    case 7: 
    case 8: 
    case 9: 
    case 13: 
    case 14: 
    default: 
      result = super.apply1(method, arg);
      return result;
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
    {
      // The guarded cast turns a non-Symbol into a Kawa WrongType that names the Scheme procedure
      // and argument position 1, instead of a bare ClassCastException.
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // Lookup without the extra argument, unlike selector 3 in apply2.
      result = this.$main.lookupInFormEnvironment(symbol);
      return result;
    }
    case 5: 
    {
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      boolean bound = this.$main.isBoundInFormEnvironment(symbol);
      // The primitive result is boxed to Boolean.TRUE or Boolean.FALSE, because applyN must return
      // an Object.
      if (bound)
      {
        result = Boolean.TRUE;
        return result;
      }
      result = Boolean.FALSE;
      return result;
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Two-argument calls. Selectors 2, 3 and 6 cast arg1 to Symbol and report a failure as position
   * 1. Selectors 7, 9 and 14 pass both values through uncast.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    Symbol symbol;
    switch (method.selector)
    {
    default: 
      result = super.apply2(method, arg1, arg2);
      return result;
    case 14: 
      result = this.$main.lookupHandler(arg1, arg2);
      return result;
    case 2: 
    {
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: 
    {
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // Two-argument form of selector 3: arg2 becomes the second argument of
      // lookupInFormEnvironment.
      result = this.$main.lookupInFormEnvironment(symbol, arg2);
      return result;
    }
    case 6: 
    {
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    }
  }
  
  /**
   * Four-argument calls. Selector 8 hands all four values uncast to addToComponents. Selector 13
   * casts them in order, so the first bad value is reported with its 1-based position; for
   * example, a non-String eventName reports 3.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    Component component;
    switch (method.selector)
    {
    case 9: 
    case 10: 
    case 11: 
    case 12: 
    default: 
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      return result;
    case 13: 
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The primitive result is boxed, as in apply1's selector 5.
      boolean handled = this.$main.dispatchEvent(component, componentName, eventName, args);
      if (handled)
      {
        result = Boolean.TRUE;
        return result;
      }
      result = Boolean.FALSE;
      return result;
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * Accepts every selector from 15 to 28 without checks, since there are no arguments to test. The
   * pc value records the arity, 0, which routes the call to apply0. Any other selector defers to
   * the base class.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match0(proc, context);
      return i;
    case 15: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Selectors 1, 10 and 11 take any value, 3 and 5 need a Symbol, and 12 needs a Screen1. For
   * these selectors a rejection stores nothing, leaving the context as it was.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    case 2: 
    case 4: 
    case 6: 
    case 7: 
    case 8: 
    case 9: 
    case 13: 
    case 14: 
    default: 
      i = super.match1(proc, value1, context);
      return i;
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 3: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12: 
      if ((value1 instanceof Screen1))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * Checks only the first argument, and only for selectors 2, 3 and 6, which need a Symbol. Both
   * values are then stored and pc is set to 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match2(proc, value1, value2, context);
      return i;
    case 2: 
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selector 8 accepts any four values. Selector 13 tests them one at a time and stores each
   * before testing the next, so a rejection partway through leaves the earlier values in the
   * context.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default: 
      i = super.match4(proc, value1, value2, value3, value4, context);
      return i;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 13: 
      // each failed check reports the position of the mismatched argument
      if (!(value1 instanceof Screen1))
      {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component))
      {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String))
      {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String))
      {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
}
