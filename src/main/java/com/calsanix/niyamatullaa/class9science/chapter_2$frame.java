/*
 * Routes calls made through the ModuleMethod objects built in the chapter_2 constructor to the
 * matching chapter_2 methods, choosing the target by each method's selector number. For each arity
 * (0, 1, 2 or 4 arguments), a matchN method checks argument types first and, on success, stores
 * the arguments, the procedure and the argument count in the CallContext. The paired applyN method
 * then casts the arguments and calls the owner. Selectors a method does not handle fall through to
 * the ModuleBody versions. Every instance case calls through owner, so the chapter_2 constructor
 * sets owner right after creating the frame and before any method can be applied.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class chapter_2$frame extends ModuleBody {
    /**
     * Form that the selectors call into. It is set once by the chapter_2 constructor; the static
     * selectors (15, 17 and 19 to 22) do not use it.
     */
    chapter_2 owner;

    /**
     * Selectors 1, 10, 11 and 12 pass the argument through unchanged and return Values.empty as a
     * void result. Selectors 3 and 5 cast it to Symbol first.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.owner.androidLogForm(o);
                return Values.empty;
            }
            // With one argument, selector 3 uses the single-argument lookup, which returns
            // Boolean.FALSE for an unbound symbol. The two-argument form with a caller-supplied
            // default is handled in apply2.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                }
                catch (ClassCastException ex) {
                    // A non-Symbol argument becomes a WrongType naming the Scheme procedure and
                    // argument position 1, so the error is reported in Scheme terms rather than as
                    // a bare ClassCastException.
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                return this.owner.lookupInFormEnvironment(symbol);
            }
            // Although this default sits between cases, it only breaks out to the
            // ModuleBody.apply1 fallback below the switch.
            default:
                break;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                // Converts the Java boolean into the shared Boolean constants that the Scheme
                // caller receives.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.owner.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 11: {
                this.owner.sendError(o);
                return Values.empty;
            }
            // No cast is needed because processException takes any Object; match1 is where this
            // selector is limited to Throwable arguments.
            case 12: {
                this.owner.processException(o);
                return Values.empty;
            }
        }
        return super.apply1(moduleMethod, o);
    }

    /**
     * On a match, stores the argument in value1, the method in proc and 1 in pc, then returns 0.
     * Selectors 3 and 5 reject non-Symbol arguments, and 12 rejects non-Throwable ones, by
     * returning a negative code before anything is written to the context.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 10: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                if (!(o instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        }
    }

    /**
     * Selectors 2, 3 and 6 need a Symbol as the first argument; 7, 9 and 14 pass both arguments
     * through untyped. Here selector 3 forwards the caller's second argument as the default value.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, Object o, Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, o);
                }
                this.owner.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                return this.owner.lookupInFormEnvironment(symbol, o2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                this.owner.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 7: {
                this.owner.addToEvents(o, o2);
                return Values.empty;
            }
            case 9: {
                this.owner.addToGlobalVars(o, o2);
                return Values.empty;
            }
            // Returns whatever handler is bound for the component and event pair, or Boolean.FALSE
            // when none is.
            case 14: {
                return this.owner.lookupHandler(o, o2);
            }
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
        }
    }

    /**
     * Follows the same contract as match1, with two values and pc set to 2. Only selectors 2, 3
     * and 6 check a type, and only on the first argument.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
            case 2: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 14: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
        }
    }

    /**
     * Selector 8 records a component descriptor without any casts. Selector 13 casts each argument
     * to the Component, String, String, Object[] signature of dispatchEvent and reports the
     * failing position, 1 to 4, in WrongType.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.owner.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            case 13: {
                Component component;
                try {
                    component = (Component) o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String) o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String) o3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    args = (Object[]) o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, o4);
                }
                // Converts the Java boolean result of dispatchEvent into the shared Boolean
                // constants.
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return super.apply4(moduleMethod, o, o2, o3, o4);
    }

    /**
     * For selector 13, each argument is checked in order and stored as soon as it passes, so a
     * failure on a later argument can leave earlier values in the context. Each position returns
     * its own code. proc and pc are set only after all four checks pass.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        }
    }

    /**
     * Selectors 15, 17 and 19 to 22 call static methods of chapter_2; 16 ($define) and 18 (the
     * BackPressed handler) go through owner.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                return chapter_2.nullValue();
            }
            case 16: {
                this.owner.$define();
                return Values.empty;
            }
            case 17: {
                return chapter_2.formSetup();
            }
            case 18: {
                return this.owner.chapter_2$BackPressed();
            }
            case 19: {
                return chapter_2.vsaInit();
            }
            case 20: {
                return chapter_2.vsaInitAlt();
            }
            case 21: {
                return chapter_2.webViewerInit();
            }
            case 22: {
                return chapter_2.webViewerInitAlt();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * Every zero-argument selector here matches unconditionally, since there is no argument to
     * check; only proc and pc are set.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match0(moduleMethod, callContext);
            }
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
        }
    }
}
