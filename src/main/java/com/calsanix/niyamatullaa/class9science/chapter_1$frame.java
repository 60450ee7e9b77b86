/*
 * Routes Kawa calls on chapter_1's ModuleMethods to the screen. A caller runs the matchN method
 * for its argument count, which checks types, records the values and proc in the CallContext and
 * returns 0. On success the applyN method follows, casting the stored values and calling
 * chapter_1. Static helpers are called on the class, while everything that touches screen state
 * goes through the screen field, so that field must be set before any instance selector runs.
 * Selector 3 is reachable with one or two arguments.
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
 * Dispatches calls on this screen's ModuleMethods by selector number to the matching chapter_1
 * method.
 */
public class chapter_1$frame extends ModuleBody
{

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable
    {
        // Selectors 15 to 22 are the zero-argument thunks and methods built in the chapter_1
        // constructor.
        switch(moduleMethod.selector)
        {
        // Selectors 15, 17, 19, 20, 21 and 22 are static calls and need no screen. Only 16 and 18
        // read the screen field.
        case 15:
            return chapter_1.nullValue();

        // Selector 16 runs $define() on the screen this frame belongs to and returns no value.
        case 16:
            screen.$define();
            return Values.empty;

        case 17:
            return chapter_1.initFormProperties();

        case 18:
            return screen.chapter_1$BackPressed();

        case 19:
            return chapter_1.initVerticalScrollArrangement();

        case 20:
            return chapter_1.initVerticalScrollArrangementFromDescriptor();

        case 21:
            return chapter_1.initWebViewer();

        case 22:
            return chapter_1.initWebViewerFromDescriptor();
        }
        // Selectors not handled here fall back to ModuleBody's default handling.
        return super.apply0(moduleMethod);
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callcontext)
    {
        // Returning 0 means the call matches; pc records how many arguments were stored, 0 here.
        switch(moduleMethod.selector)
        {
        // Every case here accepts the call unchanged. The list must match the cases in apply0,
        // because a selector accepted here but absent there ends in ModuleBody's apply0.
        case 15:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 16:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 17:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 18:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 19:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 20:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 21:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;

        case 22:
            callcontext.proc = moduleMethod;
            callcontext.pc = 0;
            return 0;
        }
        return super.match0(moduleMethod, callcontext);
    }

    /**
     * One-argument calls; the cast to Symbol mirrors the instanceof check done in match1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable
    {
        // Selectors 1, 10, 11 and 12 forward the argument untyped and answer Values.empty, while 3
        // and 5 first cast it to Symbol.
        switch(moduleMethod.selector)
        {
        case 1:
            screen.androidLogForm(obj);
            return Values.empty;

        case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)obj;
                }
                catch(ClassCastException e)
                {
                    // The WrongType carries the Scheme name lookup-in-form-environment and
                    // position 1, so a type error reports the procedure under the name Scheme code
                    // uses.
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return screen.lookupInFormEnvironment(symbol);
            }

        case 5:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)obj;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to the shared TRUE or FALSE instance.
                return screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }

        case 10:
            screen.addToFormDoAfterCreation(obj);
            return Values.empty;

        case 11:
            screen.sendError(obj);
            return Values.empty;

        // match1 has already required a Throwable here, yet processException is handed the plain
        // Object without a cast.
        case 12:
            screen.processException(obj);
            return Values.empty;
        }
        return super.apply1(moduleMethod, obj);
    }

    /**
     * Stores the argument in value1 and sets pc to 1 when the call can be taken.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callcontext)
    {
        // The branches for 1, 10 and 11 store any value, including null. Those for 3, 5 and 12 use
        // instanceof, which is false for null, so a null argument is refused there with -786431.
        switch(moduleMethod.selector)
        {
        case 1:
            callcontext.value1 = obj;
            callcontext.proc = moduleMethod;
            callcontext.pc = 1;
            return 0;

        case 3:
            if(obj instanceof Symbol)
            {
                callcontext.value1 = obj;
                callcontext.proc = moduleMethod;
                callcontext.pc = 1;
                return 0;
            }
            // A nonzero result tells the caller this method does not accept the argument, so
            // apply1 is not called.
            return -786431;

        case 5:
            if(obj instanceof Symbol)
            {
                callcontext.value1 = obj;
                callcontext.proc = moduleMethod;
                callcontext.pc = 1;
                return 0;
            }
            return -786431;

        case 10:
            callcontext.value1 = obj;
            callcontext.proc = moduleMethod;
            callcontext.pc = 1;
            return 0;

        case 11:
            callcontext.value1 = obj;
            callcontext.proc = moduleMethod;
            callcontext.pc = 1;
            return 0;

        case 12:
            if(obj instanceof Throwable)
            {
                callcontext.value1 = obj;
                callcontext.proc = moduleMethod;
                callcontext.pc = 1;
                return 0;
            }
            return -786431;
        }
        return super.match1(moduleMethod, obj, callcontext);
    }

    /**
     * Two-argument calls; selector 3 is also handled here, as the lookup with an explicit default.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj1) throws Throwable
    {
        // Selectors 2 and 6 store obj1 under the symbol and return Values.empty, while 3 and 14
        // return the value the screen finds.
        switch(moduleMethod.selector)
        {
        case 2:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)obj;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                screen.addToFormEnvironment(symbol, obj1);
                return Values.empty;
            }

        case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)obj;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return screen.lookupInFormEnvironment(symbol, obj1);
            }

        case 6:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)obj;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                screen.addToGlobalVarEnvironment(symbol, obj1);
                return Values.empty;
            }

        // Selectors 7 and 9 take any pair of values, so no cast is needed before forwarding them.
        case 7:
            screen.addToEvents(obj, obj1);
            return Values.empty;

        case 9:
            screen.addToGlobalVars(obj, obj1);
            return Values.empty;

        case 14:
            return screen.lookupHandler(obj, obj1);
        }
        return super.apply2(moduleMethod, obj, obj1);
    }

    /**
     * Selectors 2, 3 and 6 require a Symbol as the first argument; the others accept any values.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj1, CallContext callcontext)
    {
        switch(moduleMethod.selector)
        {
        case 2:
            if(!(obj instanceof Symbol))
            {
                return -786431;
            }
            // Values are stored only after the check passes, so a refused call returns before
            // touching the context.
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = moduleMethod;
            callcontext.pc = 2;
            return 0;

        case 3:
            if(!(obj instanceof Symbol))
            {
                return -786431;
            }
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = moduleMethod;
            callcontext.pc = 2;
            return 0;

        case 6:
            if(!(obj instanceof Symbol))
            {
                return -786431;
            }
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = moduleMethod;
            callcontext.pc = 2;
            return 0;

        case 7:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = moduleMethod;
            callcontext.pc = 2;
            return 0;

        case 9:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = moduleMethod;
            callcontext.pc = 2;
            return 0;

        case 14:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = moduleMethod;
            callcontext.pc = 2;
            return 0;
        }
        return super.match2(moduleMethod, obj, obj1, callcontext);
    }

    /**
     * Four-argument calls: add-to-components (8) and dispatchEvent (13).
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj1, Object obj2, Object obj3) throws Throwable
    {
        switch(moduleMethod.selector)
        {
        // The four values go to addToComponents in order without checks, matching the untyped
        // selector 8 branch of match4.
        case 8:
            screen.addToComponents(obj, obj1, obj2, obj3);
            return Values.empty;

        // Each argument is cast separately so a WrongType names the failing position, 1 to 4.
        case 13:
            {
                // All four locals are declared before the try blocks, so each block assigns
                // exactly one, and all four are definitely assigned by the time the final call
                // uses them.
                Component component;
                String componentName;
                String eventName;
                Object[] args;
                try
                {
                    component = (Component)obj;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                try
                {
                    componentName = (String)obj1;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 2, obj1);
                }
                try
                {
                    eventName = (String)obj2;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 3, obj2);
                }
                try
                {
                    args = (Object[])obj3;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 4, obj3);
                }
                // The Java boolean is converted to one of the shared Boolean instances, because
                // the Scheme side receives an object.
                return screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return super.apply4(moduleMethod, obj, obj1, obj2, obj3);
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj1, Object obj2, Object obj3, CallContext callcontext)
    {
        switch(moduleMethod.selector)
        {
        // Selector 8 accepts any four values, and pc 4 records that value1 to value4 hold the
        // arguments.
        case 8:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.value3 = obj2;
            callcontext.value4 = obj3;
            callcontext.proc = moduleMethod;
            callcontext.pc = 4;
            return 0;

        case 13:
            // The failure codes step by one for each argument position, so the code shows which
            // check failed.
            if(!(obj instanceof Component))
            {
                return -786431;
            }
            // value1 is stored before the second check. A call refused at argument 2 with -786430
            // therefore leaves value1 already written.
            callcontext.value1 = obj;
            if(!(obj1 instanceof String))
            {
                return -786430;
            }
            callcontext.value2 = obj1;
            if(!(obj2 instanceof String))
            {
                return -786429;
            }
            callcontext.value3 = obj2;
            if(!(obj3 instanceof Object[]))
            {
                return -786428;
            }
            callcontext.value4 = obj3;
            callcontext.proc = moduleMethod;
            callcontext.pc = 4;
            return 0;
        }
        // Selectors other than 8 and 13 fall to ModuleBody's match4.
        return super.match4(moduleMethod, obj, obj1, obj2, obj3, callcontext);
    }

    /**
     * Set by the chapter_1 constructor before any method is created; every instance call here goes
     * through it.
     */
    chapter_1 screen;
}
