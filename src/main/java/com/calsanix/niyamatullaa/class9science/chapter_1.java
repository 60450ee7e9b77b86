/*
 * Builds one App Inventor screen on the Kawa runtime, where the screen holds a scroll arrangement
 * containing a web viewer and a back-button handler. run declares the form properties, one
 * BackPressed handler, one event registration and two components. When the REPL flag is set it
 * applies each at once; otherwise it pushes each onto a list field. $define then drains those
 * lists in a fixed order: register events, bind globals, force after-creation thunks, construct
 * components inside their containers, run their property thunks, then call Initialize. Components
 * and handlers live by symbol in a per-form Environment that dispatchEvent consults to route each
 * event to its handler.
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

/**
 * Screen chapter_1: shows a local HTML page in a web viewer inside a
 * vertical scroll arrangement and opens the Chapters screen on back press.
 */
public class chapter_1 extends Form implements Runnable {
    /**
     * Value thunk that $define queues for *the-null-value*; these static thunks are assigned in
     * the constructor and stay null until an instance exists.
     */
    static ModuleMethod nullValueThunk = null;
    
    /**
     * run wraps this in a Promise outside the REPL, and $define forces it among the after-creation
     * thunks; the REPL branch of run sets AppName, Title and TitleVisible directly instead.
     */
    static ModuleMethod formPropertiesThunk = null;
    
    /**
     * Given to addComponentWithinRepl for VerticalScrollArrangement1 in the REPL branch, while the
     * compiled branch queues the descriptor thunk below.
     */
    static ModuleMethod verticalScrollArrangementInitThunk = null;
    
    static ModuleMethod verticalScrollArrangementDescriptorThunk = null;
    
    /**
     * The REPL-branch property thunk for WebViewer1, paired with the descriptor thunk queued
     * outside the REPL.
     */
    static ModuleMethod webViewerInitThunk = null;
    
    static ModuleMethod webViewerDescriptorThunk = null;
    
    /**
     * readResolve in the static block returns the interned symbol for each name, so equal names
     * share one instance for environment lookups.
     */
    static final SimpleSymbol addToEventsSymbol;
    
    static final SimpleSymbol addToComponentsSymbol;
    
    static final SimpleSymbol addToGlobalVarsSymbol;
    
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    
    static final SimpleSymbol sendErrorSymbol;
    
    static final SimpleSymbol dispatchEventSymbol;
    
    static final SimpleSymbol lookupHandlerSymbol;
    
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    
    static final SimpleSymbol addToFormEnvironmentSymbol;
    
    static final SimpleSymbol androidLogFormSymbol;
    
    /**
     * Holds the same class name as webViewerClassName; this copy goes into the queued component
     * descriptor, the other to addComponentWithinRepl.
     */
    static final FString webViewerTypeName;
    
    static final SimpleSymbol homeUrlSymbol;
    
    static final SimpleSymbol webViewer1Symbol;
    
    static final FString webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
    
    static final FString verticalScrollArrangementTypeName;
    
    static final SimpleSymbol widthSymbol;
    
    static final SimpleSymbol numberSymbol;
    
    /**
     * The length -2, given as Height and Width to both components and coerced as a number.
     */
    static final IntNum fillParentLength;
    
    static final SimpleSymbol heightSymbol;
    
    static final SimpleSymbol verticalScrollArrangement1Symbol;
    
    static final FString verticalScrollArrangementClassName;
    
    /**
     * Event name queued with the form name by addToEvents, so $define registers
     * chapter_1/BackPressed for delegation.
     */
    static final SimpleSymbol backPressedEventSymbol;
    
    /**
     * Form-environment key under which run binds the BackPressed handler.
     */
    static final SimpleSymbol backPressedSymbol;
    
    static final SimpleSymbol textSymbol;
    
    /**
     * Passed to callYailPrimitive alongside the single screen-name argument in
     * chapter_1$BackPressed.
     */
    static final PairWithPosition openAnotherScreenLocation;
    
    static final SimpleSymbol booleanSymbol;
    
    static final SimpleSymbol titleVisibleSymbol;
    
    static final SimpleSymbol titleSymbol;
    
    static final SimpleSymbol appNameSymbol;
    
    /**
     * Global name that $define binds to the value of nullValueThunk. It is pushed after run's
     * entries and the list is then reversed, so it binds last.
     */
    static final SimpleSymbol theNullValueSymbol;
    
    /**
     * Named part that processException reads from any exception to fetch its message.
     */
    static final SimpleSymbol getMessageSymbol;
    
    /**
     * The form's own name: the key $define binds the form under, the container name of
     * VerticalScrollArrangement1, and the base for both environment names.
     */
    static final SimpleSymbol formNameSymbol;
    
    static
    {
      // Any failure while building these constants escapes through rethrow, so class
      // initialization fails rather than leaving a field unset.
      try
      {
        lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
        dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
        sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
        addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
        addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
        addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
        addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
        addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
        isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
        lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
        addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
        androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
        webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
        homeUrlSymbol = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
        webViewer1Symbol = (SimpleSymbol)(new SimpleSymbol("WebViewer1")).readResolve();
        verticalScrollArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
        widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
        numberSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
        fillParentLength = IntNum.make(-2);
        heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
        verticalScrollArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("VerticalScrollArrangement1")).readResolve();
        verticalScrollArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
        backPressedEventSymbol = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
        backPressedSymbol = (SimpleSymbol)(new SimpleSymbol("chapter_1$BackPressed")).readResolve();
        textSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
        // A one-element list holding the text type symbol; the path string and number attached to
        // it are position metadata only.
        openAnotherScreenLocation = PairWithPosition.make(textSymbol, LList.Empty,
            "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/niyamatullaa/class9science/chapter_1.yail",
            65615);
        booleanSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
        titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
        titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
        appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
        theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
        getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
        formNameSymbol = (SimpleSymbol)(new SimpleSymbol("chapter_1")).readResolve();
      }
      catch (Throwable undeclared)
      {
        // rethrow lets a checked Throwable leave the static initializer without wrapping.
        throw rethrow(undeclared);
      }
    }
    
    /**
     * Set to Boolean.FALSE by run and not read anywhere else here.
     */
    public Boolean $Stdebug$Mnform$St;
    
    /**
     * Maps the form name, each component name and the BackPressed handler symbol to their objects;
     * run creates it fresh each time.
     */
    public Environment form$Mnenvironment;
    
    /**
     * Receives global variables as $define evaluates their value thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    
    /**
     * Static handle to the live form. run clears it to null, and $define sets it only after run
     * returns.
     */
    public static chapter_1 chapter_1;
    
    public Symbol form$Mnname$Mnsymbol;
    
    /**
     * Dotted pairs (component . event), newest first, since addToEvents prepends.
     */
    public LList events$Mnto$Mnregister;
    
    /**
     * Four-element descriptors (container type name thunk), newest first; $define reverses them so
     * each container is built before its children.
     */
    public LList components$Mnto$Mncreate;
    
    public LList global$Mnvars$Mnto$Mncreate;
    
    /**
     * Thunks or Promises forced by $define before any component is constructed.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    
    /* Component Variables */
    public VerticalScrollArrangement VerticalScrollArrangement1;
    
    /**
     * $define assigns these component fields by reflection using the component name symbol, so
     * each field name must equal its symbol exactly.
     */
    public WebViewer WebViewer1;
    
    /**
     * Each ModuleMethod below carries a selector number that chapter_1$frame switches on; the
     * numbers in the constructor and the frame's cases must stay in step.
     */
    final public ModuleMethod android$Mnlog$Mnform;
    
    /** Logging hook for the form; does nothing. */
    public void androidLogForm(Object message)
    {
    }
    
    /**
     * Each ModuleMethod wraps the same-named method for Scheme callers.
     */
    final public ModuleMethod add$Mnto$Mnform$Mnenvironment;
    
    /** Adds a symbol and value to the form environment. */
    public void addToFormEnvironment(Symbol symbol, Object value)
    {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, form$Mnenvironment, value }));
      // put overwrites any earlier binding, so adding a name twice leaves the second value bound.
      form$Mnenvironment.put(symbol, value);
    }
    
    final public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    
    /** Looks up a symbol in the form environment, returning the default value if it is not bound. */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
    {
      // The null check makes lookups before run return the default instead of throwing;
      // isBoundInFormEnvironment has no such guard and needs run to have created the environment.
      boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(symbol);
      return bound ? form$Mnenvironment.get(symbol) : defaultValue;
    }
    
    final public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    
    /** Checks whether a symbol is bound in the form environment. */
    public boolean isBoundInFormEnvironment(Symbol symbol)
    {
      return form$Mnenvironment.isBound(symbol);
    }
    
    final public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    
    /** Adds a global variable to the global variable environment. */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value)
    {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, global$Mnvar$Mnenvironment, value }));
      global$Mnvar$Mnenvironment.put(symbol, value);
    }
    
    final public ModuleMethod add$Mnto$Mnevents;
    
    /** For each event: add the component name and event name to the list of
     * event handlers to register. */
    public void addToEvents(Object componentName, Object eventName)
    {
      // Prepending reverses order: queuing X then Y gives ((Y . eY) (X . eX)), and $define walks
      // that list as is.
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }
    
    final public ModuleMethod add$Mnto$Mncomponents;
    
    /** For each component: add the new component to the list of
     * components to create. */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
    {
      // $define reads this layout back with car for the container, cadr for the type, caddr for
      // the name and cadddr for the thunk.
      components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
    }
    
    final public ModuleMethod add$Mnto$Mnglobal$Mnvars;
    
    /** Add the new global variable to the list of global vars to create. */
    public void addToGlobalVars(Object var, Object val$Mnthunk)
    {
      // Stored as (var thunk); $define reads var with car and the thunk with cadr.
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }
    
    final public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    
    /** Queues the given thunk to run after the form is created. */
    public void addToFormDoAfterCreation(Object thunk)
    {
      // Prepends, so $define reverses the list to force thunks in the order they were queued.
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }
    
    final public ModuleMethod send$Mnerror;
    
    public void sendError(Object error)
    {
      // A null error stays null; anything else is sent as its toString text.
      RetValManager.sendError(((error == null) ? null : error.toString()));
    }
    
    final public ModuleMethod process$Mnexception;
    
    public void processException(Object ex)
    {
      try {
        // getNamedPart yields the object's getMessage as a callable, and applyToArgs invokes it
        // with no arguments.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
        // The alert title is the YailRuntimeError's error type, or "Runtime Error" for any other
        // exception, and its button reads "End Application".
        RuntimeErrorAlert.alert(this, ((message == null) ? null : message.toString()), ((ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"), "End Application");
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }
    
    final public ModuleMethod dispatchEvent;
    
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
      boolean result = false;
      // The name is interned as a symbol so it matches the keys written by addToFormEnvironment.
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      if (isBoundInFormEnvironment(componentSymbol))
      {
        // Identity check: a component whose name is bound to a different object gets no handler
        // call and false, and its registration is left in place.
        if (lookupInFormEnvironment(componentSymbol) == component)
        {
          Object handler = lookupHandler(componentName, eventName);
          try
          {
            // The argument array becomes a Scheme list starting at index 0 and is applied to the
            // handler; true is returned only when the handler finishes without throwing.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
          }
          catch (Throwable e)
          {
            // A throwing handler is logged, printed and shown through processException, and result
            // stays false.
            androidLogForm(e.getMessage());
            e.printStackTrace();
            processException(e);
          }
        }
      }
      else
      {
        // An unbound name means no component here owns it, so delegation for that component and
        // event is dropped.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return result;
    }
    
    final public ModuleMethod lookup$Mnhandler;
    
    public Object lookupHandler(Object component, Object event)
    {
      // The handler is looked up under the symbol makeFullEventName builds. run binds the
      // BackPressed handler under chapter_1$BackPressed, so dispatch reaches it only when that
      // built name matches.
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(((component == null) ? null : component.toString()), ((event == null) ? null : event.toString()))));
    }
    
    final public ModuleMethod $define;
    
    /** Defines the form. */
    @Override public void $define()
    {
      try
      {
        // Scheme must be the default language before run evaluates any Kawa procedure.
        Language.setDefaults(Scheme.getInstance());
        // An Exception escaping run is logged and alerted, and $define then carries on with
        // whatever run had already queued.
        try
        { run(); }
        catch (Exception e)
        {
          androidLogForm(e.getMessage());
          processException(e);
        }
        
        // Published only after run, because run resets this static to null.
        chapter_1 = this;
        
        // Binding the form under its own name lets VerticalScrollArrangement1, whose container is
        // formNameSymbol, resolve to this form.
        addToFormEnvironment(formNameSymbol, this);
        
        Pair eventPair;
        // Registers in stored order, newest first; each entry is a dotted pair split with car and
        // cdr.
        for (Object event$Mnregs = events$Mnto$Mnregister; event$Mnregs != LList.Empty; event$Mnregs = eventPair.getCdr())
        {
          // A tail that is not a Pair raises WrongType carrying the offending object; the same
          // pattern guards every list walk below.
          try
          { eventPair = (Pair) event$Mnregs; }
          catch (ClassCastException e)
          { throw new WrongType(e, "arg0", -2, event$Mnregs); }
          Object pair$Mnof$Mnevent = eventPair.getCar();
          Object componentName = lists.car.apply1(pair$Mnof$Mnevent);
          String componentNameString = ((componentName == null) ? null : componentName.toString());
          Object eventName = lists.cdr.apply1(pair$Mnof$Mnevent);
          EventDispatcher.registerEventForDelegation(this, componentNameString, ((eventName == null) ? null : eventName.toString()));
        }
        
        try
        {
          addToGlobalVars(theNullValueSymbol, nullValueThunk);
          Pair globalPair;
          // Reversal binds globals in the order they were queued; each value thunk is called with
          // no arguments and its result is stored.
          for (Object global$Mnvar$Mnpair = lists.reverse(global$Mnvars$Mnto$Mncreate); global$Mnvar$Mnpair != LList.Empty; global$Mnvar$Mnpair = globalPair.getCdr())
          {
            try
            { globalPair = (Pair) global$Mnvar$Mnpair; }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "arg0", -2, global$Mnvar$Mnpair);
            }
            Object intended$Mngvar = globalPair.getCar();
            Object var = lists.car.apply1(intended$Mngvar);
            Object val$Mnthunk = lists.cadr.apply1(intended$Mngvar);
            Symbol symbol;
            try
            { symbol = (Symbol) var; }
            catch (ClassCastException e)
            { throw new WrongType(e, "add-to-global-var-environment", 0, var); }
            addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
          }
          
          Pair thunkPair;
          // Outside the REPL this forces the form-properties Promise, so AppName, Title and
          // TitleVisible are applied before any component is made.
          for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr())
          {
            try
            { thunkPair = (Pair) thunks; }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "arg0", -2, thunks);
            }
            misc.force(thunkPair.getCar());
          }
          
          // run queued the arrangement and then the viewer, giving (WebViewer1
          // VerticalScrollArrangement1); reversing builds the arrangement first, so the viewer's
          // container lookup finds it.
          LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
          
          /* Each of the components is constructed and added to the form environment. */
          Pair createPair;
          // Three separate passes over the descriptors ensure every component exists before any
          // property thunk runs, and all thunks run before any Initialize call.
          for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr())
          {
            try
            { createPair = (Pair) descriptors; }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "arg0", -2, descriptors);
            }
            Object intended$Mncomponent = createPair.getCar();
            Object component$Mnname = lists.caddr.apply1(intended$Mncomponent);
            lists.cadddr.apply1(intended$Mncomponent);
            Object component$Mntype = lists.cadr.apply1(intended$Mncomponent);
            Object containerName = lists.car.apply1(intended$Mncomponent);
            Symbol containerSymbol;
            try
            { containerSymbol = (Symbol) containerName; }
            catch (ClassCastException e)
            { throw new WrongType(e, "lookup-in-form-environment", 0, containerName); }
            // The container is found by symbol in the form environment; an unbound name yields
            // Boolean.FALSE.
            Object container = lookupInFormEnvironment(containerSymbol);
            // Invoke.make builds an instance of the class named by the type string, passing the
            // container as the sole constructor argument.
            Object component = Invoke.make.apply2(component$Mntype, container);
            // The component is stored into the public field of the same name and then bound in the
            // environment.
            SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
            Symbol symbol;
            try
            { symbol = (Symbol) component$Mnname; }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
            }
            addToFormEnvironment(symbol, component);
          }
          
          /* Run the init thunk of each component */
          Pair initPair;
          for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr())
          {
            try
            { initPair = (Pair) descriptors; }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "arg0", -2, descriptors);
            }
            Object intended$Mncomponent = initPair.getCar();
            lists.caddr.apply1(intended$Mncomponent);
            Object component$Mninit$Mnthunk = lists.cadddr.apply1(intended$Mncomponent);
            // Boolean.FALSE marks a descriptor with no property thunk.
            if (component$Mninit$Mnthunk != Boolean.FALSE)
            {
              Scheme.applyToArgs.apply1(component$Mninit$Mnthunk);
            }
          }
          
          /* Call Initialize of all Components */
          Pair initializePair;
          for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr())
          {
            try
            { initializePair = (Pair) descriptors; }
            catch (ClassCastException e)
            { throw new WrongType(e, "arg0", -2, descriptors); }
            Object intended$Mncomponent = initializePair.getCar();
            Object component$Mnname = lists.caddr.apply1(intended$Mncomponent);
            lists.cadddr.apply1(intended$Mncomponent);
            // Reads each component back from its field by name and hands it to callInitialize.
            callInitialize(SlotGet.field.apply2(this, component$Mnname));
          }
        }
        catch (YailRuntimeError e)
        {
          // Only YailRuntimeError during queue processing is alerted; any other Throwable reaches
          // the outer catch and is rethrown.
          processException(e);
        }
      }
      catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
    }
    
    final public ModuleMethod chapter_1$BackPressed;
    
    /** Handles the back button press by opening the Chapters screen. */
    public Object chapter_1$BackPressed() throws Throwable
    {
      // Makes this form the runtime's current form before the primitive runs.
      runtime.setThisForm();
      // Opens the screen named "Chapters" with one text argument; dispatchEvent discards the
      // returned value.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), openAnotherScreenLocation, "open another screen");
    }
    
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
    {
      // Joins the names of the given symbols into one new symbol; for symbols a and bc it returns
      // the symbol abc.
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty)
      {
        Pair pair;
        try
        { pair = (Pair) rest; }
        catch (ClassCastException e)
        {
          // Only a broken list reaches here; the varargs array itself always makes a proper list.
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object item = pair.getCar();
        Symbol symbol;
        try
        {
          symbol = (Symbol) item;
        }
        catch (ClassCastException e)
        {
          // A non-symbol argument raises WrongType instead of being converted.
          throw new WrongType(e, "symbol->string", 1, item);
        }
        // Names are prepended, so reverseInPlace below restores argument order before
        // string-append.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try
      {
        sequence = (CharSequence) joined;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "string->symbol", 1, joined);
      }
      // Interned, so the result equals any existing symbol with the same name.
      return misc.string$To$Symbol(sequence);
    }
    
    /**
     * Always returns null.
     */
    static Object nullValue()
    {
      return null;
    }
    
    /**
     * Sets AppName to "class9science", Title to "chapter_1" and TitleVisible to false, coercing to
     * text and boolean; returns the last setter's result.
     */
    static Object initFormProperties() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "class9science", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "chapter_1", textSymbol);
      return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }
    
    /**
     * Sets Height and then Width of VerticalScrollArrangement1 to fillParentLength; the descriptor
     * variant below has the same body.
     */
    static Object initVerticalScrollArrangement() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }
    
    static Object initVerticalScrollArrangementFromDescriptor() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }
    
    /**
     * Fills both dimensions and loads chapter_1.html from the app's bundled assets as the home
     * page.
     */
    static Object initWebViewer() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentLength, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentLength, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_1.html", textSymbol);
    }
    
    /**
     * Same three settings as initWebViewer, in the same order.
     */
    static Object initWebViewerFromDescriptor() throws Throwable
    {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentLength, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentLength, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_1.html", textSymbol);
    }
    
    public chapter_1()
    {
      // Registers this module instance with Kawa's module registry before any ModuleMethod is
      // made.
      ModuleInfo.register(this);
      
      // The frame gets a back-reference to this screen, and each ModuleMethod below is bound to
      // that frame with its selector.
      final chapter_1$frame frame = new chapter_1$frame();
      frame.screen = this;
      
      // Runtime environments
      
      android$Mnlog$Mnform = new ModuleMethod(frame, 0x0001, androidLogFormSymbol, 4097);
      
      // The last argument packs argument counts as min | max << 12: 4097 is exactly one, 8194
      // exactly two, 8193 one or two, 16388 exactly four, and 0 none.
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 0x0002, addToFormEnvironmentSymbol, 8194);
      
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 0x0003, lookupInFormEnvironmentSymbol, 8193);
      
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 0x0005, isBoundInFormEnvironmentSymbol, 4097);
      
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 0x0006, addToGlobalVarEnvironmentSymbol, 8194);
      
      // Events
      
      add$Mnto$Mnevents = new ModuleMethod(frame, 0x0007, addToEventsSymbol, 8194);
      
      add$Mnto$Mncomponents = new ModuleMethod(frame, 0x0008, addToComponentsSymbol, 16388);
      
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 0x0009, addToGlobalVarsSymbol, 8194);
      
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 0x000A, addToFormDoAfterCreationSymbol, 4097);
      
      send$Mnerror = new ModuleMethod(frame, 0x000B, sendErrorSymbol, 4097);
      
      // Named by a plain string, unlike the neighbours that reuse cached symbols.
      process$Mnexception = new ModuleMethod(frame, 0x000C, "process-exception", 4097);
      
      dispatchEvent = new ModuleMethod(frame, 0x000D, dispatchEventSymbol, 16388);
      
      lookup$Mnhandler = new ModuleMethod(frame, 0x000E, lookupHandlerSymbol, 8194);
      
      // An anonymous zero-argument method, tagged with a source-location property, that becomes
      // the static nullValueThunk.
      final ModuleMethod nullValueMethod = new ModuleMethod(frame, 0x000F, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
      nullValueThunk = nullValueMethod;
      $define = new ModuleMethod(frame, 0x0010, "$define", 0);
      
      // Basic Constructs
      
      formPropertiesThunk = new ModuleMethod(frame, 0x0011, null, 0);
      
      // Zero-argument handler that run binds under backPressedSymbol.
      chapter_1$BackPressed = new ModuleMethod(frame, 0x0012, backPressedSymbol, 0);
      
      // Component Structs
      
      verticalScrollArrangementInitThunk = new ModuleMethod(frame, 0x0013, null, 0);
      
      verticalScrollArrangementDescriptorThunk = new ModuleMethod(frame, 0x0014, null, 0);
      
      webViewerInitThunk = new ModuleMethod(frame, 0x0015, null, 0);
      
      webViewerDescriptorThunk = new ModuleMethod(frame, 0x0016, null, 0);
    }
    
    /**
     * Uses Boolean.FALSE as the default, so callers see FALSE for unbound names; dispatchEvent and
     * the component pass in $define use this form.
     */
    public Object lookupInFormEnvironment(Symbol symbol)
    { return lookupInFormEnvironment(symbol, Boolean.FALSE); }
    
    @Override public void run()
    {
      CallContext ctx = CallContext.getInstance();
      // Values written during run(ctx) go to VoidConsumer and are dropped; runCleanup restores the
      // saved consumer and deals with any captured failure.
      Consumer savedConsumer = ctx.consumer;
      ctx.consumer = VoidConsumer.instance;
      Throwable failure = null;
      try
      { run(ctx); }
      catch (Throwable e)
      { failure = e; }
      ModuleBody.runCleanup(ctx, failure, savedConsumer);
    }
    
    public void run(CallContext ctx) throws Throwable
    {
      Consumer consumer = ctx.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Builds environments named "chapter_1" and "chapter_1-global-vars" from the form name
      // symbol.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(((globalVarsName == null) ? null : globalVarsName.toString()));
      chapter_1 = null;
      form$Mnname$Mnsymbol = formNameSymbol;
      // All four queues start empty, so a second run does not replay earlier declarations.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // When the REPL flag is anything but FALSE, properties are set now and the result is written
      // to the consumer; otherwise they are deferred to $define as a Promise.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {
        runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "class9science", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "chapter_1", textSymbol);
        Object titleVisibleResult = runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
        Values.writeValues(titleVisibleResult, consumer);
      }
      else
        addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      // In the REPL the handler goes into the runtime's current form environment, and otherwise
      // into this form's own.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        runtime.addToCurrentFormEnvironment(backPressedSymbol, chapter_1$BackPressed);
      else
        addToFormEnvironment(backPressedSymbol, chapter_1$BackPressed);
      // Outside the REPL, registration waits for $define, which registers after the form is bound
      // under its name.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "chapter_1", "BackPressed");
      else
        addToEvents(formNameSymbol, backPressedEventSymbol);
      // Cleared here; $define or the REPL runtime fills it later.
      VerticalScrollArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {
        // Uses the form name as container, making the arrangement the form's direct child.
        Object arrangement = runtime.addComponentWithinRepl(formNameSymbol, verticalScrollArrangementClassName, verticalScrollArrangement1Symbol, verticalScrollArrangementInitThunk);
        Values.writeValues(arrangement, consumer);
      }
      else
        addToComponents(formNameSymbol, verticalScrollArrangementTypeName, verticalScrollArrangement1Symbol, verticalScrollArrangementDescriptorThunk);
      WebViewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {
        // Uses VerticalScrollArrangement1 as container, so it must be declared after the
        // arrangement.
        Object webViewer = runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, webViewerClassName, webViewer1Symbol, webViewerInitThunk);
        Values.writeValues(webViewer, consumer);
      }
      else
        addToComponents(verticalScrollArrangement1Symbol, webViewerTypeName, webViewer1Symbol, webViewerDescriptorThunk);
      // Called last, once every declaration has been applied or queued.
      runtime.initRuntime();
    }
    
    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
  }
