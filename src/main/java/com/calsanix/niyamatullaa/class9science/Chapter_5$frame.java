/*
 * Runs the procedures of the Chapter_5 screen by selector number. For each call, the matchN method
 * of the call's arity checks the argument types and stores the arguments in a CallContext, and
 * applyN of the same arity calls the chapter method. Only the selector picks the target, so one
 * selector can serve two arities, as 3 does with one and two arguments. Void targets answer
 * Values.empty, boolean targets are boxed to Boolean.TRUE or Boolean.FALSE, and failed casts
 * become WrongType naming the Scheme procedure and the argument position.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls on the ModuleMethods made in the Chapter_5 constructor, by selector, to methods of
 * chapter. Every applyN case needs a matchN case of the same arity, and unknown selectors fall
 * through to ModuleBody.
 */
public class Chapter_5$frame extends ModuleBody
{
  /**
   * The screen instance that every non-static selector calls into. No null check guards it, so it
   * must be assigned before the first call is dispatched.
   */
  Chapter_5 chapter;
  /**
   * Runs one-argument calls on chapter. Targets that return nothing answer Values.empty, so the
   * Scheme caller always gets a value back.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable
  {

    // Selector 3 appears in both apply1 and apply2. The one-argument call uses Boolean.FALSE as
    // the result for an unbound symbol.
    switch (moduleMethod.selector)
      {
      case 1:
        chapter.androidLogForm(arg1);
        return Values.empty;

      case 3:
        // A non-Symbol argument is reported as WrongType for argument 1 under the Scheme name of
        // the procedure.
        try {
          return chapter.lookupInFormEnvironment(
                ((Symbol)arg1));
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }

      // isBoundInFormEnvironment returns a primitive boolean, which is mapped here to one of the
      // two shared Boolean constants.
      case 5:
        try {
          return (chapter.isBoundInFormEnvironment(
              ((Symbol)arg1)) ? Boolean.TRUE : Boolean.FALSE);
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }

      case 10:
        this.chapter.addToFormDoAfterCreation(arg1);
        return Values.empty;

      case 11:
        this.chapter.sendError(arg1);
        return Values.empty;

      // match1 lets only a Throwable through for this selector. No cast is made here because
      // processException takes the argument as an Object.
      case 12:
        this.chapter.processException(arg1);
        return Values.empty;

      // Any selector not listed here, such as 4, is passed to ModuleBody unchanged.
      default:
        return super.apply1(moduleMethod, arg1);
      }


  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext ctx)
  {

    // A match stores the arguments and the method in ctx for the later call and returns 0. Any
    // other return value rejects the call without invoking it.
    switch (moduleMethod.selector)
      {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = moduleMethod;
        // pc is set to the number of arguments stored, 1 here, which matches the arity of this
        // method.
        ctx.pc = 1;
        return 0;

      // Only symbols are accepted, mirroring the cast in apply1.
      case 3:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
              return 0;
          }
        // A nonzero code rejects the call, and this value is returned for every first-argument
        // failure. Nothing is stored in ctx on this path.
        return -786431;

      case 5:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
              return 0;
          }
        return -786431;

      case 10:
        ctx.value1 = arg1;
        ctx.proc = moduleMethod;
        ctx.pc = 1;
        return 0;

      case 11:
        ctx.value1 = arg1;
        ctx.proc = moduleMethod;
        ctx.pc = 1;
        return 0;

      // Only a Throwable passes for selector 12, so on the matched path processException is always
      // reached with an exception object.
      case 12:
        if (arg1 instanceof Throwable)
          {
            ctx.value1 = arg1;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
              return 0;
          }
        return -786431;

      default:
        return super.match1(moduleMethod, arg1, ctx);
      }


  }

  /**
   * Runs two-argument calls. Selectors 2, 3 and 6 cast arg1 to Symbol, while 7, 9 and 14 pass both
   * values on uncast.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {

    switch (moduleMethod.selector)
      {
      // The cast is in its own try and the call comes after it. So only a failed cast becomes
      // WrongType, and an exception from addToFormEnvironment propagates as is.
      case 2:
        Symbol sym;
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "add-to-form-environment", 1, arg1);
        }

        chapter.addToFormEnvironment(sym, arg2);
        return Values.empty;

      // In the two-argument form of selector 3, arg2 is passed on as the extra argument to
      // lookupInFormEnvironment.
      case 3:
        try {
          return chapter.lookupInFormEnvironment(
              ((Symbol)arg1), arg2);
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }

      // sym is declared under case 2, but its scope is the whole switch block. Case 6 reuses the
      // variable and assigns it before use.
      case 6:
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "add-to-global-var-environment", 1, arg1);
        }

        chapter.addToGlobalVarEnvironment(sym, arg2);
        return Values.empty;

      case 7:
        this.chapter.addToEvents(arg1, arg2);
        return Values.empty;

      case 9:
        this.chapter.addToGlobalVars(arg1, arg2);
        return Values.empty;

      // The handler lookup result is returned exactly as lookupHandler gives it, with no
      // conversion.
      case 14:
        return this.chapter.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
      }


  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext ctx)
  {

    // Selectors 7, 9 and 14 accept any arguments, while 2, 3 and 6 need a Symbol as the first one.
    switch (moduleMethod.selector)
      {
      case 2:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = moduleMethod;
            // pc is set to 2, the count of stored values, which matches this arity.
            ctx.pc = 2;
              return 0;
          }
        return -786431;

      case 3:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = moduleMethod;
            ctx.pc = 2;
              return 0;
          }
        return -786431;

      case 6:
        if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = moduleMethod;
            ctx.pc = 2;
              return 0;
          }
        return -786431;

      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = moduleMethod;
        ctx.pc = 2;
        return 0;

      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = moduleMethod;
        ctx.pc = 2;
        return 0;

      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = moduleMethod;
        ctx.pc = 2;
        return 0;

      default:
        return super.match2(moduleMethod, arg1, arg2, ctx);
      }


  }

  /**
   * Runs four-argument calls. Only selectors 8 and 13 exist at this arity, and any other leaves
   * the switch and reaches ModuleBody.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {

    switch (moduleMethod.selector)
      {
      case 8:
        chapter.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;

      // Each argument is cast in turn, so the WrongType names the first position, 1 to 4, with the
      // wrong type. The boolean result is turned into Boolean.TRUE or Boolean.FALSE for Scheme.
      case 13:
        Component component;
        String componentName;
        String eventName;
        Object[] args;
        try {
          component = (Component) arg1;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "dispatchEvent", 1, arg1);
        }
        try {
          componentName = (String) arg2;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "dispatchEvent", 2, arg2);
        }
        try {
          eventName = (String) arg3;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "dispatchEvent", 3, arg3);
        }
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException cce) {
          throw new WrongType(cce, "dispatchEvent", 4, arg4);
        }

        // dispatchEvent is called after all four try blocks. So a ClassCastException raised inside
        // it is not reported as a wrong argument.
        return (chapter.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
      }

    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {

    switch (moduleMethod.selector)
      {
      // Selector 8 accepts any four arguments, since addToComponents only queues them.
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = moduleMethod;
        ctx.pc = 4;
        return 0;

      // The checks run in argument order and each value is stored as soon as it passes. A
      // rejection therefore can leave earlier value slots of ctx filled.
      case 13:
        if (arg1 instanceof Component)
          {
            ctx.value1 = arg1;
            if (arg2 instanceof String)
              {
                ctx.value2 = arg2;
                if (arg3 instanceof String)
                  {
                    ctx.value3 = arg3;
                    if (arg4 instanceof Object[])
                      {
                        ctx.value4 = arg4;
                        ctx.proc = moduleMethod;
                        ctx.pc = 4;
                          return 0;
                      }
                    // Each argument position has its own rejection code: -786431 for the first,
                    // down to -786428 for the fourth.
                    return -786428;
                  }
                return -786429;
              }
            return -786430;
          }
        return -786431;

      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, ctx);
      }


  }

  /**
   * Runs zero-argument calls. Selectors 16 and 18 go through chapter, and the rest are static
   * methods of Chapter_5 that need no instance.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {

    // Zero-argument thunks: 15 yields null for *the-null-value*, 16 builds the screen, 17 sets
    // form properties, 18 is the BackPressed handler, and 19 to 22 are component initializers.
    switch (moduleMethod.selector)
      {
      case 15:
        return Chapter_5.nullThunk();

      case 16:
        chapter.$define();
        return Values.empty;

      case 17:
        return Chapter_5.initFormProperties();

      case 18:
        return chapter.backPressed();

      case 19:
        return Chapter_5.initVerticalScrollArrangement();

      case 20:
        return Chapter_5.initVerticalScrollArrangementFallback();

      case 21:
        return Chapter_5.initWebViewer();

      case 22:
        return Chapter_5.initWebViewerFallback();


      }

    // The switch has no default. Selectors outside 15 to 22 leave it and reach ModuleBody here.
    return super.apply0(moduleMethod);
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext ctx)
  {

    // Every zero-argument selector listed here matches unconditionally.
    switch (moduleMethod.selector)
      {
      case 15:
        // No arguments are stored. Only proc and a pc of 0 are recorded before returning 0.
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 16:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 17:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 18:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 19:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 20:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 21:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;

      case 22:
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;


      }

    // Zero-argument selectors not listed above go to ModuleBody.
    return super.match0(moduleMethod, ctx);
  }
}
