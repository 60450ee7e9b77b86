/*
 * Defines one app screen holding a scrolling arrangement that contains a web viewer, with its
 * setup driven by pending lists and a form environment keyed by symbol. run(CallContext) resets
 * the environments and lists. It then either applies properties and registrations immediately when
 * the runtime reports a REPL, or queues screen properties, the back-pressed event and two
 * component descriptors. $define calls run and binds the screen under its own symbol. It then
 * registers events, creates globals and forces deferred thunks. Finally it builds each component
 * inside its container, runs its property thunk and initializes it. Events come back through
 * dispatchEvent, which finds handlers in the form environment; Scheme callers reach these methods
 * through ModuleMethods routed by Chapter_12$frame.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Chapter_12 extends Form implements Runnable
  {
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public WebViewer WebViewer1;
    /**
     * A separate environment for global variables, named after the form symbol's text with
     * "-global-vars" appended. $define fills it from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Static handle to the current screen. run clears it, and $define sets it to this only after
     * run has returned.
     */
    public static Chapter_12 Chapter_12;
    static final SimpleSymbol lookupHandlerSymbol;

    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    
    /**
     * Returns Boolean.FALSE rather than null for an unbound symbol. This means an unbound name
     * never compares identical to a component in dispatchEvent.
     */
    public Object lookupInFormEnvironment(Symbol symbol)
    {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;

    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;

    public final ModuleMethod lookup$Mnhandler;

    public final ModuleMethod $define;

    /**
     * Thunk for selector 15, set in the constructor. It is static, so each new screen instance
     * replaces it.
     */
    static ModuleMethod nullValueThunk = null;

    /**
     * Creates the frame first and links it back through $main, so that every ModuleMethod below
     * can reach this instance. Each ModuleMethod pairs the frame with a selector number that
     * Chapter_12$frame switches on, and the numbers here must match the cases there. The static
     * thunks are reassigned on every construction.
     */
    public Chapter_12()
    {
        Chapter_12$frame moduleFrame = new Chapter_12$frame();
        moduleFrame.$main = this;
        ModuleInfo.register(this);
        this.android$Mnlog$Mnform = new ModuleMethod(moduleFrame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleFrame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(moduleFrame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(moduleFrame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleFrame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleFrame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(moduleFrame, 11, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(moduleFrame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(moduleFrame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(moduleFrame, 14, lookupHandlerSymbol, 8194);
        ModuleMethod nullValueMethod = new ModuleMethod(moduleFrame, 15, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(moduleFrame, 16, "$define", 0);
        initScreenThunk = new ModuleMethod(moduleFrame, 17, null, 0);
        // Its name, Chapter_12$BackPressed, is also the form-environment key under which run binds
        // this handler.
        this.Chapter_12$BackPressed = new ModuleMethod(moduleFrame, 18, backPressedMethodSymbol, 0);
        initVerticalScrollThunk = new ModuleMethod(moduleFrame, 19, null, 0);
        initVerticalScrollComponentThunk = new ModuleMethod(moduleFrame, 20, null, 0);
        initWebViewerThunk = new ModuleMethod(moduleFrame, 21, null, 0);
        initWebViewerComponentThunk = new ModuleMethod(moduleFrame, 22, null, 0);
    }

    /**
     * Runs the setup with the context's consumer swapped for VoidConsumer, so values written by
     * run(CallContext) are discarded. Any throwable is captured rather than propagated and handed,
     * together with the original consumer, to ModuleBody.runCleanup.
     */
    @Override
    public void run()
    {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try
        {
            run(context);
            failure = null;
        }
        catch (Throwable ex)
        {
            failure = ex;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /**
     * Resets all per-screen state before anything is registered, so every call starts from empty
     * lists and fresh environments. Each property set, handler and component then takes one of two
     * paths. If runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything other than Boolean.FALSE, it is
     * applied at once through the runtime. Otherwise it is queued on this screen's lists for
     * $define.
     */
    public final void run(CallContext context) throws Throwable
    {
        Consumer consumer = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environment is named after the form symbol's text, so both environment names derive
        // from "Chapter_12".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        // stringAppend yields an FString, which is converted to a String for Environment.make,
        // with null passed through as null.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Chapter_12 = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        // The four pending lists start empty, and the add methods push onto their fronts.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
          {
            // In the REPL path, the screen properties are applied immediately and the final
            // setter's value is written to the caller's consumer.
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "class9science", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Chapter_12", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), consumer);
          }
        else
          {
            // Outside the REPL, the properties wait as a Promise. $define forces it after globals
            // are created but before any component is built.
            this.addToFormDoAfterCreation(new Promise(initScreenThunk));
          }
        // The handler's key must equal the name lookupHandler builds from "Chapter_12" and
        // "BackPressed" through makeFullEventName; otherwise dispatchEvent finds no handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(backPressedMethodSymbol, this.Chapter_12$BackPressed);
        else
            this.addToFormEnvironment(backPressedMethodSymbol, this.Chapter_12$BackPressed);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Chapter_12", "BackPressed");
          else {
            // Queued as a (form . event) pair, which $define registers for delegation.
            this.addToEvents(formSymbol, backPressedEventSymbol);
          }
        // The field stays null until $define builds the component and stores it with SlotSet under
        // its symbol's name, so the field name must match the symbol text.
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, verticalScrollClassName, verticalScrollArrangement1Symbol, initVerticalScrollThunk), consumer);
          else
            this.addToComponents(formSymbol, verticalScrollTypeName, verticalScrollArrangement1Symbol, initVerticalScrollComponentThunk);
        // WebViewer1's container is VerticalScrollArrangement1, so the arrangement must be built
        // first. Descriptors are pushed to the front and reversed in $define, so this call order
        // produces exactly that.
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, webViewerClassName, webViewer1Symbol, initWebViewerThunk), consumer);
          else
            this.addToComponents(verticalScrollArrangement1Symbol, webViewerTypeName, webViewer1Symbol, initWebViewerComponentThunk);
        runtime.initRuntime();
    }

    /**
     * Creates every static symbol and constant once, before any instance exists. Any failure is
     * rethrown unchecked through rethrow.
     */
    static
    {
      try
        {
          lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
          dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
          sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
          addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
          addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
          addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
          addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
          addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
          isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
          lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
          addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
          androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
          webViewerTypeName = new FString ("com.google.appinventor.components.runtime.WebViewer");
          homeUrlSymbol = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
          webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
          webViewerClassName = new FString ("com.google.appinventor.components.runtime.WebViewer");
          verticalScrollTypeName = new FString ("com.google.appinventor.components.runtime.VerticalScrollArrangement");
          widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
          numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
          fillParentLength = IntNum.make(-2);
          heightSymbol = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
          verticalScrollArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("VerticalScrollArrangement1").readResolve();
          verticalScrollClassName = new FString ("com.google.appinventor.components.runtime.VerticalScrollArrangement");
          backPressedEventSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
          backPressedMethodSymbol = (SimpleSymbol)new SimpleSymbol("Chapter_12$BackPressed").readResolve();
          textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
          // A one-element list holding the symbol text. The back-pressed handler passes it to
          // callYailPrimitive alongside its single argument "Chapters".
          openAnotherScreenSite = PairWithPosition.make(Chapter_12.textSymbol, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/Chapter_12.yail", 65615);
          booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
          titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
          titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
          appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
          nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
          getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
          formSymbol = (SimpleSymbol)new SimpleSymbol("Chapter_12").readResolve();
        }
      catch (Throwable ex)
        {
          throw rethrow(ex);
        }
    }

    public void androidLogForm(Object object)
    {
    }

    /**
     * Logs the binding through androidLogForm and then stores it; putting a symbol that is already
     * bound replaces its value.
     */
    public void addToFormEnvironment(Symbol name, Object object)
    {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Used by selector 3 and by the one-argument overload. A bound value that equals the default
     * cannot be told apart from an unbound name.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue)
    {
        // Only consult the environment when it exists and has the symbol bound
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol))
            return this.form$Mnenvironment.get(symbol);
        else
            return default$Mnvalue;
    }

    /**
     * Requires run to have created form$Mnenvironment first, because the environment is
     * dereferenced directly.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol)
    {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment, but writes into the global-variable environment that run
     * creates.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Pushes a (component . event) pair onto the front, so the list is newest-first. $define walks
     * it in that order without reversing.
     */
    public void addToEvents(Object componentName, Object eventName)
    {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Pushes a four-element descriptor (container, type, name, init thunk). $define reverses the
     * list, so components are built in the order they were added.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk)
    {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores a (name thunk) list. $define reverses the list and binds each name to its thunk's
     * result.
     */
    public void addToGlobalVars(Object var, Object valueThunk)
    {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk is typically a Promise. $define reverses this list and forces each entry
     * oldest-first.
     */
    public void addToFormDoAfterCreation(Object thunk)
    {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's string form to RetValManager, or null when the error is null.
     */
    public void sendError(Object error)
    {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls the throwable's getMessage through Scheme named-part lookup. It then shows an alert
     * with that text, titled with the YailRuntimeError's error type or "Runtime Error" for any
     * other throwable, and with the text "End Application". Any failure inside, including from the
     * alert, is rethrown unchecked.
     */
    public void processException(Object ex)
    {
      try
        {
          Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
          RuntimeErrorAlert.alert(this, message == null ? null: message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
      catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
    }

    /**
     * Converts the registered name to a symbol and goes on only if the form environment binds it
     * to this very component object, compared by identity. On a match, it looks up the handler by
     * full event name and applies it to the event arguments as a list. A handler that throws is
     * logged, its stack trace printed and its error shown through processException, and the method
     * then returns false. If the name is unbound, delegation for that event is unregistered. A
     * name bound to a different object just returns false. For example, "Chapter_12" is bound to
     * this screen by $define, so a BackPressed event runs the handler bound under
     * Chapter_12$BackPressed.
     */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName,
            String eventName, Object[] args)
    {
        boolean ret = false;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredObject))
          {
            if (this.lookupInFormEnvironment(registeredObject) == component)
              {
                Object handler = this.lookupHandler(registeredComponentName, eventName);
                try
                  {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    ret = true;
                  }
                catch (Throwable exception)
                  {
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                  }
              }
          }
        else
            EventDispatcher.unregisterEventForDelegation(this,
                    registeredComponentName, eventName);
        return ret;
    }

    /**
     * Null names are passed on as null. The one-argument lookup returns Boolean.FALSE when no
     * handler is bound under the combined name.
     */
    public Object lookupHandler(Object componentName, Object eventName)
    {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null: componentName.toString(), (eventName != null ? eventName.toString(): null))));
    }

    /**
     * Sets Scheme as the default language and runs the setup. An Exception escaping run is shown
     * through processException but does not stop the remaining steps. The screen is then published
     * and bound under its own symbol. After that the order is fixed: events, globals, deferred
     * thunks, component construction, property thunks, initialization. A YailRuntimeError in those
     * stages is shown and skips the rest; any other throwable is rethrown unchecked.
     */
    @Override
    public void $define()
    {
      try
        {
        Language.setDefaults(Scheme.getInstance());
        try
          {
            this.run();
          }
        catch (Exception exception)
          {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
          }
        Chapter_12 = this;
        // This binding must come before component construction, because the first descriptor's
        // container is formSymbol and is looked up by that symbol.
        this.addToFormEnvironment(formSymbol, this);
        Object eventList = events$Mnto$Mnregister;
        while (eventList != LList.Empty)
          {
            Pair event;
            try
              {
                event = (Pair)eventList;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "arg0", -2, eventList);
              }
            Object eventSelectorPair = event.getCar();
            Object componentNameObject = lists.car.apply1(eventSelectorPair);
            String componentName = (componentNameObject == null ? null: componentNameObject.toString());
            Object eventName = lists.cdr.apply1(eventSelectorPair);
            // Registers this screen as the delegate for each queued (component . event) pair,
            // passing both parts as strings.
            EventDispatcher.registerEventForDelegation(this, componentName, (eventName == null ? null: eventName.toString()));
            eventList = event.getCdr();
          }
        try
          {
            // Pushed onto the front, so after the reversal it is created after any previously
            // queued global. Here the list was empty, so it is the only one.
            addToGlobalVars(nullValueSymbol, nullValueThunk);
            Object reverseProcVarsAndValues = lists.reverse(global$Mnvars$Mnto$Mncreate);
            while (reverseProcVarsAndValues != LList.Empty)
              {
                Pair globalVar;
                try
                  {
                    globalVar = (Pair)reverseProcVarsAndValues;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "arg0", -2, reverseProcVarsAndValues);
                  }
                Object globalVarNameValuePair = globalVar.getCar();
                Object globalVarName = lists.car.apply1(globalVarNameValuePair);
                Object valueThunk = lists.cadr.apply1(globalVarNameValuePair);
                Symbol symbol;
                try
                  {
                    symbol = (Symbol)globalVarName;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "add-to-global-var-environment", 0, globalVarName);
                  }
                // Each value thunk is applied with no arguments, and its result is bound under the
                // variable's symbol.
                this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
                reverseProcVarsAndValues = globalVar.getCdr();
              }
            // Forced oldest-first. Outside the REPL, the only entry is the screen-properties
            // promise queued by run.
            reverseProcVarsAndValues = lists.reverse(form$Mndo$Mnafter$Mncreation);
            while (reverseProcVarsAndValues != LList.Empty)
              {
                Pair creationPair;
                try
                  {
                    creationPair = (Pair)reverseProcVarsAndValues;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "arg0", -2, reverseProcVarsAndValues);
                  }
                misc.force(creationPair.getCar());
                reverseProcVarsAndValues = creationPair.getCdr();
              }
            // Reversed once and walked three times, so every component exists before any property
            // thunk runs, and every property thunk runs before any initialize. Here the order is
            // VerticalScrollArrangement1 (container Chapter_12) and then WebViewer1 (container
            // VerticalScrollArrangement1).
            LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            Object componentInfo = componentDescriptors;
            while (componentInfo != LList.Empty)
              {
                Pair descriptor;
                try
                  {
                    descriptor = (Pair)componentInfo;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "arg0", -2, componentInfo);
                  }
                Object componentInfoList = descriptor.getCar();
                Object componentName = lists.caddr.apply1(componentInfoList);
                lists.cadddr.apply1(componentInfoList);
                Object componentType = lists.cadr.apply1(componentInfoList);
                Object containerName = lists.car.apply1(componentInfoList);
                Symbol nameSymbol;
                try
                  {
                    nameSymbol = (Symbol)containerName;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                  }
                // The container must already be bound. For WebViewer1 it is the arrangement bound
                // in the previous iteration. An unbound container would be passed on as
                // Boolean.FALSE.
                Object container = lookupInFormEnvironment(nameSymbol);
                // Constructs an instance of the type named by componentType, passing the container
                // as the constructor argument.
                Object componentObject = Invoke.make.apply2(componentType, container);
                // Stores the new component in the public field whose name is the component
                // symbol's text, such as WebViewer1.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                try
                  {
                    nameSymbol = (Symbol)componentName;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "add-to-form-environment", 0, componentName);
                  }
                this.addToFormEnvironment(nameSymbol, componentObject);
                componentInfo = descriptor.getCdr();
              }
            componentInfo = componentDescriptors;
            while (componentInfo != LList.Empty)
              {
                Pair descriptor;
                try
                  {
                    descriptor = (Pair)componentInfo;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "arg0", -2, componentInfo);
                  }
                Object componentInfoList = descriptor.getCar();
                lists.caddr.apply1(componentInfoList);
                Object initThunk = lists.cadddr.apply1(componentInfoList);
                // Only a thunk that is not #f is applied; both descriptors queued by run carry
                // one.
                if (initThunk != Boolean.FALSE)
                    Scheme.applyToArgs.apply1(initThunk);
                componentInfo = descriptor.getCdr();
              }
            componentInfo = componentDescriptors;
            while (componentInfo != LList.Empty)
              {
                Pair descriptor;
                try
                  {
                    descriptor = (Pair)componentInfo;
                  }
                catch (ClassCastException e)
                  {
                    throw new WrongType(e, "arg0", -2, componentInfo);
                  }
                Object componentInfoList = descriptor.getCar();
                Object componentName = lists.caddr.apply1(componentInfoList);
                lists.cadddr.apply1(componentInfoList);
                // Reads the component back from its field by name and passes it to callInitialize.
                this.callInitialize(SlotGet.field.apply2(this, componentName));
                componentInfo = descriptor.getCdr();
              }
          }
        catch (YailRuntimeError exception)
          {
            this.processException(exception);
          }
        }
      catch (Throwable undeclared)
        {
          throw rethrow(undeclared);
        }
    }

    /**
     * Sets AppName and Title as text and TitleVisible as boolean false on the form. It returns the
     * last setter's result, which is what selector 17 and the forced promise yield.
     */
    static Object initScreenProperties()
            throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "class9science", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Chapter_12", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Makes this screen the runtime's current form, then opens the screen named "Chapters" through
     * the runtime's open-another-screen primitive.
     */
    public Object Chapter_12$BackPressed()
            throws Throwable
    {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), openAnotherScreenSite, "open another screen");
    }

    /**
     * Sets Height and then Width of VerticalScrollArrangement1 to fillParentLength as numbers. The
     * REPL path uses this thunk through selector 19.
     */
    static Object initVerticalScrollArrangement()
            throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Same settings as above, reached through selector 20, which is the thunk stored in the queued
     * component descriptor.
     */
    static Object initVerticalScrollArrangementAlt()
            throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Sets the web viewer's Height and Width to fillParentLength and its HomeUrl to a bundled
     * asset page. The REPL path uses this thunk through selector 21.
     */
    static Object initWebViewer()
            throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentLength, numberSymbol);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_12.html", textSymbol);
    }

    /**
     * Same settings as above, reached through selector 22 from the queued component descriptor.
     */
    static Object initWebViewerAlt()
            throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentLength, numberSymbol);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_12.html", textSymbol);
    }

    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final FString webViewerTypeName;
    static final SimpleSymbol homeUrlSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final FString webViewerClassName;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol numberSymbol;
    static final IntNum fillParentLength;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol verticalScrollArrangement1Symbol;
    static final FString verticalScrollClassName;
    static final SimpleSymbol backPressedEventSymbol;
    static final SimpleSymbol backPressedMethodSymbol;
    static final SimpleSymbol textSymbol;
    static final PairWithPosition openAnotherScreenSite;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;
    static final FString verticalScrollTypeName;
    public final ModuleMethod Chapter_12$BackPressed;
    /**
     * run sets this to Boolean.FALSE before anything is registered.
     */
    public Boolean $Stdebug$Mnform$St;
    static ModuleMethod initScreenThunk = null;
    static ModuleMethod initVerticalScrollThunk = null;
    static ModuleMethod initVerticalScrollComponentThunk = null;
    static ModuleMethod initWebViewerThunk = null;
    static ModuleMethod initWebViewerComponentThunk = null;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Newest-first pending list filled during run and consumed by $define. run resets this list
     * and the three below it to LList.Empty.
     */
    public LList events$Mnto$Mnregister;
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;
    
    /**
     * Throws any Throwable without a checked declaration by casting it to the inferred type
     * parameter. The RuntimeException return type lets callers write throw rethrow(ex), although
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    /**
     * Concatenates the names of the given symbols in argument order and returns the symbol for the
     * result. Each name is pushed to the front and the list is reversed in place before
     * string-append is applied. A non-Symbol argument raises WrongType for symbol->string. For
     * example, symbols a and bc give the symbol abc, and no arguments give the symbol for the
     * empty concatenation.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
    {
        LList names = LList.Empty;
        Object remaining = LList.makeList(argsArray, 0);
        while (remaining != LList.Empty)
          {
            Pair pair;
            try
              {
                pair = (Pair)remaining;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "arg0", -2, remaining);
              }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try
              {
                symbol = (Symbol)car;
              }
            catch (ClassCastException e)
              {
                throw new WrongType(e, "symbol->string", 1, car);
              }
            names = Pair.make(misc.symbol$To$String(symbol), names);
          }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try
          {
            sequence = (CharSequence)appended;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "string->symbol", 1, appended);
          }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Body of selector 15, whose null result $define binds as *the-null-value*.
     */
    static Object nullValue()
    {
        return null;
    }
}
