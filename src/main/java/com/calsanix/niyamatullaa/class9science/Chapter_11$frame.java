/*
 * Dispatches calls made through Kawa ModuleMethod objects to the Chapter_11 screen, choosing the
 * target by the method's selector number and by how many arguments the call carries. A call is
 * handled in two steps. First a matchN method checks the arguments, stores them in the CallContext
 * together with proc and pc, and returns 0. Then the applyN of the same arity casts the same
 * values and invokes either a static Chapter_11 method or a method on owner. The owner field is
 * the only state, and every instance case reads it. Void targets are answered with Values.empty,
 * and Java booleans are returned as Boolean.TRUE or Boolean.FALSE.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes the screen's ModuleMethod selectors to the matching Chapter_11 methods. */
public class Chapter_11$frame extends ModuleBody {
    /**
     * Screen whose methods the instance selectors call; it must be set before any of them is
     * applied. Selectors 15, 17 and 19 to 22 call static methods and do not use it.
     */
    Chapter_11 owner;

    /**
     * Accepts every zero-argument selector; returning 0 means the call matched, and pc records how
     * many arguments were stored.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // No values are stored because none are passed; setting proc lets the later apply step run
        // this method. The selector list here must equal the one in apply0, or a matched call
        // would reach super.apply0 instead.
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
            // Selectors not handled here fall through to ModuleBody.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Each case must pair with the selector given to the ModuleMethod in the Chapter_11
     * constructor; $define yields no value, so Values.empty is returned.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Only cases 16 and 18 dereference owner. If owner is null, those two selectors fail with
        // a NullPointerException, while the static cases still run.
        switch (moduleMethod.selector) {
            case 15:
                return Chapter_11.nullThunkValue();
            case 16:
                this.owner.$define();
                return Values.empty;
            case 17:
                return Chapter_11.setupFormProperties();
            case 18:
                return this.owner.Chapter_11$BackPressed();
            case 19:
                return Chapter_11.initVerticalScrollRepl();
            case 20:
                return Chapter_11.initVerticalScroll();
            case 21:
                return Chapter_11.initWebViewerRepl();
            case 22:
                return Chapter_11.initWebViewer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Checks one argument before the call is applied. Selectors 3 and 5 reject anything that is
     * not a Symbol with a negative code, leaving the call unmatched.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Selectors 1, 10 and 11 accept any value, including null. Selectors 3, 5 and 12 test with
        // instanceof, which is false for null, so a null argument to those is rejected here rather
        // than reaching apply1.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    // Nothing is written to callContext before this rejection, so a failed match
                    // leaves value1, proc and pc as they were.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // apply1 passes this argument on without a cast, so the Throwable test for
                // selector 12 is made only here.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Runs the one-argument call that match1 accepted, and void targets return Values.empty. The
     * Symbol casts repeat the match1 checks, so a direct apply1 call with a wrong type raises
     * WrongType naming the procedure and argument 1 rather than a bare ClassCastException. A null
     * argument passes the cast, because casting null never throws, and is handed on as null.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Symbol symbol;
        switch (moduleMethod.selector) {
            case 1:
                this.owner.androidLogForm(obj);
                return Values.empty;
            // With one argument, lookup-in-form-environment falls back to FALSE for unbound names.
            case 3:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.owner.lookupInFormEnvironment(symbol);
            case 5:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to the shared Boolean constants.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                this.owner.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.owner.sendError(obj);
                return Values.empty;
            case 12:
                this.owner.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Two-argument matching; selectors 2, 3 and 6 require a Symbol first argument because the
     * matching Chapter_11 methods take a Symbol.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // As in match1, every case stores values only after its check passes, so a rejected call
        // writes nothing to callContext.
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 7, 9 and 14 accept any pair of values, null included.
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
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

    /**
     * Runs the two-argument call that match2 accepted. For example, lookup-in-form-environment
     * called with a Symbol and a default value is matched by match2 as selector 3 and arrives in
     * case 3 here. The same procedure called with only the Symbol arrives in apply1 case 3
     * instead.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Symbol symbol;
        switch (moduleMethod.selector) {
            case 2:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.owner.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            case 3:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // The second argument is the default returned when the name is unbound.
                return this.owner.lookupInFormEnvironment(symbol, obj2);
            case 6:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.owner.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            case 7:
                this.owner.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.owner.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                // The lookupHandler result is returned as the screen produces it, unlike the void
                // cases above, which answer Values.empty.
                return this.owner.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Four-argument matching. For selector 13 each argument is checked in order and the first
     * failing position gets its own negative code.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selector 8 takes its four values without checks. Selector 13 stores each argument as
        // soon as it passes its test, so a rejection partway through leaves the earlier values in
        // callContext while proc and pc are not updated. For example, a Component, a String and
        // then an Integer fails at the third test with -786429 after value1 and value2 have been
        // written.
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                // Any array of references, such as String[], is an instance of Object[] and passes
                // this test; a primitive array such as int[] does not, and neither does null.
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Runs the four-argument call that match4 accepted. Case 8 forwards its values uncast to
     * addToComponents. Case 13 casts each argument in order, so on a direct call the first bad
     * argument decides which WrongType is thrown.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Component component;
        String componentName;
        String eventName;
        Object[] args;
        switch (moduleMethod.selector) {
            case 8:
                // Argument order is container, type name, component name, init thunk, the layout
                // $define reads back.
                this.owner.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13:
                // The number passed to WrongType is the failing argument's position, used in the
                // error message.
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The Boolean result tells the caller whether the event reached a handler.
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
