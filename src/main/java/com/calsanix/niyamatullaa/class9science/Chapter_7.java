/*
 * Defines a screen whose startup queues its own title settings, a BackPressed handler that opens
 * the "Chapters" screen, and two components: a vertical scroll arrangement with a web viewer
 * inside it. The constructor creates the ModuleMethod wrappers, each dispatched through
 * Chapter_7$frame by selector number. run(context) fills the form environment and four pending
 * lists, or applies everything immediately when the runtime reports REPL mode. $define then calls
 * run() and drains those lists in a fixed order: events, global variables, deferred property
 * promises, component creation, component property thunks, and finally component initialisation.
 * Symbols, components and handlers are shared by name through form$Mnenvironment, which lookups
 * and event dispatch both read.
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
import gnu.mapping.Procedure;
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

public class Chapter_7 extends Form implements Runnable {
  /**
   * Static handle to the form, cleared at the start of run(context) and set to this instance by
   * $define once the body has run.
   */
  public static Chapter_7 Chapter_7;

  /**
   * Symbol-to-value map for this screen, holding the form itself, each created component and the
   * BackPressed handler; created fresh in run(context), so lookups before that return their
   * default.
   */
  public Environment form$Mnenvironment;

  public Boolean $Stdebug$Mnform$St;

  /**
   * These static thunks are reassigned by every constructor call, so they always wrap the most
   * recently constructed form's frame.
   */
  static ModuleMethod nullValueThunk = null;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod verticalScrollSizeReplThunk = null;
  static ModuleMethod verticalScrollSizeThunk = null;
  static ModuleMethod webViewerPropertiesReplThunk = null;
  static ModuleMethod webViewerPropertiesThunk = null;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  /**
   * The four pending lists are built by consing onto the front, so they hold entries newest first
   * until $define reverses them.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Chapter_7$BackPressed;
  public VerticalScrollArrangement VerticalScrollArrangement1;
  public WebViewer WebViewer1;
  static final SimpleSymbol lookupHandlerSymbol;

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

  static final FString webViewerClassName;

  static final SimpleSymbol homeUrlSymbol;

  static final SimpleSymbol webViewer1Name;

  static final FString webViewerClassNameRepl;

  static final FString verticalScrollArrangementClassName;

  static final SimpleSymbol widthSymbol;

  static final SimpleSymbol numberSymbol;

  static final IntNum fillParentLength;

  static final SimpleSymbol heightSymbol;

  static final SimpleSymbol verticalScrollArrangementName;

  static final FString verticalScrollArrangementClassNameRepl;

  static final SimpleSymbol backPressedEventSymbol;

  static final SimpleSymbol backPressedMethodSymbol;

  static final SimpleSymbol textSymbol;

  static final PairWithPosition openScreenSourceLocation;

  static final SimpleSymbol booleanSymbol;

  static final SimpleSymbol titleVisibleSymbol;

  static final SimpleSymbol titleSymbol;

  static final SimpleSymbol appNameSymbol;

  static final SimpleSymbol nullValueSymbol;

  static final SimpleSymbol getMessageSymbol;

  static final SimpleSymbol chapter7Symbol;

  static {
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Name = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      webViewerClassNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      verticalScrollArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // The same -2 value is used for both Height and Width of both components.
      fillParentLength = IntNum.make(-2);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      verticalScrollArrangementName = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
      verticalScrollArrangementClassNameRepl = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedMethodSymbol = (SimpleSymbol) new SimpleSymbol("Chapter_7$BackPressed").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      openScreenSourceLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/niyamatullaa/class9science/Chapter_7.yail", 65615);
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      chapter7Symbol = (SimpleSymbol) new SimpleSymbol("Chapter_7").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Script body of the screen: resets state, then for each setting either applies it through the
   * runtime at once (REPL mode) or queues it for $define. The order matters in the non-REPL path
   * because $define replays the component list in registration order, so the arrangement is queued
   * before the viewer placed inside it.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The global variable environment gets a distinct name derived from the same symbol, e.g.
    // "Chapter_7" plus "-global-vars" gives "Chapter_7-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(chapter7Symbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(chapter7Symbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Chapter_7 = null;
    form$Mnname$Mnsymbol = chapter7Symbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(chapter7Symbol, appNameSymbol, "class9science", textSymbol);
      runtime.setAndCoerceProperty$Ex(chapter7Symbol, titleSymbol, "Chapter_7", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(chapter7Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), consumer);
    } else {
      // Wrapped in a Promise so the three property setters run only when $define forces it, after
      // global variables are bound.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedMethodSymbol, Chapter_7$BackPressed);
    } else {
      addToFormEnvironment(backPressedMethodSymbol, Chapter_7$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with the dispatcher directly on the runtime's current
      // form; otherwise the pair is queued and registered by $define against this instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapter_7", "BackPressed");
    } else {
      addToEvents(chapter7Symbol, backPressedEventSymbol);
    }

    VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(chapter7Symbol, verticalScrollArrangementClassNameRepl, verticalScrollArrangementName, verticalScrollSizeReplThunk), consumer);
    } else {
      // The container is the form's own symbol, which $define binds to this instance before
      // creating components.
      addToComponents(chapter7Symbol, verticalScrollArrangementClassName, verticalScrollArrangementName, verticalScrollSizeThunk);
    }

    WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangementName, webViewerClassNameRepl, webViewer1Name, webViewerPropertiesReplThunk), consumer);
    } else {
      // The viewer's container is the arrangement's name, so the arrangement must already be
      // created and bound when this entry is processed.
      addToComponents(verticalScrollArrangementName, webViewerClassName, webViewer1Name, webViewerPropertiesThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Deferred body of formPropertiesThunk: sets AppName, Title and TitleVisible, coercing the first
   * two as text and the last as boolean, and returns the last setter's result.
   */
  static Object setFormProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(chapter7Symbol, appNameSymbol, "class9science", textSymbol);
    runtime.setAndCoerceProperty$Ex(chapter7Symbol, titleSymbol, "Chapter_7", textSymbol);
    return runtime.setAndCoerceProperty$Ex(chapter7Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Bound in the form environment under backPressedMethodSymbol and called by dispatchEvent when
   * the BackPressed event arrives; it makes this the current form, then asks the runtime to open
   * the screen named "Chapters".
   */
  public Object Chapter_7$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), openScreenSourceLocation, "open another screen");
  }

  /**
   * The REPL and non-REPL setters in each pair are identical; both size the arrangement to the -2
   * length in height and width.
   */
  static Object setVerticalScrollSizeRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangementName, heightSymbol, fillParentLength, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangementName, widthSymbol, fillParentLength, numberSymbol);
  }

  static Object setVerticalScrollSize() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangementName, heightSymbol, fillParentLength, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangementName, widthSymbol, fillParentLength, numberSymbol);
  }

  /**
   * Sizes the viewer like the arrangement and points its HomeUrl at a page bundled in the app's
   * assets.
   */
  static Object setWebViewerPropertiesRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Name, heightSymbol, fillParentLength, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Name, widthSymbol, fillParentLength, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlSymbol, "file:///android_asset/chapter_7.html", textSymbol);
  }

  static Object setWebViewerProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Name, heightSymbol, fillParentLength, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Name, widthSymbol, fillParentLength, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlSymbol, "file:///android_asset/chapter_7.html", textSymbol);
  }

  /**
   * Logging hook with an empty body; callers still build their formatted message before calling
   * it.
   */
  public void androidLogForm(Object msg)
  {
  }

  /**
   * Logs the binding, then stores it, replacing any earlier value bound to the same symbol.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Guards against a null environment, so a lookup made before run(context) creates the
    // environment returns the default instead of failing.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the lookup, this has no null check and requires form$Mnenvironment to have been created
   * by run(context).
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Queues a (component . event) pair; $define walks this list without reversing it, so events
    // are registered newest first.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Each descriptor is a four-element list (container, type, name, init thunk), read back by
    // $define with car, cadr, caddr and cadddr.
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a (variable thunk) pair; the thunk is evaluated and bound in the global variable
   * environment by $define.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form, or null when the error is null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on the exception through Kawa's named-part lookup and shows an alert. The
   * title is the YailRuntimeError's error type when the exception is one, otherwise "Runtime
   * Error". Any failure while doing this is rethrown unchanged.
   */
  public void processException(Object ex)
  {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs the handler for an event only if the name is bound and bound to exactly this component
   * object (identity, not equality). Returns true only when the handler completes without
   * throwing. A handler exception is logged and shown through processException, and false is
   * returned. If the name is bound to some other object, nothing runs and false is returned. If
   * the name is not bound at all, delegation for that name and event is removed so later events
   * stop arriving.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject))
    {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event's argument array becomes a Scheme list and is spread as the handler's
          // arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable thrown)
        {
          androidLogForm(thrown.getMessage());
          thrown.printStackTrace();
          processException(thrown);
        }
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Converts both names to strings, which may be null, builds the dispatcher's full event name,
   * and looks that symbol up; Boolean.FALSE comes back when no handler is bound under it.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define()
  {
    try
    {
      // Sets Scheme as the default language before run() so the script body and thunks evaluate
      // under it.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Chapter_7 = this;
      // Binding the form under its own name lets component descriptors whose container is the
      // form's symbol find this instance.
      addToFormEnvironment(chapter7Symbol, this);
      Pair eventPair;
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          // A non-pair in the list is reported as WrongType rather than a ClassCastException;
          // every list walk below handles a broken list the same way.
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Added last, so after reversal the null-value variable is bound after every variable
        // queued earlier.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        LList varValuePairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValuePairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each variable's thunk is called once and its result stored, so values are fixed at
          // startup.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forcing the queued promises here runs the form property setters queued by run(context),
        // after global variables exist and before any component is created.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversal restores queue order: the list holds WebViewer1 first, and reversing puts
        // VerticalScrollArrangement1 first, so it is created and bound before the viewer looks it
        // up as its container.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its class name with the looked-up container as
          // constructor argument, then stores it in the field of the same name (e.g. WebViewer1)
          // and binds it in the form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // A separate pass, so every component already exists before any property thunk runs; a
        // Boolean.FALSE thunk means there is nothing to set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        Pair initializePair;
        // Third pass: each component is fetched back from its named field and passed to
        // callInitialize only after all property thunks have run.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError yailError)
      {
        processException(yailError);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // Single-argument lookup, using Boolean.FALSE as the value for unbound names.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Joins symbol names into one symbol, e.g. symbols a and b give the symbol ab. Names are
   * collected in reverse onto a list, put back in order with reverseInPlace, and concatenated with
   * string-append. Any non-symbol element raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList strings = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) element;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      strings = Pair.make(misc.symbol$To$String(symbol), strings);
    }
    Object appended = apply.apply2(stringAppend, LList.reverseInPlace(strings));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) appended;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk, whose null result $define binds to the null-value global variable.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and wires a fresh frame back to this form before building the
   * ModuleMethods; each selector number here must match a case in Chapter_7$frame.
   */
  public Chapter_7() {
    ModuleInfo.register(this);
    Chapter_7$frame frame = new Chapter_7$frame();
    frame.form = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    // Unlike the other named methods, this one is given its name as a string rather than a
    // prebuilt symbol.
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    Chapter_7$BackPressed = new ModuleMethod(frame, 18, backPressedMethodSymbol, 0);
    verticalScrollSizeReplThunk = new ModuleMethod(frame, 19, null, 0);
    verticalScrollSizeThunk = new ModuleMethod(frame, 20, null, 0);
    webViewerPropertiesReplThunk = new ModuleMethod(frame, 21, null, 0);
    webViewerPropertiesThunk = new ModuleMethod(frame, 22, null, 0);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
