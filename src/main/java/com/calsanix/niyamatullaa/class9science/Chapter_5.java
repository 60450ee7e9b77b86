/*
 * Builds one App Inventor screen that shows a bundled HTML page in a WebViewer inside a vertical
 * scroll arrangement, and opens the Chapters screen when back is pressed. run(ctx) runs the screen
 * body: in REPL mode it applies properties and adds components at once, otherwise it queues
 * property thunks, components, events and globals into the list fields. $define calls run() and
 * then drains those queues in a fixed order: events, globals, after-creation thunks, component
 * construction, property initializers, then Initialize calls. dispatchEvent later routes runtime
 * events to handlers stored by symbol in the form environment.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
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
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A Form whose Runnable run() executes the screen body with its output discarded; run(ctx) passes
 * the ModuleMethod fields built by the constructor as handlers and thunks, so construction must
 * come before any run.
 */
public class Chapter_5 extends Form implements Runnable {
  /**
   * Set by $define through SlotSet using the component's name symbol, so the field name must match
   * the symbol given to addToComponents; run(ctx) resets it to null first.
   */
  public com.google.appinventor.components.runtime.VerticalScrollArrangement VerticalScrollArrangement1;
  public com.google.appinventor.components.runtime.WebViewer WebViewer1;
  /**
   * Pending component descriptors, each a four-element list of container, type, name and init
   * thunk; entries are consed at the front, so $define reverses the list to recover registration
   * order.
   */
  public gnu.lists.LList componentsToCreate;
  /**
   * Pending (component . event) pairs, newest first; $define walks this list without reversing it
   * and registers each pair for delegation.
   */
  public gnu.lists.LList eventsToRegister;
  /**
   * Thunks or promises to force once globals exist, newest first; $define reverses the list and
   * forces each in registration order.
   */
  public gnu.lists.LList formDoAfterCreation;

  public gnu.mapping.Symbol formNameSymbol;
  public Boolean debugForm;

  /**
   * Current instance of this screen: run(ctx) sets it to null and $define sets it to this only
   * after run() returns, so it stays null while the body runs.
   */
  public static Chapter_5 Chapter_5;

  /**
   * Each wraps a selector handled by Chapter_5$frame, so Scheme code can call this instance's
   * methods through these objects.
   */
  public final ModuleMethod lookupInFormEnvironmentMethod;

  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod addToEventsMethod;
  /**
   * Pending two-element lists of name and value thunk; $define reverses the list, calls each thunk
   * and binds the result in globalVarEnvironment.
   */
  public gnu.lists.LList globalVarsToCreate;
  /**
   * Symbol tables created fresh by run(ctx): formEnvironment holds the form, its components and
   * its event handlers, globalVarEnvironment holds global variables.
   */
  public gnu.mapping.Environment globalVarEnvironment;
  public gnu.mapping.Environment formEnvironment;
  /**
   * Zero-argument thunks created by the constructor: the REPL branch of run(ctx) passes
   * verticalScrollInitThunk and webViewerInitThunk, the queued branch passes the Fallback ones,
   * formPropertiesThunk is wrapped in a Promise, and nullValueThunk supplies the null global.
   */
  static ModuleMethod verticalScrollInitThunkFallback;
  static ModuleMethod webViewerInitThunkFallback;
  static ModuleMethod verticalScrollInitThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod webViewerInitThunk;
  static ModuleMethod nullValueThunk;
  public final ModuleMethod backPressedMethod;

  /**
   * Coercion type for string properties, and also the car of BACK_PRESSED_LOCATION.
   */
  static final gnu.mapping.SimpleSymbol TEXT;

  static {
    // Creates every symbol and string constant before any instance exists; each symbol goes
    // through readResolve so the shared instance for that name is used, and any failure is
    // rethrown unchecked.
    try {
    LOOKUP_HANDLER = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("lookup-handler").readResolve());
    DISPATCH_EVENT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("dispatchEvent").readResolve());
    SEND_ERROR = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("send-error").readResolve());
    ADD_TO_FORM_DO_AFTER_CREATION = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("add-to-form-do-after-creation").readResolve());
    ADD_TO_GLOBAL_VARS = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("add-to-global-vars").readResolve());
    ADD_TO_COMPONENTS = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("add-to-components").readResolve());
    ADD_TO_EVENTS = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("add-to-events").readResolve());
    ADD_TO_GLOBAL_VAR_ENVIRONMENT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("add-to-global-var-environment").readResolve());
    IS_BOUND_IN_FORM_ENVIRONMENT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("is-bound-in-form-environment").readResolve());
    LOOKUP_IN_FORM_ENVIRONMENT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("lookup-in-form-environment").readResolve());
    ADD_TO_FORM_ENVIRONMENT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("add-to-form-environment").readResolve());
    ANDROID_LOG_FORM = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("android-log-form").readResolve());
    WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
    HOME_URL = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("HomeUrl").readResolve());
    WEB_VIEWER1 = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("WebViewer1").readResolve());
    WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
    VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    WIDTH = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("Width").readResolve());
    NUMBER_TYPE = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("number").readResolve());
    // One size value shared by the Height and Width properties of both components.
    SIZE_VALUE = gnu.math.IntNum.make(-2);
    HEIGHT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("Height").readResolve());
    VERTICAL_SCROLL_ARRANGEMENT1 = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("VerticalScrollArrangement1").readResolve());
    VERTICAL_SCROLL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    BACK_PRESSED = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("BackPressed").readResolve());
    BACK_PRESSED_HANDLER_NAME = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("Chapter_5$BackPressed").readResolve());
    TEXT = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("text").readResolve());
    // Source position passed to callYailPrimitive with the back-button call, used when that call
    // reports an error.
    BACK_PRESSED_LOCATION = gnu.lists.PairWithPosition.make(TEXT, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/Chapter_5.yail", 65615);
    BOOLEAN_TYPE = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("boolean").readResolve());
    TITLE_VISIBLE = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("TitleVisible").readResolve());
    TITLE = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("Title").readResolve());
    APP_NAME = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("AppName").readResolve());
    NULL_VALUE = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("*the-null-value*").readResolve());
    GET_MESSAGE = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("getMessage").readResolve());
    FORM_NAME = (gnu.mapping.SimpleSymbol)(new gnu.mapping.SimpleSymbol("Chapter_5").readResolve());
    }
    catch (Throwable ex) { throw rethrow$(ex); }
  }

  static final gnu.mapping.SimpleSymbol LOOKUP_HANDLER;
  static final gnu.mapping.SimpleSymbol SEND_ERROR;
  static final gnu.mapping.SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final gnu.mapping.SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final gnu.mapping.SimpleSymbol ADD_TO_COMPONENTS;
  static final gnu.mapping.SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final gnu.mapping.SimpleSymbol ADD_TO_EVENTS;
  static final gnu.mapping.SimpleSymbol DISPATCH_EVENT;
  static final gnu.mapping.SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final gnu.mapping.SimpleSymbol ANDROID_LOG_FORM;
  static final gnu.mapping.SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final gnu.mapping.SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;

  /**
   * Returns at once, so the messages that callers format are not written anywhere.
   */
  public void androidLogForm(Object message)
  {
return;
  }

  /**
   * Binds the symbol in formEnvironment, and a second call for the same symbol replaces the
   * earlier value; run(ctx) must already have created the environment.
   */
  public void addToFormEnvironment(gnu.mapping.Symbol symbol, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, formEnvironment, object));
    formEnvironment.put(symbol, object);
  }

  /**
   * Uses Boolean.FALSE, Scheme's false, as the result when the symbol is unbound.
   */
  public Object lookupInFormEnvironment(gnu.mapping.Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Falls back to the given default when the environment has not been created yet or when the
   * symbol is unbound.
   */
  public Object lookupInFormEnvironment(gnu.mapping.Symbol symbol, Object object)
  {
    return ((formEnvironment != null && formEnvironment.isBound(symbol)) ? formEnvironment.get(symbol) : object);
  }

  /**
   * Unlike the lookup above, this has no null check, so it needs run(ctx) to have created
   * formEnvironment first.
   */
  public boolean isBoundInFormEnvironment(gnu.mapping.Symbol symbol)
  {
    return formEnvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(gnu.mapping.Symbol symbol, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, globalVarEnvironment, object));
    globalVarEnvironment.put(symbol, object);
  }

  /**
   * The pair is dotted, so $define reads the event with cdr, not cadr.
   */
  public void addToEvents(Object component, Object event)
  {

      eventsToRegister = lists.cons(lists.cons(component, event), eventsToRegister);
  }

  /**
   * $define reads these four elements back with car, cadr, caddr and cadddr, in that order of
   * meaning.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init)
  {

      componentsToCreate = lists.cons(LList.list4(container, componentType, componentName, init), componentsToCreate);
  }

  /**
   * Read back by $define with car for the name and cadr for the value thunk.
   */
  public void addToGlobalVars(Object name, Object value)
  {

      globalVarsToCreate = lists.cons(LList.list2(name, value), globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {

      formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
  }

  /**
   * Converts the error to a string and passes null through as null before handing it to
   * RetValManager.
   */
  public void sendError(Object error)
  {

      RetValManager.sendError((error == null ? null : error.toString()));
  }

  /**
   * Calls getMessage through Scheme named-part lookup, so any object with that method works, then
   * shows an alert titled with the YailRuntimeError's error type, or with "Runtime Error" for any
   * other throwable.
   */
  public void processException(Object ex)
  {
    try
      {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
        RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()),
            (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"),
            "End Application");
      }
    catch (Throwable t)
      {
        // A failure while reporting is rethrown unchecked and is not swallowed.
        throw rethrow$(t);
      }
  }

  /**
   * Returns true only when a handler ran without throwing. If the name is unbound, delegation for
   * this component and event is removed and false is returned. If the name is bound to some other
   * object, false is returned and the registration is kept.
   */
  @Override
  public boolean dispatchEvent(com.google.appinventor.components.runtime.Component component, java.lang.String componentName, java.lang.String eventName, Object[] args)
  {

      boolean result = false;
      // The component's name string becomes a symbol; for example, "WebViewer1" matches the symbol
      // that $define binds to the created WebViewer.
      gnu.mapping.SimpleSymbol componentNameSymbol = misc.string$To$Symbol(componentName);

      if (isBoundInFormEnvironment(componentNameSymbol))
        {
          // An identity comparison, so a different object bound under the same name does not
          // receive the event.
          if (lookupInFormEnvironment(componentNameSymbol) == component)
            {
              // If no handler is bound, this yields Boolean.FALSE, which is not a procedure, so
              // the apply below throws and the error is reported through processException.
              Object handler = lookupHandler(componentName, eventName);

              try
                {
                  // The whole args array becomes the Scheme argument list.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  result = true;
                }
              catch (java.lang.Throwable t)
                {

                  // Handler errors are reported to the user and then swallowed, so result stays
                  // false.
                  androidLogForm(t.getMessage());
                  t.printStackTrace();
                  processException(t);
                }
            }
        }
      else
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);


      return result;

  }

  /**
   * Handlers live in formEnvironment under one symbol built from both names; run(ctx) binds
   * backPressedMethod under Chapter_5$BackPressed and queues the pair (Chapter_5, BackPressed) for
   * it.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()))));
  }

  /**
   * Exceptions from run() are reported and setup continues with whatever was queued; a
   * YailRuntimeError in the later steps is reported and stops them; any other throwable is
   * rethrown unchecked.
   */
  @Override
  public void $define()
  {
    try
      {
        // Makes Scheme the default Kawa language for the calls made while the body runs.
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
        // Binding the form under its own name is what lets components whose container is
        // FORM_NAME, such as VerticalScrollArrangement1, find it in the creation loop below.
        Chapter_5 = this;
        addToFormEnvironment(FORM_NAME, this);

        // Register the events collected while the form body ran
        Object events = eventsToRegister;
        // Walks the list from the newest entry; run(ctx) queues at most one event here, the form's
        // BackPressed.
        while (events != LList.Empty)
          {
            Pair pair;
            try {
              // A chain that is not made of pairs fails here with WrongType.
              pair = (Pair) events;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, events);
            }
            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = (componentName == null ? null : componentName.toString());
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null ? null : eventName.toString()));
            events = pair.getCdr();
          }

        try
          {
            // Consed last, so after the reverse this global is bound after any that run(ctx)
            // queued; run(ctx) queues none, so it is the only one.
            addToGlobalVars(NULL_VALUE, nullValueThunk);

            Object varValPairs = lists.reverse(globalVarsToCreate);
            while (varValPairs != LList.Empty)
              {
                Pair pair;
                try {
                  pair = (Pair) varValPairs;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, varValPairs);
                }
                Object varVal = pair.getCar();
                Object var = lists.car.apply1(varVal);
                Object valThunk = lists.cadr.apply1(varVal);
                Symbol symbol;
                try {
                  symbol = (Symbol) var;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
                }
                // Each value thunk is called here, once, so a global's value is computed at
                // creation time and in registration order.
                addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                varValPairs = pair.getCdr();
              }

            // In the queued path this holds the Promise wrapping formPropertiesThunk; forcing it
            // runs the thunk before any component is created.
            Object thunks = lists.reverse(formDoAfterCreation);
            while (thunks != LList.Empty)
              {
                Pair pair;
                try {
                  pair = (Pair) thunks;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, thunks);
                }
                misc.force(pair.getCar());
                thunks = pair.getCdr();
              }

            // Reversed once and reused by all three passes, so each pass sees the components in
            // the order run(ctx) added them: VerticalScrollArrangement1, then WebViewer1.
            LList componentDescriptors = lists.reverse(componentsToCreate);

            // Create each component inside its container
            Object descriptors = componentDescriptors;
            while (descriptors != LList.Empty)
              {
                Pair pair;
                try {
                  pair = (Pair) descriptors;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
                }
                Object componentInfo = pair.getCar();
                // Descriptor layout: car is the container, cadr the type, caddr the name and
                // cadddr the init thunk.
                Object componentName = lists.caddr.apply1(componentInfo);
                lists.cadddr.apply1(componentInfo);
                Object componentType = lists.cadr.apply1(componentInfo);
                Object containerName = lists.car.apply1(componentInfo);
                Symbol containerSymbol;
                try {
                  containerSymbol = (Symbol) containerName;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                }
                // The container must already be bound: the form is bound above, and this loop
                // binds VerticalScrollArrangement1 before WebViewer1, which names it as its
                // container. Swapping the two addToComponents calls in run(ctx) would make this
                // lookup return Boolean.FALSE.
                Object componentContainer = lookupInFormEnvironment(containerSymbol);
                // Constructs the component from its class name with the container as the
                // constructor argument, for example a WebViewer built inside
                // VerticalScrollArrangement1.
                Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                // Stores the object in the public field of the same name, so that field must exist
                // on this class.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                Symbol componentSymbol;
                try {
                  componentSymbol = (Symbol) componentName;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
                }
                addToFormEnvironment(componentSymbol, componentObject);
                descriptors = pair.getCdr();
              }

            // Run the property initializers
            descriptors = componentDescriptors;
            // Property initializers run only after every component exists, so any thunk may refer
            // to any component; an init entry of Boolean.FALSE is skipped.
            while (descriptors != LList.Empty)
              {
                Pair pair;
                try {
                  pair = (Pair) descriptors;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
                }
                Object componentInfo = pair.getCar();
                lists.caddr.apply1(componentInfo);
                Object initThunk = lists.cadddr.apply1(componentInfo);
                if (initThunk != Boolean.FALSE)
                  Scheme.applyToArgs.apply1(initThunk);
                descriptors = pair.getCdr();
              }

            descriptors = componentDescriptors;
            // Each component gets callInitialize last, in creation order, after all properties are
            // set.
            while (descriptors != LList.Empty)
              {
                Pair pair;
                try {
                  pair = (Pair) descriptors;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
                }
                Object componentInfo = pair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                lists.cadddr.apply1(componentInfo);
                // Reads the component back from its field rather than from formEnvironment.
                callInitialize(SlotGet.field.apply2(this, componentName));
                descriptors = pair.getCdr();
              }
          }
        catch (YailRuntimeError exception)
          {
            processException(exception);
          }
      }
    catch (Throwable t)
      {
        throw rethrow$(t);
      }
  }

  /**
   * Runs the screen body. When the runtime reports REPL mode, form properties, the back handler,
   * event registration and components are applied directly and their results are written to the
   * consumer; otherwise each is queued for $define.
   */
  public final void run(CallContext ctx) throws Throwable
  {
    Consumer result = ctx.consumer;
    runtime.$instance.run();
    debugForm = Boolean.FALSE;

      // Both environments are named from FORM_NAME, giving Chapter_5 and Chapter_5-global-vars.
      formEnvironment = gnu.mapping.Environment.make(misc.symbol$To$String(FORM_NAME));
      {

        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
        globalVarEnvironment = gnu.mapping.Environment.make((globalVarsName == null ? null : globalVarsName.toString()));
      }

    // Clears the static instance and the four queues so that a repeated run starts from empty
    // lists.
    Chapter_5 = null;
    formNameSymbol = FORM_NAME;

    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {

        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "class9science", TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Chapter_5", TEXT);
          // Only the REPL path writes values to result. When reached through run(), the consumer
          // is VoidConsumer and they are discarded.
          Values.writeValues((runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE)), result);
      }
    else
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    // In REPL mode the handler goes into the runtime's current form environment, and delegation is
    // registered on the runtime's current form rather than on this instance.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_NAME, backPressedMethod);
    else
      addToFormEnvironment(BACK_PRESSED_HANDLER_NAME, backPressedMethod);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Chapter_5", "BackPressed");
    else
      addToEvents(FORM_NAME, BACK_PRESSED);

    VerticalScrollArrangement1 = null;

    // The arrangement is added before WebViewer1, its child, because $define creates components in
    // this order and looks up each container by name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues((runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_SCROLL_ARRANGEMENT_CLASS, VERTICAL_SCROLL_ARRANGEMENT1, verticalScrollInitThunk)), result);
    else
      addToComponents(FORM_NAME, VERTICAL_SCROLL_ARRANGEMENT_TYPE, VERTICAL_SCROLL_ARRANGEMENT1, verticalScrollInitThunkFallback);


    WebViewer1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues((runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, WEB_VIEWER_CLASS, WEB_VIEWER1, webViewerInitThunk)), result);
    else
      addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, WEB_VIEWER_TYPE, WEB_VIEWER1, webViewerInitThunkFallback);

    runtime.initRuntime();
  }

  static final FString WEB_VIEWER_TYPE;

  static final gnu.mapping.SimpleSymbol HOME_URL;

  static final gnu.mapping.SimpleSymbol WEB_VIEWER1;
  static final FString WEB_VIEWER_CLASS;


  /**
   * Back-button handler: marks this form as current, then opens the screen named Chapters through
   * callYailPrimitive.
   */
  public Object backPressed() throws java.lang.Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), BACK_PRESSED_LOCATION, "open another screen");
  }
  static final gnu.mapping.SimpleSymbol BACK_PRESSED;
  static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE;
  static final gnu.mapping.SimpleSymbol WIDTH;
  static final gnu.mapping.SimpleSymbol NUMBER_TYPE;
  static final gnu.math.IntNum SIZE_VALUE;
  static final gnu.mapping.SimpleSymbol HEIGHT;

  static final gnu.mapping.SimpleSymbol VERTICAL_SCROLL_ARRANGEMENT1;

  static final FString VERTICAL_SCROLL_ARRANGEMENT_CLASS;
  static final gnu.mapping.SimpleSymbol BACK_PRESSED_HANDLER_NAME;

  static final PairWithPosition BACK_PRESSED_LOCATION;

  static final gnu.mapping.SimpleSymbol BOOLEAN_TYPE;

  static final gnu.mapping.SimpleSymbol TITLE_VISIBLE;
  static final gnu.mapping.SimpleSymbol TITLE;
  static final gnu.mapping.SimpleSymbol APP_NAME;

  static final gnu.mapping.SimpleSymbol NULL_VALUE;
  static final gnu.mapping.SimpleSymbol GET_MESSAGE;

  static final gnu.mapping.SimpleSymbol FORM_NAME;
  static Object nullThunk()
  {
    return null;
  }

  /**
   * Sets AppName and Title as text and TitleVisible as a boolean on the form named FORM_NAME, and
   * returns the result of the last call.
   */
  static Object initFormProperties() throws java.lang.Throwable
  {

    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "class9science", TEXT);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Chapter_5", TEXT);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Sets the arrangement's Height and Width to SIZE_VALUE, coerced as numbers; the Fallback
   * variant below does the same.
   */
  static Object initVerticalScrollArrangement() throws java.lang.Throwable
  {

    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, SIZE_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, SIZE_VALUE, NUMBER_TYPE);
  }

  static Object initVerticalScrollArrangementFallback() throws java.lang.Throwable
  {

    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, SIZE_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, SIZE_VALUE, NUMBER_TYPE);
  }

  /**
   * Sets both dimensions to SIZE_VALUE and sets HomeUrl to a page bundled in the app's assets;
   * this matches the Fallback variant below.
   */
  static Object initWebViewer() throws java.lang.Throwable
  {

    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, SIZE_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "file:///android_asset/chapter_5.html", TEXT);
  }

  static Object initWebViewerFallback() throws java.lang.Throwable
  {

    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, SIZE_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "file:///android_asset/chapter_5.html", TEXT);
  }
  /**
   * Joins symbol names into one symbol. The strings are collected in reverse, reversed back in
   * place, then passed to string-append, so the symbols ab and cd give the symbol abcd. An
   * argument that is not a symbol raises WrongType naming symbol->string.
   */
  static public gnu.mapping.SimpleSymbol symbolAppend(Object[] argsArray) throws java.lang.Throwable
  {

      LList args = LList.makeList(argsArray, 0);
      LList symbolStrings = LList.Empty;
      Object rest = args;
      while (rest != LList.Empty)
        {
          Pair pair;
          try {
            pair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          rest = pair.getCdr();
          Object car = pair.getCar();
          Symbol symbol;
          try {
            symbol = (Symbol) car;
          } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
          }
          symbolStrings = Pair.make(misc.symbol$To$String(symbol), symbolStrings);
        }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
  }

  /**
   * Throws any Throwable without declaring it, because T is inferred as an unchecked type at call
   * sites. The RuntimeException return type lets callers write throw rethrow$(t), so Java's flow
   * rules see that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T)t;
  }

  /**
   * Each ModuleMethod's selector must match a case in Chapter_5$frame's applyN and matchN switches.
   * frame.chapter is set first so those cases can reach this instance.
   */
  public Chapter_5()
  {
    // Registers this module with Kawa's module registry before the ModuleMethods are built.
    ModuleInfo.register(this);
    Chapter_5$frame frame = new Chapter_5$frame();
    frame.chapter = this;
    androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    sendErrorMethod = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEventMethod = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookupHandlerMethod = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
    defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    backPressedMethod = new ModuleMethod(frame, 18, BACK_PRESSED_HANDLER_NAME, 0);
    verticalScrollInitThunk = new ModuleMethod(frame, 19, null, 0);
    verticalScrollInitThunkFallback = new ModuleMethod(frame, 20, null, 0);
    webViewerInitThunk = new ModuleMethod(frame, 21, null, 0);
    webViewerInitThunkFallback = new ModuleMethod(frame, 22, null, 0);
  }

  @Override
  public void run()
  {
    // Swaps in VoidConsumer so values written by run(ctx) are dropped, then passes the saved
    // consumer and any caught error to runCleanup.
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try
      {
        run(ctx);
        error = null;
      }
    catch (Throwable t)
      {
        error = t;
      }
    ModuleBody.runCleanup(ctx, error, consumer);
  }
}
