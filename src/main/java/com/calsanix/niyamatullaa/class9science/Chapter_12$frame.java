/*
 * Routes calls on the screen's ModuleMethod objects to Chapter_12 instance methods or static
 * helpers, choosing by each method's selector number. Each call has two phases. A matchN method
 * checks the argument count and, for some selectors, the argument types. On success it stores the
 * arguments, the procedure and the argument count (pc) in the CallContext and returns 0. The
 * matching applyN method then casts the arguments and calls into $main. Selectors not handled here
 * fall through to the ModuleBody defaults.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Chapter_12$frame extends ModuleBody
  {
    /**
     * Back-reference to the screen whose instance methods the apply cases call. It is null until
     * the Chapter_12 constructor assigns it right after creating the frame, so any instance-method
     * selector applied earlier would throw NullPointerException.
     */
    Chapter_12 $main;

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context)
    {
        // Starts as the rejection code. Only an accepted case overwrites it with 0, so a failed
        // instanceof check in cases 3, 5 or 12 leaves this code as the result.
        int result = -786431;
    switch (proc.selector) {
        // Selectors 1, 10 and 11 accept any object as their single argument.
        case 1: context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break; 
        // Selector 3 is accepted here with one argument and in match2 with two. Both forms require
        // a Symbol first argument, matching the casts done in apply1 and apply2.
        case 3: if (value1 instanceof Symbol) { context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
        }
        break; 
        case 5: if (value1 instanceof Symbol) { context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
        }
        break; 
        // process-exception is only matched for a Throwable, although apply1 hands it on as a
        // plain Object.
        case 12: if (value1 instanceof Throwable) { context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
        }
        break; 
        case 11: context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break; 
        case 10: context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break; 
        // Unknown one-argument selectors are left to ModuleBody, which decides the result code.
        default: result = super.match1(proc, value1, context);
        break;
      } 
        return result;
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
    {
        // Unlike match1, the result starts at 0, and only the Symbol-checking cases replace it
        // with the rejection code.
        int result = 0;
    switch (proc.selector) {
        // Selectors 2, 6 and 3 reject a non-Symbol first argument before storing anything in the
        // context. The second argument is never checked.
        case 2: if (!(value1 instanceof Symbol)) { result = -786431; break; }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break; 
        // Selectors 7, 9 and 14 take any two objects.
        case 7: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break; 
        case 6: if (!(value1 instanceof Symbol)) { result = -786431; break; }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break; 
        case 14: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break; 
        case 9: context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break; 
        case 3: if (!(value1 instanceof Symbol)) { result = -786431; break; }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break; 
        default: result = super.match2(proc, value1, value2, context);
        break;
      } 
        return result;
    }

    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
    {
        int result = 0;
    switch (proc.selector) {
        // The four arguments are checked in order, and the first one that fails decides the code.
        // The code is -786431 for the first position and rises by one per position, up to -786428
        // for the fourth. Arguments that passed earlier are already stored in the context when a
        // later check fails.
        case 13: if (!(value1 instanceof Component)) { result = -786431; break; }
        context.value1 = value1;
        if (!(value2 instanceof String)) { result = -786430; break; }
        context.value2 = value2;
        if (!(value3 instanceof String)) { result = -786429; break; }
        context.value3 = value3;
        if (!(value4 instanceof Object[])) { result = -786428; break; }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        break; 
        // add-to-components takes four arbitrary objects. The screen passes a container symbol, a
        // type name, a component symbol and an init thunk.
        case 8: context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        break; 
        default: result = super.match4(proc, value1, value2, value3, value4, context);
        break;
      } 
        return result;
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context)
    {
        // All eight zero-argument selectors, 15 through 22, only record the procedure. pc is set
        // to the argument count, which is 0 here, as in the other matchN methods.
        switch (proc.selector)
          {
            case 15:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 16:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 17:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 18:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = proc;
                context.pc = 0;
                return 0;
          }
        return super.match0(proc, context);
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
    switch (method.selector)
      {
        // Selector 16 runs the screen's full setup and returns the empty value instead of a
        // result.
        case 16:
            this.$main.$define();
            return Values.empty;
        case 17:
            // Selectors 17 and 19 to 22 are static property initializers that address components
            // by symbol through the runtime, so they never read $main.
            return Chapter_12.initScreenProperties();
        case 18:
            return this.$main.Chapter_12$BackPressed();
        case 19:
            return Chapter_12.initVerticalScrollArrangement();
        case 20:
            return Chapter_12.initVerticalScrollArrangementAlt();
        case 21:
            return Chapter_12.initWebViewer();
        case 22:
            return Chapter_12.initWebViewerAlt();
        // Selector 15 yields Java null. $define calls this thunk to create the global named
        // *the-null-value*.
        case 15:
            return Chapter_12.nullValue();
      } 
        return super.apply0(method);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable
    {
        switch (method.selector)
          {
            case 10:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            // The cast happens before the call, so a non-Symbol argument surfaces as WrongType
            // naming argument 1. The boolean result is boxed for Scheme callers.
            case 5:
              {
                Symbol symbol;
                try
                  {
                    symbol = (Symbol)arg1;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                  }
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE: Boolean.FALSE;
              }
            case 1:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            // The one-argument lookup returns Boolean.FALSE when the symbol is unbound.
            case 3:
              {
                Symbol symbol;
                try
                  {
                    symbol = (Symbol)arg1;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                  }
                return this.$main.lookupInFormEnvironment(symbol);
              }
            case 11:
                this.$main.sendError(arg1);
                return Values.empty;
            case 12:
                this.$main.processException(arg1);
                return Values.empty;
          } 
        return super.apply1(method, arg1);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
    {
    switch (method.selector)
      {
        // In the two-argument form of selector 3, arg2 is the value returned when the symbol is
        // unbound.
        case 3:
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
              }
            return this.$main.lookupInFormEnvironment(symbol, arg2);
          }
        case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
        case 2:
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
              }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
          }
        case 7:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        // Returns whatever the form environment binds to the combined component and event name, or
        // Boolean.FALSE if nothing is bound.
        case 14:
            return this.$main.lookupHandler(arg1, arg2);
        case 6:
          {
            Symbol symbol;
            try
              {
                symbol = (Symbol)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
              }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
          }
      } 
        return super.apply2(method, arg1, arg2);
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable
    {
    switch (method.selector)
      {
        // Each argument is cast separately so that a WrongType reports the exact position, 1 to 4,
        // that failed.
        case 13:
          {
            Component component;
            try
              {
                component = (Component)arg1;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
              }
            String registeredComponentName;
            try
              {
                registeredComponentName = (String)arg2;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
              }
            String eventName;
            try
              {
                eventName = (String)arg3;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
              }
            Object[] args;
            try
              {
                args = (Object[])arg4;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
              }
            // The boolean result from dispatchEvent is boxed so it can be returned as an Object.
            return this.$main.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE: Boolean.FALSE;
          }
        // Only pushes a descriptor onto the screen's pending list. Nothing is created until
        // $define runs.
        case 8:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
      } 
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
