/*
 * Lets Kawa call the Chapter_4 screen through generic ModuleMethod objects identified by selector
 * numbers. A call first goes to the matchN method for its argument count, which tests the argument
 * types, saves the values, proc and pc in the CallContext, and returns 0. It then goes to the
 * applyN of the same count, which casts the values and calls a static Chapter_4 method or a method
 * on mainForm. mainForm is the only state and serves every instance case. The selectors in each
 * matchN must agree with those in the applyN of the same arity, or an accepted call ends up in
 * ModuleBody.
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
 * Routes calls on this screen's ModuleMethods by selector number to the Chapter_4 methods. Unknown
 * selectors go to ModuleBody.
 */
public class Chapter_4$frame extends ModuleBody
{
    /**
     * Screen that the instance selectors call; it must be assigned before any of them is applied.
     * Selectors 15, 17 and 19 to 22 use static methods and work without it. Selectors 16 and 18,
     * and every selector of apply1, apply2 and apply4, dereference it and would raise
     * NullPointerException if it were null.
     */
    Chapter_4 mainForm;
    
    /**
     * Accepts the eight zero-argument selectors, 15 to 22, that apply0 handles. With no arguments
     * there is nothing to check or store, so only proc and pc are set.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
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
     * Stores the argument and returns 0 when the call can proceed, or returns -786431 when the
     * first argument has the wrong type. Selectors 1, 10 and 11 accept any value, null included.
     * The instanceof tests used for 3, 5 and 12 are false for null, so null is rejected for those.
     * A rejected call writes nothing to callContext.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // Selector 3 appears in match1 and match2 because lookup-in-form-environment takes one
            // or two arguments.
            case 3: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 10: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                // process-exception matches only when its argument is a Throwable.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, value1, callContext);
            }
        }
    }
    
    /**
     * Selectors 2, 3 and 6 need a Symbol first argument to match the casts in apply2, while 7, 9
     * and 14 accept any pair, null included. Values are stored only after the test passes, so a
     * rejection leaves callContext unchanged.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 3: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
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
     * Selector 8 accepts any four values. Selector 13 tests its arguments in order and returns a
     * distinct code for each failing position, from -786431 for the first to -786428 for the
     * fourth. It stores each value as soon as that value passes, so a rejection can leave earlier
     * slots written while proc and pc keep their old values. For example, a Component followed by
     * a null second argument returns -786430 with only value1 written.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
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
                // String[] and other reference arrays pass this test; primitive arrays such as
                // int[] do not, and neither does null.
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
    
    /**
     * Cases 15, 17 and 19 to 22 return the result of the static Chapter_4 method, and 18 returns
     * the screen's back-press result unchanged. Only 16 and 18 use mainForm.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                return Chapter_4.nullThunkBody();
            }
            case 16: {
                // $define returns nothing, so the call yields an empty value.
                this.mainForm.$define();
                return Values.empty;
            }
            case 17: {
                return Chapter_4.setFormProperties();
            }
            case 18: {
                return this.mainForm.backPressed();
            }
            case 19: {
                return Chapter_4.setArrangementSize();
            }
            case 20: {
                return Chapter_4.setArrangementSizeNoRepl();
            }
            case 21: {
                return Chapter_4.setWebViewerHome();
            }
            case 22: {
                return Chapter_4.setWebViewerHomeNoRepl();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    /**
     * Runs a call accepted by match1, giving back Values.empty for the void targets. The Symbol
     * casts repeat the match1 tests, so a direct call with a wrong type raises WrongType naming
     * the procedure and argument 1 rather than a bare ClassCastException. A null argument passes
     * the cast because casting null never throws. Case 12 forwards its argument without a cast, so
     * its Throwable test is made only in match1.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.mainForm.androidLogForm(value1);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
                // The one-argument form passes no second value, unlike case 3 of apply2, which
                // forwards value2 to the two-argument overload.
                return this.mainForm.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, value1);
                }
                // The Java boolean is boxed for the Scheme caller.
                return this.mainForm.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.mainForm.addToFormDoAfterCreation(value1);
                return Values.empty;
            }
            case 11: {
                this.mainForm.sendError(value1);
                return Values.empty;
            }
            case 12: {
                this.mainForm.processException(value1);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, value1);
            }
        }
    }
    
    /**
     * Runs a call accepted by match2. For example, lookup-in-form-environment called with a Symbol
     * and one more value is matched by match2 as selector 3 and reaches case 3 here, while the
     * same procedure with only the Symbol reaches apply1. Selectors 7, 9 and 14 forward both
     * values uncast, and only 14 returns the screen's result rather than Values.empty.
     */
    @Override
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
                this.mainForm.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, value1);
                }
                return this.mainForm.lookupInFormEnvironment(symbol, value2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, value1);
                }
                this.mainForm.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            case 7: {
                this.mainForm.addToEvents(value1, value2);
                return Values.empty;
            }
            case 9: {
                this.mainForm.addToGlobalVars(value1, value2);
                return Values.empty;
            }
            case 14: {
                return this.mainForm.lookupHandler(value1, value2);
            }
            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
    }
    
    /**
     * Case 8 forwards its four values uncast to addToComponents. Case 13 casts each argument in
     * order, so on a direct call the first bad argument decides the WrongType position; for
     * example, a non-String third argument reports position 3. The dispatchEvent result is boxed
     * to Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.mainForm.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }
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
                return this.mainForm.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }
}
