package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatcher for the form's ModuleMethods. method.selector picks the target, so every case here
 * must match the selector given in the Chapter_7 constructor.
 */
public class Chapter_7$frame extends ModuleBody
{
  Chapter_7 form;

  /**
   * Zero-argument calls: the null-value thunk, $define, the property thunks and the BackPressed
   * handler.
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
      // Unknown selectors fall through to ModuleBody's default handling.
      result = super.apply0(method);
      break;
    }
    return result;
  }

  /**
   * Zero means the call matches. pc records how many arguments were stored, which selects the
   * applyN that will run.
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

  @Override
  public Object apply1(ModuleMethod method, Object object) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 1:
      form.androidLogForm(object);
      result = Values.empty;
      break;
    case 3:
      {
        Chapter_7 chapter = form;
        Symbol symbol;
        try
        {
          symbol = (Symbol) object;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, object);
        }
        result = chapter.lookupInFormEnvironment(symbol);
        break;
      }
    case 5:
      {
        Chapter_7 chapter = form;
        Symbol symbol;
        try
        {
          symbol = (Symbol) object;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, object);
        }
        result = chapter.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
    case 10:
      form.addToFormDoAfterCreation(object);
      result = Values.empty;
      break;
    case 11:
      form.sendError(object);
      result = Values.empty;
      break;
    case 12:
      form.processException(object);
      result = Values.empty;
      break;
    default:
      result = super.apply1(method, object);
      break;
    }
    return result;
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Starts as a rejection, so a case that fails its type check leaves this value. -786431 marks
    // the first argument as the wrong type.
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
      // The argument is stored only after the type check, so a rejected call leaves the context
      // untouched.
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

  @Override
  public Object apply2(ModuleMethod method, Object object, Object obj2) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    // Two-argument selectors. A non-Symbol key raises WrongType naming the Scheme procedure and
    // argument position.
    case 2:
      {
        Chapter_7 chapter = form;
        Symbol symbol;
        try
        {
          symbol = (Symbol) object;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, object);
        }
        chapter.addToFormEnvironment(symbol, obj2);
        result = Values.empty;
        break;
      }
    // Two-argument lookup: obj2 is the default returned when the name is unbound.
    case 3:
      {
        Chapter_7 chapter = form;
        Symbol symbol;
        try
        {
          symbol = (Symbol) object;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, object);
        }
        result = chapter.lookupInFormEnvironment(symbol, obj2);
        break;
      }
    case 6:
      {
        Chapter_7 chapter = form;
        Symbol symbol;
        try
        {
          symbol = (Symbol) object;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, object);
        }
        chapter.addToGlobalVarEnvironment(symbol, obj2);
        result = Values.empty;
        break;
      }
    case 7:
      form.addToEvents(object, obj2);
      result = Values.empty;
      break;
    case 9:
      form.addToGlobalVars(object, obj2);
      result = Values.empty;
      break;
    case 14:
      result = form.lookupHandler(object, obj2);
      break;
    default:
      result = super.apply2(method, object, obj2);
      break;
    }
    return result;
  }

  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    // Zero accepts. Selectors 2, 3 and 6 reject a non-Symbol first argument with -786431; the
    // others accept any values.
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

  @Override
  public Object apply4(ModuleMethod method, Object object, Object obj2, Object obj3, Object obj4) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 8:
      form.addToComponents(object, obj2, obj3, obj4);
      result = Values.empty;
      break;
    // Each argument is cast in turn, and a failing cast reports its 1-based position through
    // WrongType.
    case 13:
      {
        Chapter_7 chapter = form;
        Component component;
        try
        {
          component = (Component) object;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, object);
        }
        String componentName;
        try
        {
          componentName = (String) obj2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, obj2);
        }
        String eventName;
        try
        {
          eventName = (String) obj3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, obj3);
        }
        Object[] args;
        try
        {
          args = (Object[]) obj4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, obj4);
        }
        result = chapter.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
    default:
      result = super.apply4(method, object, obj2, obj3, obj4);
      break;
    }
    return result;
  }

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
      // Rejection codes count up per argument: -786431 for the first, -786430 for the second, and
      // so on through -786428 for the fourth.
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
