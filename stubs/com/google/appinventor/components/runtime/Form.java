// Stands in for App Inventor's Form: the screen's activity and the define-form procedures every screen shares.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;

public class Form extends Activity implements Component, ComponentContainer
{
  private static Form activeForm;

  public final ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment, lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment,
      add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, lookup$Mnhandler, $define;

  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final ArrayList<Object[]> events = new ArrayList<>();
  private final ArrayList<Object[]> components = new ArrayList<>();
  private final ArrayList<Object[]> globalVars = new ArrayList<>();
  private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  private LinearLayout layout;

  protected Form(ModuleBody frame)
  {
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
    send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    $define = new ModuleMethod(frame, 16, "$define", 0);
  }

  public static Form getActiveForm()
  {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    runtime.setThisForm();
    try
    {
      $define.applyN();
    }
    catch (Throwable e)
    {
      processException(e);
    }
    deliverEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed()
  {
    if (!deliverEvent(this, "BackPressed"))
    {
      super.onBackPressed();
    }
  }

  public Form $form()
  {
    return this;
  }

  public void $add(View view)
  {
    layout.addView(view);
  }

  public void $define()
  {
    try
    {
      addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
      ((Runnable)this).run();
      for (Object[] component : components)
      {
        makeComponent(component[0], component[1], component[2]);
      }
      for (Object[] globalVar : globalVars)
      {
        addToGlobalVarEnvironment((Symbol)globalVar[0], ((ModuleMethod)globalVar[1]).applyN());
      }
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod)thunk).applyN();
      }
      for (Object[] component : components)
      {
        ((ModuleMethod)component[3]).applyN();
      }
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  // made in its container, set into the screen's field of its name and bound to that name
  public void makeComponent(Object container, Object componentType, Object componentName) throws ReflectiveOperationException
  {
    Object component = Class.forName(componentType.toString()).getConstructor(ComponentContainer.class)
        .newInstance(lookupInFormEnvironment((Symbol)container));
    getClass().getField(componentName.toString()).set(this, component);
    addToFormEnvironment((Symbol)componentName, component);
  }

  public void androidLogForm(Object message)
  {
    Log.i(getClass().getSimpleName(), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {container, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  // the Companion would receive this; without it, the message is logged
  public void sendError(Object message)
  {
    Log.e(getClass().getSimpleName(), String.valueOf(message));
  }

  public void processException(Object ex)
  {
    String message = String.valueOf(ex instanceof Throwable ? ((Throwable)ex).getMessage() : ex);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      sendError(message);
    }
    else
    {
      new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(message)
          .setPositiveButton("End Application", (dialog, which) -> finishAffinity()).show();
    }
  }

  // delivers an event to the handler of each name registered for it
  public boolean deliverEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] event : events)
    {
      if (eventName.equals(event[1].toString()))
      {
        handled |= dispatchEvent(component, event[0].toString(), eventName, args);
      }
    }
    return handled;
  }

  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args)
  {
    if (lookupInFormEnvironment(Symbol.valueOf(registeredName)) != component)
    {
      return false;
    }
    try
    {
      ((ModuleMethod)lookupHandler(registeredName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      androidLogForm(e);
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  /**
   * Only "portrait" and "landscape" get their own setting in this stub, and any other name, such
   * as "sensor", falls to unspecified. App Inventor's Form maps more orientation names than these
   * two.
   */
  public void ScreenOrientation(String orientation)
  {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  // opens the screen of that name: the class of that name in this screen's package
  public void switchForm(String formName)
  {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + formName));
  }
}
