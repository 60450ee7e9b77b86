/*
 * Routes calls on Chapter_10's ModuleMethod objects to that form's methods, picking the target by
 * each method's selector number. Kawa first calls a matchN method. It checks the argument count
 * and types, stores the arguments in the CallContext and sets pc to that count. The matching
 * applyN then switches on the same selector and calls the form. The only shared state is the form
 * field, which Chapter_10's constructor sets right after it creates this frame. Selectors not
 * handled here fall through to ModuleBody, so every number must agree with the one given in the
 * constructor.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Chapter_10$frame extends ModuleBody {
    /**
     * Target of every instance call below. Any branch that uses it throws NullPointerException if
     * a procedure runs before the constructor assigns it.
     */
    Chapter_10 form;

    /**
     * Selectors 15 to 22 are the no-argument thunks, so they are accepted without checks. A pc of
     * 0 records that no values were stored.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selectors 1, 10 and 11 take any object, 3 and 5 need a Symbol, and 12 needs a Throwable. An
     * accepted call leaves the argument in value1 for apply1.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 3 is also accepted with two arguments in match2, because
            // lookup-in-form-environment takes one or two. The one-argument form gets
            // Boolean.FALSE as its default inside the form.
            case 3:
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A nonzero result means no match. match2 and match4 return this same value when
                // their first argument fails a check.
                return -786431;
            case 10:
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Only a Throwable passes for this selector. Anything else is rejected before
            // processException runs.
            case 12:
                if (obj instanceof Throwable) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Selectors 2, 3 and 6 bind or look up a name, so they require a Symbol first argument; the
     * second argument is never checked. Selectors 7, 9 and 14 accept any two objects.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
            case 9:
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 8 queues a component descriptor, so its four values are stored unchecked.
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Each argument is checked in turn, and the first failure returns its own code:
            // -786430 for a bad second argument, -786429 for the third, -786428 for the fourth.
            // For example, a Component, a String and then a null third argument gives -786429,
            // since null is not an instance of String.
            case 13:
                if (obj instanceof Component) {
                    callContext.value1 = obj;
                    if (obj2 instanceof String) {
                        callContext.value2 = obj2;
                        if (obj3 instanceof String) {
                            callContext.value3 = obj3;
                            if (obj4 instanceof Object[]) {
                                callContext.value4 = obj4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * The casts repeat the checks made by match1. A direct apply with a wrong type therefore still
     * fails as a WrongType naming the procedure and argument 1, not as a bare ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(obj);
                // Procedures that only have effects answer Values.empty, the no-value result.
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // Unbound names give Boolean.FALSE through the one-argument overload.
                return this.form.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The primitive boolean is turned into the shared Boolean objects, so the caller
                // receives a Scheme boolean.
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.form.sendError(obj);
                return Values.empty;
            case 12:
                this.form.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Same selectors as match2. Each cast failure reports argument 1 under the procedure name the
     * constructor gave that selector.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.form.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.form.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.form.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 7:
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                // Returns the handler procedure, or Boolean.FALSE when no handler is bound for
                // that component and event.
                return this.form.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Each of the four casts reports its own argument position, 1 to 4, under the name
     * dispatchEvent. The boolean result is boxed the same way as selector 5's.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.form.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Selectors 15, 17 and 19 to 22 reach static methods and do not use form; 16 and 18 do. For
     * example, forcing the Promise queued by run(CallContext) applies selector 17, which runs
     * setFormProperties.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Chapter_10.nullValueThunkBody();
            case 16:
                this.form.$define();
                return Values.empty;
            case 17:
                return Chapter_10.setFormProperties();
            case 18:
                return this.form.Chapter_10$BackPressed();
            case 19:
                return Chapter_10.setVerticalScrollArrangementSizeRepl();
            case 20:
                return Chapter_10.setVerticalScrollArrangementSize();
            case 21:
                return Chapter_10.setWebViewerPropertiesRepl();
            case 22:
                return Chapter_10.setWebViewerProperties();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
