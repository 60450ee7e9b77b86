/*
 * Runs the procedures of the Chapter_6 screen by selector number. For each call, the matchN method
 * of the call's arity checks the argument types and stores them in the CallContext, and applyN of
 * the same arity calls the screen method. The apply methods cast without a try, so a wrong type
 * that reaches them raises a plain ClassCastException and not WrongType. On the path where match
 * runs first, the Symbol, Throwable, Component, String and Object[] checks in the match methods
 * screen those arguments. Void targets answer Values.empty, and boolean targets answer
 * Boolean.TRUE or Boolean.FALSE.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Routes ModuleMethod calls to the screen by selector number. A call is accepted by the matchN
 * method of its arity and then run by applyN. An unknown selector falls through to ModuleBody. A
 * new ModuleMethod needs a case in both methods of its arity.
 */
public class Chapter_6$frame extends ModuleBody {

    /**
     * The screen instance that every non-static selector calls into. It is dereferenced without a
     * null check, so it must be set before dispatch starts.
     */
    Chapter_6 screen;

    @Override
    public Object apply1(ModuleMethod proc, Object arg1)
            throws Throwable
    {
        // Selector 3 is also handled in apply2. The one-argument form here uses the default
        // Boolean.FALSE.
        switch (proc.selector)
        {
            case 1:
                this.screen.androidLogForm(arg1);
                return Values.empty;
            // This is a bare cast, so a non-Symbol here throws ClassCastException. match1 rejects
            // such a value before this point on the matched path.
            case 3:
                return
                  this.screen.lookupInFormEnvironment((Symbol) arg1);
            // The primitive boolean result is mapped to one of the two shared Boolean constants.
            case 5:
                return
                  this.screen.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                this.screen.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.screen.sendError(arg1);
                return Values.empty;
            // match1 admits only a Throwable for selector 12. No cast is made here because
            // processException takes the argument as an Object.
            case 12:
                this.screen.processException(arg1);
                return Values.empty;
        }

        // The switch has no default, so any unlisted selector reaches ModuleBody here.
        return super.apply1(proc, arg1);
    }

    /**
     * Returning 0 accepts the call after storing its argument and setting pc to the argument
     * count. A negative code rejects it.
     */
    @Override
    public int match1(ModuleMethod proc, Object obj, CallContext ctx)
    {
        // The case order differs from apply1 but changes nothing; only the selector value chooses
        // the branch.
        switch (proc.selector)
        {
            case 12:
                if (obj instanceof Throwable)
                {
                    ctx.value1 = obj;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                // A nonzero code rejects the call. This value is used for every failure of the
                // first argument, and nothing is stored in ctx.
                return -786431;
            case 1:
                ctx.value1 = obj;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selectors 3 and 5 reject a non-Symbol here, before apply1 casts it.
            case 3:
                if (obj instanceof Symbol)
                {
                    ctx.value1 = obj;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if (obj instanceof Symbol)
                {
                    ctx.value1 = obj;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                ctx.value1 = obj;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = obj;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
        }

        return super.match1(proc, obj, ctx);
    }

    /**
     * Runs two-argument calls. Selectors 2, 3 and 6 cast arg1 to Symbol, and the others forward
     * both values as given.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2)
            throws Throwable
    {
        switch (proc.selector)
        {
            // Selectors 7 and 9 pass both arguments on uncast and answer Values.empty.
            case 7:
                screen.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                screen.addToGlobalVars(arg1, arg2);
                return Values.empty;
            // The value from lookupHandler is returned without conversion.
            case 14:
                return
                  screen.lookupHandler(arg1, arg2);
            // The Symbol cast relies on match2 having checked arg1. A non-Symbol arriving here
            // surfaces as ClassCastException.
            case 2:
                screen.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            // In the two-argument lookup, arg2 is passed on as the extra argument.
            case 3:
                return
                  screen.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6:
                screen.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
        }

        return super.apply2(proc, arg1, arg2);
    }

    /**
     * Symbol-taking selectors 2, 3 and 6 check arg1 here, so a call that passed match2 reaches the
     * casts in apply2 with a Symbol. Selectors 7, 9 and 14 accept any arguments.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 2:
                if (arg1 instanceof Symbol)
                {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                else
                {
                    return
                      -786431;
                }
            // This is written as an early rejection, but the effect is the same as cases 2 and 6:
            // nothing is stored unless arg1 is a Symbol.
            case 3:
                if (!(arg1 instanceof Symbol))
                {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 6:
                if (arg1 instanceof Symbol)
                {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                else
                    return
                      -786431;
        }

        return super.match2(proc, arg1, arg2, ctx);
    }

    /**
     * Runs four-argument calls. Only selectors 8 and 13 exist at this arity, and others reach
     * ModuleBody.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable
    {
        switch (proc.selector)
        {
            case 8:
                screen.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // All four casts are unguarded. On the matched path, match4 has already checked
            // Component, String, String and Object[] in that order.
            case 13:
                return
                  this.screen.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
        }

        return super.apply4(proc, arg1, arg2, arg3, arg4);
    }

    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        switch (proc.selector)
        {
            // Selector 8 accepts any four arguments, and addToComponents stores them as given.
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            // The checks run in argument order and each passing value is stored at once. A later
            // rejection leaves the earlier slots of ctx set.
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
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            } else
                            {
                                // Each argument position has its own rejection code, from -786431
                                // for the first argument to -786428 for the fourth.
                                return
                                  -786428;
                            }
                        } else
                        {
                            return
                              -786429;
                        }
                    } else
                    {
                        return
                          -786430;
                    }
                } else
                {
                    return -786431;
                }
        }
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }

    /**
     * Zero-argument selectors: the null thunk, $define, the after-creation thunk, the back handler
     * and the four component init thunks.
     */
    @Override
    public Object apply0(ModuleMethod proc)
            throws Throwable
    {
        switch (proc.selector)
        {
            case 15:
                return Chapter_6.nullValue();
            case 16:
                this.screen.$define();
                return Values.empty;
            case 17:
                return
                  Chapter_6.formAfterCreation();
            case 19:
                return
                  Chapter_6.setVerticalScrollSize();
            case 20:
                return
                  Chapter_6.setVerticalScrollSizeForComponents();
            case 21:
                return
                  Chapter_6.configureWebViewer();
            case 22:
                return
                  Chapter_6.configureWebViewerForComponents();
            // Selectors 16 and 18 go through screen. The others are static methods of Chapter_6
            // and need no instance.
            case 18:
                return this.screen.Chapter_6$BackPressed();
        }

        // Selectors outside 15 to 22 leave the switch and are handed to ModuleBody.
        return super.apply0(proc);
    }

    /**
     * Every zero-argument selector listed here is accepted without any check.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx)
    {
        switch (proc.selector)
        {
            // Only proc and a pc of 0 are recorded, since no arguments exist.
            case 16:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 15:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
        }
        // Zero-argument selectors not listed above go to ModuleBody.
        return super.match0(proc, ctx);
    }

}
