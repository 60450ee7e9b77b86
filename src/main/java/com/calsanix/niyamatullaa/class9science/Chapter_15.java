/*
 * Defines the Chapter_15 screen, which shows a local HTML page in a full-size WebViewer inside a
 * VerticalScrollArrangement and opens the "Chapters" screen on Back. run(CallContext) describes
 * the screen. When the REPL flag is set, it applies properties and creates components at once
 * through the runtime. Otherwise it queues them in four cons lists: events, components, global
 * vars and after-creation promises. $define then calls run, drains those lists in their original
 * order, and builds each component from its container looked up in the form environment. Event
 * callbacks come back through dispatchEvent, which finds the handler bound in the form
 * environment. The constructor builds the ModuleMethods, whose selectors Chapter_15$frame maps
 * back onto this class.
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
import kawa.standard.require;

public class Chapter_15 extends Form implements Runnable {
  /* script symbol */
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
  /* web viewer symbol */
  static final FString webViewerDescriptorType;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol webViewerName;
  static final FString webViewerTypeName;
  /* vertical scroll symbol */
  static final FString verticalScrollDescriptorType;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol numberSymbol;
  /**
   * Integer passed as the value of both the Height and Width properties of
   * VerticalScrollArrangement1 and WebViewer1.
   */
  static final IntNum minusTwo;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol verticalScrollName;
  static final FString verticalScrollTypeName;
  /* symbols access from components */
  static final SimpleSymbol backPressedEventSymbol;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol textSymbol;
  /**
   * Source-position pair handed to callYailPrimitive in the BackPressed handler so that errors
   * from that call can be tied to a location.
   */
  static final PairWithPosition openAnotherScreenSource;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screenSymbol;

  /* debug form flag */
  public Boolean $Stdebug$Mnform$St;

  public VerticalScrollArrangement VerticalScrollArrangement1;

  public WebViewer WebViewer1;

  /* all pending components to init */
  public LList components$Mnto$Mncreate;

  /* all events to register */
  public LList events$Mnto$Mnregister;

  /* all global var to be initialise */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Promises queued by addToFormDoAfterCreation and forced by $define after global vars are set
   * and before components are created; in non-REPL mode it holds the screen property setup.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps symbols to the screen itself, its components and its handlers. Component containers and
   * event handlers are both resolved through it.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment holding the values of global variables, filled by $define from
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * Each ModuleMethod below wraps one method with a selector number that Chapter_15$frame switches
   * on. The numbers in the constructor must stay in step with the frame's cases.
   */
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
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Chapter_15$BackPressed;

  /**
   * Static handle to the running screen; run clears it and $define sets it to this once run has
   * returned.
   */
  public static Chapter_15 Chapter_15;
  
  /**
   * Module body: every block below checks runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. When it is not
   * FALSE the effect is applied now; otherwise it is recorded for $define to carry out after the
   * form exists.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();

    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the screen symbol, so for this screen they are
    // "Chapter_15" and "Chapter_15-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screenSymbol));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(screenSymbol), "-global-vars").toString());
    Chapter_15 = null;
    form$Mnname$Mnsymbol = screenSymbol;
    // The queues are reset to empty so that a second run does not replay earlier registrations;
    // addTo* methods cons onto these lists.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();

    // In REPL mode the three screen properties are set directly and the last result is written to
    // the context's consumer; otherwise initScreenThunk is wrapped in a Promise and forced later
    // in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screenSymbol, appNameSymbol, "class9science", textSymbol);
      runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "Chapter_15", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screenSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
    } else
      addToFormDoAfterCreation(new Promise(initScreenThunk));

    // Binds the symbol Chapter_15$BackPressed to the handler ModuleMethod so lookupHandler can
    // find it when the event arrives.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(backPressedSymbol, Chapter_15$BackPressed);
    else
      addToFormEnvironment(backPressedSymbol, Chapter_15$BackPressed);

    // register events
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Registers the screen's BackPressed event, either at once with the current REPL form or by
      // queueing the (Chapter_15 . BackPressed) pair for $define.
      EventDispatcher.registerEventForDelegation(
        (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Chapter_15", "BackPressed");
    } else
      addToEvents(screenSymbol, backPressedEventSymbol);

    // The component fields start null; in non-REPL mode $define fills them by name through SlotSet
    // after creating each component.
    VerticalScrollArrangement1 = null;

    // create vertical scroll
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl
      (screenSymbol, 
        verticalScrollTypeName,
          verticalScrollName,
            verticalScrollReplThunk), result);
    else
      addToComponents(screenSymbol, verticalScrollDescriptorType, verticalScrollName, verticalScrollThunk);

    WebViewer1 = null;

    // create web view
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl
      (verticalScrollName, 
        webViewerTypeName, 
          webViewerName, 
            webViewerReplThunk), result);
    else
      addToComponents(verticalScrollName, webViewerDescriptorType, webViewerName, webViewerThunk);

    runtime.initRuntime();
  }

  /* static symbol */
  static {
    // Builds the symbols and type-name strings used throughout; any throwable is passed on
    // unchecked through rethrow so the static initializer need not declare it.
    try {
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve());
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve());
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error").readResolve());
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve());
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve());
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve());
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve());
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve());
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve());
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve());
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve());
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve());
      /* web viewer symbol */
      webViewerDescriptorType = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol)(new SimpleSymbol("HomeUrl").readResolve());
      webViewerName = (SimpleSymbol)(new SimpleSymbol("WebViewer1").readResolve());
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      /* vertical scroll symbol */
      verticalScrollDescriptorType = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width").readResolve());
      numberSymbol = (SimpleSymbol)(new SimpleSymbol("number").readResolve());
      minusTwo = IntNum.make(-2);
      heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height").readResolve());
      verticalScrollName = (SimpleSymbol)(new SimpleSymbol("VerticalScrollArrangement1").readResolve());
      verticalScrollTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      /* symbols access from components */
      backPressedEventSymbol = (SimpleSymbol)(new SimpleSymbol("BackPressed").readResolve());
      backPressedSymbol = (SimpleSymbol)(new SimpleSymbol("Chapter_15$BackPressed").readResolve());
      textSymbol = (SimpleSymbol)(new SimpleSymbol("text").readResolve());
      openAnotherScreenSource = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleuser/class9science/Chapter_15.yail", 65615);
      booleanSymbol = (SimpleSymbol)(new SimpleSymbol("boolean").readResolve());
      titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible").readResolve());
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title").readResolve());
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName").readResolve());
      nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve());
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage").readResolve());
      screenSymbol = (SimpleSymbol)(new SimpleSymbol("Chapter_15").readResolve());
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /* thunks */
  static ModuleMethod nullValueThunk = null;
  /**
   * Body of nullValueThunk; $define evaluates it to bind the *the-null-value* global to null.
   */
  static Object nullValue()
  {
    return null;
  }

  static ModuleMethod initScreenThunk = null;
  /**
   * Queued setup for the screen: sets AppName, Title and TitleVisible (false) in that order and
   * returns the result of the last set.
   */
  static Object initScreen() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(screenSymbol, appNameSymbol, "class9science", textSymbol);
    runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "Chapter_15", textSymbol);
    return runtime.setAndCoerceProperty$Ex(screenSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  // back button opens the "Chapters" screen
  public Object Chapter_15$BackPressed() throws Throwable {
    // The current form is set before the call so the screen switch is made from this form.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), openAnotherScreenSource, "open another screen");
  }

  static ModuleMethod verticalScrollReplThunk = null;
  /**
   * The REPL and non-REPL versions of each component init are identical; the runtime is simply
   * given a different thunk in each mode.
   */
  static Object initVerticalScrollRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalScrollName, heightSymbol, minusTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollName, widthSymbol, minusTwo, numberSymbol);
  }

  static ModuleMethod verticalScrollThunk = null;
  static Object initVerticalScroll() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalScrollName, heightSymbol, minusTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollName, widthSymbol, minusTwo, numberSymbol);
  }

  static ModuleMethod webViewerReplThunk = null;
  /**
   * Besides full size, the viewer's HomeUrl is set to the chapter_15.html asset, which is the page
   * this screen displays.
   */
  static Object initWebViewerRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewerName, heightSymbol, minusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerName, widthSymbol, minusTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewerName, homeUrlSymbol, "file:///android_asset/chapter_15.html", textSymbol);
  }

  static ModuleMethod webViewerThunk = null;
  static Object initWebViewer() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewerName, heightSymbol, minusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerName, widthSymbol, minusTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewerName, homeUrlSymbol, "file:///android_asset/chapter_15.html", textSymbol);
  }

  /* symbol utils function */
  public void androidLogForm(Object str) {

  }

  /**
   * Puts into the form environment, replacing any earlier value for the same symbol; the log
   * message is built before the put.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
                                     symbol, form$Mnenvironment, object));
    form$Mnenvironment.put(symbol, object);
  }

  // bound value, or the default when there is no environment or no binding
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol))
      return form$Mnenvironment.get(symbol);

    else
      return defaultValue;
  }

  /**
   * Unlike the lookup above, this reads form$Mnenvironment with no null check, so it needs run to
   * have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // One-argument form: an unbound symbol gives Boolean.FALSE, the value the component loop in
    // $define and dispatchEvent compare against.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
                                     symbol, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(symbol, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (component . event) pair, so the list holds the newest registration first.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Prepends a four-item list (container type name init-thunk) that $define reads with car,
    // cadr, caddr and cadddr.
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // Prepends (var thunk); $define reverses the list and applies each thunk to get the variable's
    // value.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object object) {
    form$Mndo$Mnafter$Mncreation = lists.cons(object, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object err) {
    // A null error is passed on as null rather than turned into a string.
    RetValManager.sendError(err == null ? null : err.toString());
  }

  public void processException(Object ex) {
    try {
      // Gets the message by applying the exception's getMessage member through Scheme. The alert's
      // error type comes from YailRuntimeError when the exception is one, else "Runtime Error".
      // Any failure in this is rethrown unchecked.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
              (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"), "End Application");
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    // The registered name is turned into a symbol so it can be looked up in the form environment.
    SimpleSymbol sym = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(sym))
    {
      // Only runs the handler when the bound value is the very object that raised the event
      // (reference equality); a different object under that name leaves handled false.
      if (lookupInFormEnvironment(sym) == componentObject)
      {
        // The handler's arguments are the event's args array turned into a Scheme list.
        Object callable = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(callable, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable e) {
          // A throwing handler is logged, printed and shown through processException; the event
          // then counts as not handled.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    }
    else
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return handled;
  }

  public Object lookupHandler(Object component, Object event) {
    // A null component or event name is passed on as null; the full name from EventDispatcher is
    // turned into a symbol and looked up with the Boolean.FALSE default.
    return lookupInFormEnvironment(misc.string$To$Symbol((EventDispatcher.makeFullEventName(component == null ? null : component.toString(), event != null ? event.toString() : null))));
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run so the module body is evaluated with Scheme
      // semantics.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception thrown inside run is logged and alerted, and setup then continues with
        // whatever run managed to queue.
        run();
      } catch(Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The screen binds itself under its own symbol, so a component whose container name is
      // Chapter_15, such as VerticalScrollArrangement1, finds this form.
      Chapter_15 = this;
      addToFormEnvironment(screenSymbol, this);

      // Walks the event pairs newest first and registers each with EventDispatcher; a null name in
      // a pair is passed on as null.
      for (Object eventPairs = events$Mnto$Mnregister; eventPairs != LList.Empty; eventPairs = ((Pair) eventPairs).getCdr()) {
        Object eventInfo = ((Pair) eventPairs).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
      }

      try {
        // *the-null-value* is prepended last, so after the reverse below it is the last global to
        // be evaluated.
        addToGlobalVars(nullValueSymbol, nullValueThunk);

        // Reversing restores the order of the addToGlobalVars calls. A var that is not a Symbol
        // raises WrongType naming add-to-global-var-environment.
        for (Object varValuePairs = lists.reverse(global$Mnvars$Mnto$Mncreate); varValuePairs != LList.Empty; varValuePairs = ((Pair) varValuePairs).getCdr()) {
          Object varValuePair = ((Pair) varValuePairs).getCar();
          Object var = lists.car.apply1(varValuePair);
          Object valueThunk = lists.cadr.apply1(varValuePair);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch(ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 0, var);
          }

          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        // The after-creation promises are forced in queue order, which in non-REPL mode sets the
        // screen's properties before any component exists.
        for (Object pending = lists.reverse(form$Mndo$Mnafter$Mncreation); pending != LList.Empty; pending = ((Pair) pending).getCdr())
          misc.force(((Pair) pending).getCar());

        // Reversed once and reused by all three passes below, so every pass sees components in
        // registration order: VerticalScrollArrangement1, then WebViewer1.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);

        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);

          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch(ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
          }

          // Creates the component with its container as the constructor argument, stores it in the
          // field with the same name, and binds it in the form environment. For WebViewer1 the
          // container VerticalScrollArrangement1 was bound in the previous iteration.
          Object container = lookupInFormEnvironment(containerSymbol);
          Object control = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, control);

          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch(ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 0, componentName);
          }

          addToFormEnvironment(componentSymbol, control);
        }

        // Second pass: init thunks run only after every component exists. A thunk of Boolean.FALSE
        // means no properties and is skipped.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          lists.caddr.apply1(componentInfo);
          Object thunk = lists.cadddr.apply1(componentInfo);

          if (thunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(thunk);
        }

        // Third pass: each component, read back from its named field, is handed to callInitialize
        // after all properties are set.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);

          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  // dynamically create symbols
  public static SimpleSymbol lambda1symbolAppend$V(Object[] symbols)
          throws Throwable
  {
    // Collects the name of each symbol by prepending, then reverses the list in place and joins
    // the names. For example, symbols a and bc give the symbol abc. A non-Symbol element fails the
    // cast.
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  @Override
  public void run() {
    // The context's consumer is swapped for VoidConsumer so values written by run(CallContext),
    // such as the REPL property results, are discarded. runCleanup gets the saved consumer and any
    // failure.
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  /**
   * Throws the given throwable through an unchecked type parameter, so checked exceptions leave
   * methods that do not declare them. The RuntimeException return type lets callers write throw
   * rethrow(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T)ex;
  }

  public Chapter_15() {
    // Creates the frame and links it back to this screen before building the ModuleMethods that
    // dispatch through it.
    ModuleInfo.register(this);
    Chapter_15$frame frame = new Chapter_15$frame();
    frame.screen = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);

    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);

    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);

    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);

    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);

    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);

    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);

    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);

    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);

    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);

    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);

    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);

    // The thunks below are static fields but are only assigned here, so a Chapter_15 must be
    // constructed before run queues or hands them to the runtime.
    ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    initScreenThunk = new ModuleMethod(frame, 17, null, 0);

    // Selector 18 is the bound BackPressed handler; selectors 15, 17 and 19 to 22 are the thunks
    // and 16 is $define, all handled by apply0 in the frame.
    this.Chapter_15$BackPressed = new ModuleMethod(frame, 18, backPressedSymbol, 0);

    verticalScrollReplThunk = new ModuleMethod(frame, 19, null, 0);

    verticalScrollThunk = new ModuleMethod(frame, 20, null, 0);

    webViewerReplThunk = new ModuleMethod(frame, 21, null, 0);

    webViewerThunk = new ModuleMethod(frame, 22, null, 0);
  }
}
