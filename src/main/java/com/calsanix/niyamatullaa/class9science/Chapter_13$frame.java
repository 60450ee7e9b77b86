/*
 * Routes calls made through the screen's ModuleMethod objects to Chapter_13 methods, choosing the
 * target by each method's selector number. For each argument count, a matchN method checks
 * argument types, stores the arguments, the procedure and the count in the CallContext, and
 * returns 0; the paired applyN then makes the actual call. Selectors not handled here fall through
 * to ModuleBody. The screen field must be set before any instance selector is applied, which the
 * Chapter_13 constructor does right after creating the frame. The selector numbers must stay in
 * step with those passed to the ModuleMethod constructors there.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/* Chapter_13$frame -- frame class for module Chapter_13 */
public class Chapter_13$frame extends ModuleBody {
    /**
     * Target of every instance-method selector; selectors 15, 17 and 19 to 22 call static methods
     * and never read it.
     */
    Chapter_13 screen;

    /**
     * Four-argument checks. Selector 8 (add-to-components) accepts any values. Selector 13
     * (dispatchEvent) requires Component, String, String and Object[] in that order, and returns a
     * different negative code for each position; for example, a non-String third argument gives
     * -786429.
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
                // pc records how many arguments were stored, 4 here, so the caller knows which
                // applyN to run.
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                // Each check runs before its value is stored, so a mismatch returns early and
                // leaves the later slots untouched.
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
     * The casts for selector 13 rely on match4 having checked the types when the call comes
     * through the match path. The boolean result is boxed because apply must return an Object, and
     * selector 8 returns Values.empty because adding a component yields no value.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.screen.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }
            case 13: {
                return (this.screen.dispatchEvent((Component) value1, (String) value2, (String) value3, (Object[]) value4) ? Boolean.TRUE : Boolean.FALSE);
            }
            default: {
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }

    /**
     * One-argument checks. Selectors 3 and 5 require a Symbol and 12 requires a Throwable; 1, 10
     * and 11 accept any value.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                // pc = 1 marks one stored argument; the same pattern repeats in every one-argument
                // case below.
                callContext.pc = 1;
                return 0;
            }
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
            // Only a Throwable is accepted, since processException reads the message through
            // getMessage.
            case 12: {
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
     * Selector 3 uses the one-argument lookup, which yields Boolean.FALSE for an unbound symbol.
     * Selector 1 breaks out to the shared Values.empty return at the end, while the other void
     * cases return it directly.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.screen.androidLogForm(value1);
                break;
            }
            case 3: {
                return this.screen.lookupInFormEnvironment((Symbol) value1);
            }
            case 5: {
                return (this.screen.isBoundInFormEnvironment((Symbol) value1) ? Boolean.TRUE : Boolean.FALSE);
            }
            case 10: {
                this.screen.addToFormDoAfterCreation(value1);
                return Values.empty;
            }
            case 11: {
                this.screen.sendError(value1);
                return Values.empty;
            }
            case 12: {
                this.screen.processException(value1);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, value1);
            }
        }
        return Values.empty;
    }

    /**
     * Selectors 2, 3 and 6 require a Symbol first argument because apply2 casts it; 7, 9 and 14
     * accept any pair. Selector 3 is accepted here as well as in match1: with two arguments, the
     * second is the value returned when the symbol is unbound.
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
            case 7: {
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
            case 9: {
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
     * Selectors 2 and 7 break to the common Values.empty return; the other void calls return it
     * inline.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object value1, final Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                this.screen.addToFormEnvironment((Symbol) value1, value2);
                break;
            }
            case 3: {
                return this.screen.lookupInFormEnvironment((Symbol) value1, value2);
            }
            case 9: {
                this.screen.addToGlobalVars(value1, value2);
                return Values.empty;
            }
            case 14: {
                return this.screen.lookupHandler(value1, value2);
            }
            case 7: {
                this.screen.addToEvents(value1, value2);
                break;
            }
            case 6: {
                this.screen.addToGlobalVarEnvironment((Symbol) value1, value2);
                return Values.empty;
            }
            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
        return Values.empty;
    }

    /**
     * Every zero-argument selector listed here needs no type check, so each one only records the
     * procedure with pc = 0.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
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
            case 15: {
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
     * Selector 15 yields null, the value bound to *the-null-value*. Selector 16 runs the screen's
     * $define, and 18 runs the BackPressed handler. Selectors 17 and 19 to 22 are the static
     * property initializers that the screen queues or runs for the form and its components.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17: {
                return Chapter_13.initFormSettings();
            }
            case 16: {
                this.screen.$define();
                return Values.empty;
            }
            case 18: {
                return this.screen.Chapter_13$BackPressed();
            }
            case 19: {
                return Chapter_13.initVerticalScrollSizeRepl();
            }
            case 20: {
                return Chapter_13.initVerticalScrollSize();
            }
            case 21: {
                return Chapter_13.initWebViewerRepl();
            }
            case 22: {
                return Chapter_13.initWebViewer();
            }
            case 15: {
                return Chapter_13.nullValue();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
}
