/*
 * Routes calls on the screen's ModuleMethod objects to the matching Chapter_15 methods, keyed by
 * each method's selector number. Each arity has a matchN/applyN pair. matchN checks the argument
 * types, stores the arguments and the procedure in the CallContext, and returns 0 to accept or a
 * negative code to reject. applyN casts the arguments and calls the method on the shared screen
 * instance. Void methods return Values.empty, and boolean results come back boxed as Boolean.TRUE
 * or Boolean.FALSE. Any selector not listed falls through to the ModuleBody defaults.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

public class Chapter_15$frame extends gnu.expr.ModuleBody {
  /**
   * Set by the Chapter_15 constructor right after this frame is created; every apply case that
   * calls an instance method dereferences it, so no such ModuleMethod may be invoked before that
   * assignment.
   */
  Chapter_15 screen;

  @Override
  public int match0(gnu.expr.ModuleMethod proc, gnu.mapping.CallContext ctx) {
    // Selectors 15 to 22 are the parameterless ones: the null-value and init thunks, $define and
    // the BackPressed handler. They need no type checks, only the procedure and pc 0 recorded in
    // the context.
    switch (proc.selector) {
    case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: 
      ctx.proc = proc; ctx.pc = 0; return 0;
    default: return super.match0(proc, ctx);
    }
  }

  @Override
  public Object apply0(gnu.expr.ModuleMethod proc)
      throws Throwable {
    switch (proc.selector) {
    case 15: return Chapter_15.nullValue();
    // $define returns void, so Values.empty is returned to give the Scheme caller "no value".
    case 16: screen.$define();return gnu.mapping.Values.empty;
    case 17: return Chapter_15.initScreen();
    case 18: return screen.Chapter_15$BackPressed();
    case 19: return Chapter_15.initVerticalScrollRepl();
    case 20: return Chapter_15.initVerticalScroll();
    case 21: return Chapter_15.initWebViewerRepl();
    case 22: return Chapter_15.initWebViewer();
    default: return super.apply0(proc);
    }
  }

  @Override
  public int match1(gnu.expr.ModuleMethod proc, Object arg1,
      gnu.mapping.CallContext ctx) {
    // Only the selectors whose Java method takes a typed parameter are checked here: 3 and 5 need
    // a Symbol and 12 needs a Throwable. Selectors 1, 10 and 11 accept any object.
    switch (proc.selector) {
    case 1: case 10: case 11: 
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    // Selector 3 is also handled in match2, because lookup-in-form-environment can be called with
    // one argument, which falls back to Boolean.FALSE, or with an explicit default as the second.
    case 3:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    case 5:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    case 12:
      if (! (arg1 instanceof Throwable))
        return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    default: return super.match1(proc, arg1, ctx);
    }
  }

  @Override
  public Object apply1(gnu.expr.ModuleMethod proc,
      Object arg1) throws Throwable {
    switch (proc.selector) {
    case 1:  screen.androidLogForm(arg1);return gnu.mapping.Values.empty;
    case 3:
      { Symbol symbol;
        // The cast is repeated even though match1 checked the type, since apply1 can be reached
        // without going through match1. A failure is reported as a WrongType naming the Scheme
        // procedure and argument position 1 rather than as a bare ClassCastException.
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return screen.lookupInFormEnvironment(symbol);
      }
    case 5:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The primitive boolean is boxed into the canonical Boolean constants so Scheme code gets
        // a proper true/false object.
        if (screen.isBoundInFormEnvironment(symbol)) {
          return Boolean.TRUE;
        }
        else
          return Boolean.FALSE;
      }
    case 10: screen.addToFormDoAfterCreation(arg1);return gnu.mapping.Values.empty;
    case 11: screen.sendError(arg1);return gnu.mapping.Values.empty;
    case 12: screen.processException(arg1);return gnu.mapping.Values.empty;
    default: return super.apply1(proc, arg1);
    }
  }

  @Override
  public int match2(gnu.expr.ModuleMethod proc, Object arg1, Object arg2,
      gnu.mapping.CallContext ctx) {
    // Selectors 2, 3 and 6 require their first argument to be a Symbol, but the second is
    // unchecked because it is the value or default being stored. Selectors 7, 9 and 14 accept any
    // pair of objects.
    switch (proc.selector) {
    case 2:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    case 3:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    case 6:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    case 7: case 9: case 14: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    default: return super.match2(proc, arg1, arg2, ctx);
    }
  }

  @Override
  public Object apply2(gnu.expr.ModuleMethod proc,
      Object arg1, Object arg2) throws Throwable {
    switch (proc.selector) {
    case 2:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        screen.addToFormEnvironment(symbol, arg2);
        return gnu.mapping.Values.empty;
      }
    case 3:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // Two-argument form: the caller's arg2 is returned when the symbol is unbound, instead of
        // the Boolean.FALSE used by the one-argument case above.
        return screen.lookupInFormEnvironment(symbol, arg2);
      }
    case 6:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        screen.addToGlobalVarEnvironment(symbol, arg2);
        return gnu.mapping.Values.empty;
      }
    case 7: screen.addToEvents(arg1, arg2);return gnu.mapping.Values.empty;
    case 9: screen.addToGlobalVars(arg1, arg2);return gnu.mapping.Values.empty;
    case 14: return screen.lookupHandler(arg1, arg2);
    default: return super.apply2(proc, arg1, arg2);
    }
  }

  @Override
  public int match4(gnu.expr.ModuleMethod proc, Object arg1, Object arg2,
      Object arg3, Object arg4, gnu.mapping.CallContext ctx) {
    // Selector 8 (add-to-components) takes four untyped values. Selector 13 (dispatchEvent) checks
    // its arguments in order: Component, String, String, Object[]. It returns a different negative
    // code for the first position that fails, so the value fields are only filled up to that
    // point.
    switch (proc.selector) {
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc; ctx.pc = 4; return 0;
    case 13:
      if (! (arg1 instanceof Component))
        return -786431;
      ctx.value1 = arg1;
      if (! (arg2 instanceof String))
        return -786430;
      ctx.value2 = arg2;
      if (! (arg3 instanceof String))
        return -786429;
      ctx.value3 = arg3;
      if (! (arg4 instanceof Object[]))
        return -786428;
      ctx.value4 = arg4;
      ctx.proc = proc; ctx.pc = 4; return 0;
    default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  @Override
  public Object apply4(gnu.expr.ModuleMethod proc,
      Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
    case 8:
      screen.addToComponents(arg1, arg2, arg3, arg4);
      return gnu.mapping.Values.empty;
    case 13:
      { Component component;
        try {
          // Each of the four casts has its own WrongType with its own position (1 to 4), so an
          // error names the exact bad argument of dispatchEvent.
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // Boxes the handled flag from dispatchEvent; TRUE means a handler ran without throwing.
        if (screen.dispatchEvent(component, componentName, eventName, args)) {
          return Boolean.TRUE;
        }
        else
          return Boolean.FALSE;
      }
    default: return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
  }
}
