// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): only what this app's screens call.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleInfo;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.Arrays;

/**
 * The YAIL runtime acts on the current form: the screen that ran last (initRuntime) or whose event
 * handler runs (setThisForm). Components are found by name in that screen's environment.
 */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  public static final Object open$Mnanother$Mnscreen = primitive(args -> {
    Form form = form();
    form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
    return null;
  });
  public static final Object close$Mnapplication = primitive(args -> {
    form().finishAffinity();
    return null;
  });
  public static final Object yail$Mnequal$Qu = primitive(args -> yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE);
  public static final Object make$Mnyail$Mnlist = primitive(args -> LList.makeList(args, 0));
  public static final Procedure get$Mnproperty = primitive(args -> Invoke.invoke.apply2(component(args[0]), args[1]));

  private interface Body {
    Object apply(Object[] args) throws Throwable;
  }

  private runtime() {
    ModuleInfo.register(this);
  }

  /** The module's body: a packaged app is never the live-development REPL. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  public static Object setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
    return $Stthis$Mnform$St;
  }

  /** Run last by each screen's body: the screen being built is the current form. */
  public static Object initRuntime() {
    return setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(component(component), property, coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    Object[] values = coerceAll(args, types);
    Object[] call = new Object[values.length + 2];
    call[0] = component(component);
    call[1] = method;
    System.arraycopy(values, 0, call, 2, values.length);
    return Invoke.invoke.applyN(call);
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, types));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2(form(), "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Text, numbers and truth values from components are YAIL values as they are. */
  public static Object sanitizeComponentData(Object data) {
    // This stub passes every value through; App Inventor's runtime turns component data such as
    // Java lists and collections into YAIL lists.
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) {
    throw new UnsupportedOperationException("a packaged app has no REPL");
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    throw new UnsupportedOperationException("a packaged app has no REPL");
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    throw new UnsupportedOperationException("a packaged app has no REPL");
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Object component(Object name) {
    return form().lookupInFormEnvironment((Symbol) name);
  }

  private static Object[] coerceAll(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] names = ((LList) types).toArray();
    for (int i = 0; i < values.length && i < names.length; i++) {
      values[i] = coerce(values[i], names[i]);
    }
    return values;
  }

  /** Converts a value to the YAIL type named by the symbol: number, text, boolean, list or any. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        return value instanceof Number ? value : Double.valueOf(String.valueOf(value));
      case "text":
        return String.valueOf(value);
      case "boolean":
        return (Boolean) value;
      case "list":
        // Gives a java.util.List in this stub, where App Inventor's runtime coerces a list
        // argument to its YailList type.
        return Arrays.asList(((LList) value).toArray());
      default:
        return value;
    }
  }

  /** Numbers, and text that reads as numbers, compare by value; anything else by its text. */
  private static boolean yailEqual(Object a, Object b) {
    try {
      return Double.parseDouble(String.valueOf(a)) == Double.parseDouble(String.valueOf(b));
    } catch (NumberFormatException notNumbers) {
      return String.valueOf(a).equals(String.valueOf(b));
    }
  }

  private static Procedure primitive(Body body) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return body.apply(args);
      }
    };
  }
}
