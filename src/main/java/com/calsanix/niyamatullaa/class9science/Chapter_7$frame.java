/*
 * Routes calls on the form's ModuleMethod objects, by argument count and selector number, to the
 * Chapter_7 form's instance methods or its static property setters. The Chapter_7 constructor
 * builds each ModuleMethod with this frame and a selector, so a selector in these switches must
 * match the number given there. Each matchN checks the argument types, stores the arguments and
 * procedure in the CallContext and returns 0 on success. The matching applyN then casts and calls
 * the target. Selectors a switch does not handle fall through to ModuleBody's default handling.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Chapter_7$frame extends ModuleBody
{
  /**
   * Back-reference to the owning form, assigned by the Chapter_7 constructor right after this
   * frame is created; every instance-method case dereferences it, so it must be set before any
   * ModuleMethod built on this frame is invoked.
   */
  Chapter_7 form;

  /**
   * Zero-argument calls: selectors 15, 17 and 19 to 22 are the parameterless thunks and call
   * static methods that do not touch form, while 16 and 18 run $define and the BackPressed handler
   * on the form instance.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 15:
      result = Chapter_7.nullValue();
      break;
    case 16:
      // $define returns void, so the case answers with Values.empty to give the caller a value.
      form.$define();
      result = Values.empty;
      break;
    case 17:
      result = Chapter_7.setFormProperties();
      break;
    case 18:
      result = form.Chapter_7$BackPressed();
      break;
    case 19:
      result = Chapter_7.setVerticalScrollSizeRepl();
      break;
    case 20:
      result = Chapter_7.setVerticalScrollSize();
      break;
    case 21:
      result = Chapter_7.setWebViewerPropertiesRepl();
      break;
    case 22:
      result = Chapter_7.setWebViewerProperties();
      break;
    default:
      result = super.apply0(method);
      break;
    }
    return result;
  }

  /**
   * Every zero-argument selector accepts the call unconditionally, recording only the procedure
   * and pc 0; there are no arguments to type-check.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 15:
      context.proc = proc;
      context.pc = 0;
      break;
    case 16:
      context.proc = proc;
      context.pc = 0;
      break;
    case 17:
      context.proc = proc;
      context.pc = 0;
      break;
    case 18:
      context.proc = proc;
      context.pc = 0;
      break;
    case 19:
      context.proc = proc;
      context.pc = 0;
      break;
    case 20:
      context.proc = proc;
      context.pc = 0;
      break;
    case 21:
      context.proc = proc;
      context.pc = 0;
      break;
    case 22:
      context.proc = proc;
      context.pc = 0;
      break;
    default:
      result = super.match0(proc, context);
      break;
    }
    return result;
  }

  /**
   * One-argument calls: casts that fail are turned into WrongType errors naming the procedure and
   * argument position 1, instead of a raw ClassCastException.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value1) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 1:
      form.androidLogForm(value1);
      result = Values.empty;
      break;
    case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        }
        // The one-argument form of lookup falls back to Boolean.FALSE when the symbol is unbound.
        result = form.lookupInFormEnvironment(symbol);
        break;
      }
    case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
        }
        // The Java boolean is boxed into the shared Boolean constants so the result can be
        // returned as an Object.
        result = form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
    case 10:
      form.addToFormDoAfterCreation(value1);
      result = Values.empty;
      break;
    case 11:
      form.sendError(value1);
      result = Values.empty;
      break;
    case 12:
      form.processException(value1);
      result = Values.empty;
      break;
    default:
      result = super.apply1(method, value1);
      break;
    }
    return result;
  }

  /**
   * Type checks here mirror the casts in apply1: selectors 3 and 5 require a Symbol and 12
   * requires a Throwable, while 1, 10 and 11 accept any value.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Starts as the mismatch code, so a selector whose type test fails leaves this value and only
    // a successful case resets it to 0.
    int result = -786431;
    switch (proc.selector)
    {
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
      break;
    case 3:
      if (value1 instanceof Symbol) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
      }
      break;
    case 5:
      if (value1 instanceof Symbol) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
      }
      break;
    case 10:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
      break;
    case 11:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      result = 0;
      break;
    case 12:
      // processException accepts any Object, but this entry point only matches when the argument
      // is a Throwable.
      if (value1 instanceof Throwable) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
      }
      break;
    default:
      result = super.match1(proc, value1, context);
      break;
    }
    return result;
  }

  /**
   * Two-argument calls: selectors 2, 3 and 6 require a Symbol name and report a failed cast as
   * WrongType for argument 1, while 7, 9 and 14 pass both values through untouched.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 2:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, value1);
        }
        form.addToFormEnvironment(symbol, value2);
        result = Values.empty;
        break;
      }
    // Two-argument lookup: value2 is the default returned when the name is unbound.
    case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        }
        result = form.lookupInFormEnvironment(symbol, value2);
        break;
      }
    case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, value1);
        }
        form.addToGlobalVarEnvironment(symbol, value2);
        result = Values.empty;
        break;
      }
    case 7:
      form.addToEvents(value1, value2);
      result = Values.empty;
      break;
    case 9:
      form.addToGlobalVars(value1, value2);
      result = Values.empty;
      break;
    case 14:
      // Returns the handler bound under the full event name built from the two values, or
      // Boolean.FALSE if none is bound.
      result = form.lookupHandler(value1, value2);
      break;
    default:
      result = super.apply2(method, value1, value2);
      break;
    }
    return result;
  }

  /**
   * Starts at 0, so only the Symbol checks on the first argument for selectors 2, 3 and 6 can
   * produce a mismatch result.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 2:
      if (!(value1 instanceof Symbol)) {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 3:
      if (!(value1 instanceof Symbol)) {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 6:
      if (!(value1 instanceof Symbol)) {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    default:
      result = super.match2(proc, value1, value2, context);
      break;
    }
    return result;
  }

  /**
   * Four-argument calls: selector 8 queues a component descriptor as-is, and selector 13 casts
   * each argument to the type dispatchEvent declares, reporting the failing position 1 to 4 in
   * WrongType.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 8:
      form.addToComponents(value1, value2, value3, value4);
      result = Values.empty;
      break;
    case 13:
      {
        Component component;
        try
        {
          component = (Component) value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, value1);
        }
        String componentName;
        try
        {
          componentName = (String) value2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, value2);
        }
        String eventName;
        try
        {
          eventName = (String) value3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, value3);
        }
        Object[] args;
        try
        {
          args = (Object[]) value4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, value4);
        }
        // The boolean "handled" result is boxed so the caller receives an Object.
        result = form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
    default:
      result = super.apply4(method, value1, value2, value3, value4);
      break;
    }
    return result;
  }

  /**
   * Selector 13 checks the arguments left to right and stops at the first wrong type, returning a
   * code that differs by argument position; selector 8 accepts any four values.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    case 13:
      // Each argument is stored in the context only after its own check passes, so a failure on a
      // later argument leaves the earlier ones already recorded.
      if (!(value1 instanceof Component)) {
        result = -786431;
        break;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        result = -786430;
        break;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        result = -786429;
        break;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        result = -786428;
        break;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    default:
      result = super.match4(proc, value1, value2, value3, value4, context);
      break;
    }
    return result;
  }
}
