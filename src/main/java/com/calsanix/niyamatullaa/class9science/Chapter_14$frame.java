/*
 * Connects Kawa's generic ModuleMethod calls to the Chapter_14 screen. The caller first runs a
 * matchN method, which validates the arguments, copies them into the CallContext and records the
 * method and argument count. It then runs the matching applyN, which casts the same values and
 * invokes a static Chapter_14 method or a method on the chapter field. The selector numbers on
 * both sides must agree, because a selector matched by one side but not handled by the other falls
 * through to ModuleBody. Void targets are answered with Values.empty, and boolean results with
 * Boolean.TRUE or Boolean.FALSE.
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
 * Routes calls on the ModuleMethods created in the Chapter_14 constructor to the form instance by
 * selector number.
 */
public class Chapter_14$frame extends ModuleBody
{
    /**
     * Screen instance used by the instance selectors; it must be assigned before any of them is
     * applied. apply0 reads it only for 16 and 18, while every case of apply1, apply2 and apply4
     * dereferences it, so a null value raises NullPointerException there. The static selectors 15,
     * 17 and 19 to 22 work without it.
     */
    Chapter_14 chapter;
    
    /**
     * Cases 15, 17 and 19 to 22 return the result of a static Chapter_14 method, and 18 returns
     * the screen's back-press result unchanged. Case 16 runs $define and gives back Values.empty
     * in place of any result.
     */
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        // Selectors 15 to 22 are the zero-argument methods. Unknown selectors fall back to
        // ModuleBody.
        switch (moduleMethod.selector) {
            case 15: {
                return Chapter_14.nullValue();
            }
            case 16: {
                this.chapter.$define();
                return Values.empty;
            }
            case 17: {
                return Chapter_14.initFormProperties();
            }
            case 18: {
                return this.chapter.Chapter_14$BackPressed();
            }
            case 19: {
                return Chapter_14.setVerticalScrollArrangementRepl();
            }
            case 20: {
                return Chapter_14.setVerticalScrollArrangement();
            }
            case 21: {
                return Chapter_14.setWebViewerRepl();
            }
            case 22: {
                return Chapter_14.setWebViewer();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    /**
     * Accepts exactly the selectors that apply0 handles. With no arguments there is nothing to
     * check, and no value slots are written.
     */
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22: {
                // pc records how many arguments were matched, here none.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
    
    /**
     * Runs a call accepted by match1. Casting to Symbol repeats the match1 test, so a direct call
     * with a wrong type raises WrongType naming the procedure and argument 1. A null argument
     * passes the cast, because casting null never throws, and is handed on. Case 12 forwards its
     * argument uncast, so its Throwable test exists only in match1.
     */
    public Object apply1(final ModuleMethod moduleMethod, final Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.chapter.androidLogForm(value1);
                return Values.empty;
            }
            // One-argument lookup uses FALSE as the default. The two-argument form is in apply2.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
                return this.chapter.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, value1);
                }
                // Boxed to the shared Boolean constants rather than to a new Boolean.
                return this.chapter.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.chapter.addToFormDoAfterCreation(value1);
                return Values.empty;
            }
            case 11: {
                this.chapter.sendError(value1);
                return Values.empty;
            }
            case 12: {
                this.chapter.processException(value1);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, value1);
            }
        }
    }
    
    /**
     * A result of 0 means the call may proceed. The negative codes reject the argument instead of
     * letting apply1 throw WrongType.
     */
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        // Cases are grouped by the check they need: 1, 10 and 11 take any value including null, 3
        // and 5 need a Symbol, and 12 needs a Throwable. instanceof is false for null, so null is
        // rejected for the checked selectors.
        switch (moduleMethod.selector) {
            case 1:
            case 10:
            case 11: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3:
            case 5: {
                // Values are stored only after the test passes, so a rejection leaves callContext
                // untouched.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // Rejection code for the first argument. match4 uses -786430 to -786428 for the
                // second to fourth arguments.
                return -786431;
            }
            case 12: {
                if (value1 instanceof Throwable) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            default: {
                return super.match1(moduleMethod, value1, callContext);
            }
        }
    }
    
    /**
     * Symbol-keyed selectors cast the first argument and report WrongType with its position.
     * Selectors 7, 9 and 14 pass both values through unchecked.
     */
    public Object apply2(final ModuleMethod moduleMethod, final Object value1, final Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, value1);
                }
                this.chapter.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            // For example, lookup-in-form-environment called with a name and 0 arrives here with
            // value2 equal to 0, which lookupInFormEnvironment receives as its second argument.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
                return this.chapter.lookupInFormEnvironment(symbol, value2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, value1);
                }
                this.chapter.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            case 7: {
                this.chapter.addToEvents(value1, value2);
                return Values.empty;
            }
            case 9: {
                this.chapter.addToGlobalVars(value1, value2);
                return Values.empty;
            }
            // The handler lookup result is returned as the screen produces it, unlike the void
            // cases, which answer Values.empty.
            case 14: {
                return this.chapter.lookupHandler(value1, value2);
            }
            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
    }
    
    /**
     * Only the environment selectors check that the first argument is a Symbol. The other
     * two-argument selectors accept any values.
     */
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        // Storing happens only after the Symbol test, so a rejected call leaves callContext
        // unchanged. A null first argument is rejected because instanceof is false for null.
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 7:
            case 9:
            case 14: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, value1, value2, callContext);
            }
        }
    }
    
    /**
     * Selector 8 registers a component descriptor. Selector 13 converts arguments for
     * dispatchEvent and returns its result as a Scheme boolean.
     */
    public Object apply4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4) throws Throwable {
        // The four values reach addToComponents uncast, in the order received.
        switch (moduleMethod.selector) {
            case 8: {
                this.chapter.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }
            // Each cast is tried in argument order. On a direct call with a bad second and a bad
            // fourth argument, the WrongType therefore reports position 2.
            case 13: {
                Component component;
                try {
                    component = (Component)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, value1);
                }
                String componentName;
                try {
                    componentName = (String)value2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, value2);
                }
                String eventName;
                try {
                    eventName = (String)value3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, value3);
                }
                Object[] args;
                try {
                    args = (Object[])value4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, value4);
                }
                return this.chapter.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }
    
    /**
     * Each failed check returns a code whose low part shows which argument was rejected, from
     * -786431 for the first to -786428 for the fourth.
     */
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        // Unlike the one- and two-argument matchers, case 13 writes each value as soon as it
        // passes, so a rejection can leave earlier slots filled while proc and pc keep their old
        // values. For example, a Component, a String, another String and an int[] fail only at the
        // last test, returning -786428 after value1 to value3 have been written.
        switch (moduleMethod.selector) {
            case 8: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                // Any array of references, such as String[], is an instance of Object[]; primitive
                // arrays and null are not.
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
            }
        }
    }
}
