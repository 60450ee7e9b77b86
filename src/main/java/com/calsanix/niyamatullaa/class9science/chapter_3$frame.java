/*
 * Connects numbered procedure calls from the Kawa runtime to the chapter_3 screen. Each call is
 * handled in two steps: a matchN method of the call's arity accepts or refuses the arguments and
 * records them in the CallContext, and the stored values then go to the applyN of the same arity.
 * That applyN switches on the same selector again to pick the target. A selector number is tied to
 * an arity, so the same number can name different calls at different arities; 3 is the
 * one-argument lookup in match1 and the two-argument lookup in match2. Wrong types are reported in
 * two ways: as a negative return code during matching, and as a WrongType during applying. Void
 * targets report Values.empty, and Java booleans are returned as Boolean objects.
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
 * Runs the ModuleMethods created in chapter_3's constructor, chosen by selector number. The match
 * methods check arguments and store them in the CallContext, and the apply methods call the
 * matching form method. Selectors not listed fall through to ModuleBody.
 */
public class chapter_3$frame extends ModuleBody {
    /**
     * Every instance-method target goes through this field, so it must refer to the chapter_3
     * screen before any apply call. If it were null, selectors such as 1, 2, 16 and 18 would throw
     * a NullPointerException. The static targets 15, 17 and 19 to 22 do not read it.
     */
    chapter_3 mainForm;

    /**
     * Selectors 15 to 22 take no arguments. Each records the method with pc 0 and returns 0 to
     * accept the call.
     */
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
            default:
                // Unlisted selectors go to ModuleBody's own match0. A procedure that takes
                // arguments but is called with none is therefore not accepted by any case in this
                // switch.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selector 16 runs $define() and returns Values.empty, the same result every void target in
     * this class returns.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // The cases here must cover every selector that match0 accepts. A selector accepted there
        // but missing here would fall to ModuleBody.apply0 instead of reaching a chapter_3 method.
        switch (moduleMethod.selector) {
            case 15:
                // Selectors 15, 17 and 19 to 22 call static chapter_3 methods and pass their
                // results back unchanged. Only 16 and 18 use mainForm.
                return chapter_3.nullValue();
            case 16:
                this.mainForm.$define();
                return Values.empty;
            case 17:
                return chapter_3.formInit();
            case 18:
                // Unlike 16, this selector returns the form method's own result rather than
                // Values.empty.
                return this.mainForm.backPressed();
            case 19:
                return chapter_3.setVerticalScrollSize();
            case 20:
                return chapter_3.setVerticalScrollSizeAlt();
            case 21:
                return chapter_3.setWebViewerHomeUrl();
            case 22:
                return chapter_3.setWebViewerHomeUrlAlt();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Selectors 3 and 5 reject a first argument that is not a Symbol by returning a negative code,
     * before anything is stored. Selectors 1, 10 and 11 accept any value.
     */
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        // value1 is stored only after its type check passes, so a rejected call sets nothing in
        // callContext. For example, selector 3 given the string "x" instead of a Symbol returns
        // -786431 with no fields set, while selector 1 given the same string is accepted with pc
        // 1.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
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
                // Selector 12 accepts only a Throwable as its argument.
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
     * A failed cast becomes a WrongType that names the Scheme procedure and argument position 1.
     */
    public Object apply1(ModuleMethod moduleMethod, Object value1) throws Throwable {
        // The casts mirror the instanceof checks in match1. A non-Symbol value reaching selector 3
        // or 5 is reported as a WrongType at argument position 1 under the Scheme name of the
        // procedure.
        switch (moduleMethod.selector) {
            case 1:
                // Selectors 1, 10, 11 and 12 return Values.empty after the form call, so their
                // callers receive no result value.
                this.mainForm.androidLogForm(value1);
                return Values.empty;
            case 3:
                try {
                    return this.mainForm.lookupInFormEnvironment((Symbol) value1);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
            case 5:
                try {
                    // The Java boolean is mapped to Boolean.TRUE or Boolean.FALSE so the caller
                    // receives a Scheme value.
                    return this.mainForm.isBoundInFormEnvironment((Symbol) value1) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
            case 10:
                this.mainForm.addToFormDoAfterCreation(value1);
                return Values.empty;
            case 11:
                this.mainForm.sendError(value1);
                return Values.empty;
            case 12:
                // value1 is passed as an Object here, although match1 admits only a Throwable for
                // selector 12.
                this.mainForm.processException(value1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, value1);
        }
    }

    /**
     * pc 2 records a two-argument call. Selectors 2, 3 and 6 require a Symbol as their first
     * argument, while 7, 9 and 14 accept any values.
     */
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        // Selector 3 is accepted at both one and two arguments, with a separate check for each
        // arity. A two-argument call passes here with pc 2 and reaches the two-argument overload
        // of lookupInFormEnvironment in apply2.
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
                // Selectors not listed are left to ModuleBody.match2.
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * The switch covers the same selectors that match2 accepts. Selectors 2, 6, 7 and 9 store
     * something and return Values.empty, while 3 and 14 return the form's result. Only the first
     * argument is ever cast; value2 is always passed on as a plain Object.
     */
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.mainForm.addToFormEnvironment((Symbol) value1, value2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    // The position reported is always 1, because value1 is the only value cast in
                    // this method.
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
            case 3:
                try {
                    return this.mainForm.lookupInFormEnvironment((Symbol) value1, value2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
            case 6:
                try {
                    this.mainForm.addToGlobalVarEnvironment((Symbol) value1, value2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
            case 7:
                this.mainForm.addToEvents(value1, value2);
                return Values.empty;
            case 9:
                this.mainForm.addToGlobalVars(value1, value2);
                return Values.empty;
            case 14:
                return this.mainForm.lookupHandler(value1, value2);
            default:
                return super.apply2(moduleMethod, value1, value2);
        }
    }

    /**
     * Selector 13 checks its arguments in order and returns at the first one that fails. The code
     * steps by one with the failing position, from -786431 for the first argument to -786428 for
     * the fourth. Selector 8 accepts any four values.
     */
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        // A failed check returns at once, but values stored before it stay in callContext; only
        // proc and pc are left unset. For example, selector 13 given (component, "Button1", 5,
        // args) passes the first two checks and stores value1 and value2. It then returns -786429
        // at the third check.
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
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
                // The check needs a Java array. A Scheme list is refused here, but any reference
                // array such as String[] passes, because Java arrays are covariant.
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
     * Each cast in selector 13 has its own catch, so a WrongType reports the position of the
     * argument that failed. The boolean from dispatchEvent is returned as Boolean.TRUE or
     * Boolean.FALSE.
     */
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                // All four values are forwarded without casts, matching match4, which puts no type
                // checks on selector 8.
                this.mainForm.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 13:
                try {
                    // The casts run from the outermost try inward, so a wrong value1 is reported
                    // before any later argument is examined. The value4 cast happens last, inside
                    // the argument list of the dispatchEvent call.
                    Component component = (Component) value1;
                    try {
                        String componentName = (String) value2;
                        try {
                            String eventName = (String) value3;
                            try {
                                return this.mainForm.dispatchEvent(component, componentName, eventName, (Object[]) value4) ? Boolean.TRUE : Boolean.FALSE;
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
                // Unlisted selectors go to ModuleBody.apply4.
                return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
    }
}
