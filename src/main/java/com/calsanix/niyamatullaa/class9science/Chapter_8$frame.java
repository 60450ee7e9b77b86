/*
 * Runs the procedures of the Chapter_8 screen by selector number. For each call, the matchN method
 * of the call's arity checks the argument types and parks them in a CallContext. applyN of the
 * same arity then invokes the method, either through main or as a static method of Chapter_8. Each
 * apply method collects its value in a local result and returns it once after the switch. Void
 * targets give Values.empty and boolean targets give Boolean.TRUE or Boolean.FALSE. A failed cast
 * in apply becomes WrongType carrying the Scheme procedure name and argument position, while match
 * rejects with a nonzero code.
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
 * Routes each ModuleMethod made in the Chapter_8 constructor to its method by selector. Every case
 * label must equal the selector number given there, or the call falls through to ModuleBody.
 */
public class Chapter_8$frame extends ModuleBody {
    /**
     * The Chapter_8 constructor sets this before any method can be called.
     */
    Chapter_8 main;

    /**
     * Runs one-argument calls. Every branch either sets result or throws, so the single return
     * after the switch always has a value.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value1) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                this.main.androidLogForm(value1);
                result = Values.empty;
                break;
            case 3:
                try {
                    // A non-Symbol argument raises WrongType naming the Scheme procedure and
                    // argument position 1, and the target method is not called.
                    Symbol symbol = (Symbol) value1;
                    result = this.main.lookupInFormEnvironment(symbol);
                    break;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
            case 5:
                try {
                    Symbol symbol = (Symbol) value1;
                    result = this.main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
            // Selectors 10 and 11 forward the argument unchecked, and match1 accepts any value for
            // them.
            case 10:
                this.main.addToFormDoAfterCreation(value1);
                result = Values.empty;
                break;
            case 11:
                this.main.sendError(value1);
                result = Values.empty;
                break;
            // match1 accepts only a Throwable for selector 12. No cast is made here because
            // processException takes the argument as an Object.
            case 12:
                this.main.processException(value1);
                result = Values.empty;
                break;
            // Unlisted selectors go to ModuleBody, and its value is returned as the result.
            default:
                result = super.apply1(moduleMethod, value1);
                break;
        }
        return result;
    }

    /**
     * Checks one argument per selector. On success it fills value1, proc and a pc of 1, then
     * returns 0. On failure it returns a nonzero code and leaves callContext untouched.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    // A nonzero result rejects the call. The code grows by one per argument
                    // position, from -786431 for the first to -786428 for the fourth, so the
                    // rejected argument can be told apart.
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 5 applies the same Symbol check as selector 3, so apply1's cast sees a
            // Symbol on the matched path.
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // Selector 12 accepts only a Throwable, which is stricter than the Object
                // parameter apply1 forwards it to.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Runs two-argument calls. Selectors 2, 3 and 6 cast value1 to Symbol inside a try, while 7, 9
     * and 14 pass both values on uncast.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 2:
                try {
                    Symbol symbol = (Symbol) value1;
                    this.main.addToFormEnvironment(symbol, value2);
                    result = Values.empty;
                    break;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
            // In the two-argument lookup-in-form-environment, value2 is returned when the symbol
            // is unbound.
            case 3:
                try {
                    Symbol symbol = (Symbol) value1;
                    result = this.main.lookupInFormEnvironment(symbol, value2);
                    break;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
            // This follows the same pattern as selector 2, but the pair is given to
            // addToGlobalVarEnvironment. A non-Symbol is reported under the name
            // add-to-global-var-environment.
            case 6:
                try {
                    Symbol symbol = (Symbol) value1;
                    this.main.addToGlobalVarEnvironment(symbol, value2);
                    result = Values.empty;
                    break;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
            // Selectors 7 and 9 take both arguments uncast and answer Values.empty.
            case 7:
                this.main.addToEvents(value1, value2);
                result = Values.empty;
                break;
            case 9:
                this.main.addToGlobalVars(value1, value2);
                result = Values.empty;
                break;
            // Looks up the handler by component and event name and returns whatever lookupHandler
            // gives, including Boolean.FALSE when nothing is bound.
            case 14:
                result = this.main.lookupHandler(value1, value2);
                break;
            default:
                result = super.apply2(moduleMethod, value1, value2);
                break;
        }
        return result;
    }

    /**
     * At this arity only the first argument is ever checked. value2 is stored as given for every
     * selector, and pc is set to 2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Runs four-argument calls. Only selectors 8 and 13 exist at this arity; others reach
     * ModuleBody.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            // Selector 8 passes all four values on uncast, which matches match4 accepting any four
            // values for it.
            case 8:
                this.main.addToComponents(value1, value2, value3, value4);
                result = Values.empty;
                break;
            case 13:
                // The casts are nested so the WrongType names which of the four arguments had the
                // wrong type, from 1 to 4.
                try {
                    Component component = (Component) value1;
                    try {
                        String componentName = (String) value2;
                        try {
                            String eventName = (String) value3;
                            try {
                                Object[] args = (Object[]) value4;
                                // The Boolean result mirrors dispatchEvent: it is true only if a
                                // handler ran without throwing.
                                result = this.main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                                break;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, value4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, value3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, value2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
            default:
                result = super.apply4(moduleMethod, value1, value2, value3, value4);
                break;
        }
        return result;
    }

    /**
     * Checks four arguments per selector. Success fills all four value slots, proc and a pc of 4.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // The value slots are filled one by one as each check passes. A rejection at the third
            // argument, for example, returns -786429 with value1 and value2 already set in
            // callContext.
            case 13:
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
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Runs zero-argument calls. Selectors 16 and 18 need main, while 15, 17 and 19 to 22 are
     * static methods of Chapter_8 and run without it.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 15:
                result = Chapter_8.nullThunk();
                break;
            case 16:
                this.main.$define();
                result = Values.empty;
                break;
            case 17:
                result = Chapter_8.initFormProperties();
                break;
            case 18:
                result = this.main.Chapter_8$BackPressed();
                break;
            case 19:
                result = Chapter_8.initVerticalScrollArrangement();
                break;
            case 20:
                result = Chapter_8.initVerticalScrollArrangementType();
                break;
            case 21:
                result = Chapter_8.initWebViewer();
                break;
            case 22:
                result = Chapter_8.initWebViewerType();
                break;
            // Selectors outside 15 to 22 are handed to ModuleBody.
            default:
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    /**
     * Zero-argument selectors need no checks. Only proc and a pc of 0 are recorded, and 0 is
     * returned to accept.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Zero-argument selectors not listed above go to ModuleBody.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
