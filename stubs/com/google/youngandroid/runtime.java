// Stands in for App Inventor's Scheme runtime (runtime.scm): the procedures a compiled screen calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.lang.reflect.Method;

public class runtime
{
  // true only while the Companion (live mode) runs the screen
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Form $Stthis$Mnform$St;

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type)
  {
    switch (type.toString())
    {
    case "text":
      return callComponentMethod(componentName, propertyName, String.valueOf(value));
    case "boolean":
      if (value instanceof Boolean)
      {
        return callComponentMethod(componentName, propertyName, value);
      }
      break;
    case "number":
      try
      {
        return callComponentMethod(componentName, propertyName, value instanceof Number ? value : Double.valueOf(value.toString()));
      }
      catch (NumberFormatException e)
      {
        break;
      }
    }
    throw new IllegalArgumentException("Property setter " + componentName + "." + propertyName + " was expecting a " + type + ", but got " + value);
  }

  // calls the method of that name on the component bound to componentName, numbers made to the parameters' types
  public static Object callComponentMethod(Object componentName, Object methodName, Object... args)
  {
    Object component = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol)componentName);
    for (Method method : component.getClass().getMethods())
    {
      if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.length)
      {
        for (int i = 0; i < args.length; i++)
        {
          if (args[i] instanceof Number)
          {
            Number number = (Number)args[i];
            args[i] = method.getParameterTypes()[i] == int.class ? (Object)number.intValue() : number.floatValue();
          }
        }
        try
        {
          return method.invoke(component, args);
        }
        catch (ReflectiveOperationException e)
        {
          throw new RuntimeException(e.getCause());
        }
      }
    }
    throw new IllegalArgumentException("No method " + methodName + " in " + componentName);
  }

  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk)
  {
    try
    {
      $Stthis$Mnform$St.makeComponent(containerName, componentType, componentName);
      return ((ModuleMethod)initPropsThunk).applyN();
    }
    catch (Throwable e)
    {
      $Stthis$Mnform$St.processException(e);
      return null;
    }
  }

  public static void openAnotherScreen(Object screenName)
  {
    $Stthis$Mnform$St.switchForm(screenName.toString());
  }

  public static void closeApplication()
  {
    $Stthis$Mnform$St.finishAffinity();
  }
}
