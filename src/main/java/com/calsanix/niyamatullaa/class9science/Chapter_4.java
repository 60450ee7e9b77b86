/*
 * Builds an Android screen that shows the bundled page chapter_4.html in a full-size web viewer
 * inside a full-size vertical scroll arrangement, and opens the "Chapters" screen when Back is
 * pressed. run(CallContext) checks the REPL flag: when it is set, properties, handlers and
 * components are applied to the live form at once; otherwise they are queued as event pairs,
 * component descriptors and delayed promises. $define then calls run() and replays those queues in
 * a fixed order: register events, bind globals, force promises, construct components, run their
 * init thunks, then initialize them. Components and handlers live in the form environment under
 * their symbols, and dispatchEvent finds handlers there by full event name. Each ModuleMethod
 * field is a numbered entry that the frame class dispatches back into this form.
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Chapter_4 extends Form implements Runnable {
  /**
   * Holds (component . event) pairs, newest first; $define walks it without reversing, so events
   * register in the reverse of the order they were queued.
   */
  public LList eventsToRegister;
  /**
   * Holds four-element lists (container symbol, class name, field symbol, init thunk), newest
   * first; $define reverses it so a container is built before any component placed in it.
   */
  public LList componentsToCreate;
  /**
   * Holds two-element lists (symbol, value thunk), newest first; $define adds the null-value entry
   * and then evaluates the reversed list.
   */
  public LList globalVarsToCreate;
  /**
   * Holds promises, newest first; $define forces them oldest first, after globals are bound and
   * before any component is constructed.
   */
  public LList formDoAfterCreation;
  /**
   * Named "Chapter_4-global-vars" by run; filled only through addToGlobalVarEnvironment.
   */
  public Environment globalVarEnvironment;
  /**
   * Static and reassigned by every constructor, so it refers to the frame of the most recently
   * built instance.
   */
  static ModuleMethod nullThunk;
  public final ModuleMethod androidLogFormProc;
  public Environment formEnvironment;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineProc;
  /**
   * Reset to null at the start of run and set to this by $define once run returns, before the
   * queued components are built.
   */
  public static Chapter_4 Chapter_4;
  public Boolean debugForm;
  static ModuleMethod setFormPropertiesThunk;
  public final ModuleMethod backPressedProc;
  static ModuleMethod arrangementInitThunk;
  static ModuleMethod arrangementInitThunkNoRepl;
  static ModuleMethod webViewerInitThunk;
  static ModuleMethod webViewerInitThunkNoRepl;
  /**
   * Set by name through SlotSet in $define, so the field name must equal the component symbol
   * "VerticalScrollArrangement1".
   */
  public VerticalScrollArrangement VerticalScrollArrangement1;
  /**
   * Set by name through SlotSet in $define, so the field name must equal the component symbol
   * "WebViewer1".
   */
  public WebViewer WebViewer1;
  public Symbol formNameSymbolValue;

  static final SimpleSymbol LOOKUP_HANDLER_NAME;
  static final SimpleSymbol DISPATCH_EVENT_NAME;
  static final SimpleSymbol SEND_ERROR_NAME;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
  static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
  static final SimpleSymbol ADD_TO_EVENTS_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ANDROID_LOG_FORM_NAME;
  static final FString WEB_VIEWER_CLASS;
  static final SimpleSymbol HOME_URL;
  static final SimpleSymbol WEB_VIEWER1;
  static final FString WEB_VIEWER_CLASS_REPL;
  static final FString SCROLL_ARRANGEMENT_CLASS;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol NUMBER_TYPE;
  // App Inventor's "fill parent" size
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol SCROLL_ARRANGEMENT1;
  static final FString SCROLL_ARRANGEMENT_CLASS_REPL;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol BACK_PRESSED_HANDLER;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * One-element list that declares the single argument of "open another screen" as text, used by
   * backPressed when coercing "Chapters".
   */
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;

  static {
    try {
      // readResolve returns the interned symbol, so these constants are identical to symbols of
      // the same name created anywhere else, which matters for environment lookups and identity
      // checks.
      LOOKUP_HANDLER_NAME = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_NAME = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_NAME = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_NAME = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_NAME = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_NAME = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER1 = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
      WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      SCROLL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      NUMBER_TYPE = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      SCROLL_ARRANGEMENT1 = (SimpleSymbol)new SimpleSymbol("VerticalScrollArrangement1").readResolve();
      SCROLL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      // lookupHandler looks handlers up by the symbol EventDispatcher.makeFullEventName builds
      // from the component and event names, so this name has to equal that result for Chapter_4
      // and BackPressed.
      BACK_PRESSED_HANDLER = (SimpleSymbol)new SimpleSymbol("Chapter_4$BackPressed").readResolve();
      TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/Chapter_4.yail", 65615);
      BOOLEAN_TYPE = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol)new SimpleSymbol("Chapter_4").readResolve();
    }
    catch (Throwable undeclared) {
      // Any failure while building the constants is rethrown unchecked, so class loading fails
      // instead of leaving null constants.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Converts each argument symbol to its name, collects the names in reverse, reverses them in
   * place, joins them with string-append and interns the result; e.g. symbols a and bc give the
   * symbol abc. An argument that is not a Symbol causes a ClassCastException.
   */
  public static SimpleSymbol symbolAppend(final Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence)apply.apply2(stringAppend, LList.reverseInPlace(names)));
  }
  
  /**
   * Values returned by the REPL-branch setters are written to this consumer; in the non-REPL
   * branch nothing is written and the work is only queued.
   */
  public final void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    this.formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    // The null check turns a missing name into a null environment name instead of a
    // NullPointerException.
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Chapter_4 = null;
    this.formNameSymbolValue = FORM_NAME;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // A value other than FALSE means a live REPL session, where changes go straight to the current
    // form; otherwise everything is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "class9science", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Chapter_4", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), consumer);
    }
    else {
      // The Promise delays setFormProperties until $define forces it, after the form is bound in
      // its own environment.
      this.addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.backPressedProc);
    }
    else {
      this.addToFormEnvironment(BACK_PRESSED_HANDLER, this.backPressedProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the delegation goes to the runtime's current form object, not to this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Chapter_4", "BackPressed");
    }
    else {
      this.addToEvents(FORM_NAME, BACK_PRESSED);
    }
    // Cleared here so the field stays null until $define creates the component and assigns it by
    // reflection.
    this.VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, SCROLL_ARRANGEMENT_CLASS_REPL, SCROLL_ARRANGEMENT1, arrangementInitThunk), consumer);
    }
    else {
      // The container is given as the form's symbol, which $define resolves through the form
      // environment; that lookup works only because $define binds FORM_NAME to this before
      // building components.
      this.addToComponents(FORM_NAME, SCROLL_ARRANGEMENT_CLASS, SCROLL_ARRANGEMENT1, arrangementInitThunkNoRepl);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCROLL_ARRANGEMENT1, WEB_VIEWER_CLASS_REPL, WEB_VIEWER1, webViewerInitThunk), consumer);
    }
    else {
      // Its container is the arrangement's symbol, so the arrangement must be queued first; the
      // reversal in $define keeps that order, and the arrangement is bound before this component
      // is constructed.
      this.addToComponents(SCROLL_ARRANGEMENT1, WEB_VIEWER_CLASS, WEB_VIEWER1, webViewerInitThunkNoRepl);
    }
    runtime.initRuntime();
  }
  
  /**
   * Applies the same three settings as the REPL branch of run and returns the result of the last
   * one, setting TitleVisible to false.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "class9science", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Chapter_4", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Makes this the current form, then opens the "Chapters" screen; the argument types let the
   * runtime coerce "Chapters" to text, and the label names the operation in error reports.
   */
  public Object backPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }
  
  /**
   * Makes the arrangement fill its parent in both directions; run passes it to the REPL branch
   * through its own ModuleMethod.
   */
  static Object setArrangementSize() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCROLL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Same settings as setArrangementSize, reached through a separate ModuleMethod used when
   * components are queued for $define.
   */
  static Object setArrangementSizeNoRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCROLL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Sets only width to fill parent, then points HomeUrl at the asset page; height stays at the
   * component's default.
   */
  static Object setWebViewerHome() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "file:///android_asset/chapter_4.html", TEXT_TYPE);
  }
  
  /**
   * Same settings as setWebViewerHome, reached through the ModuleMethod queued for $define.
   */
  static Object setWebViewerHomeNoRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "file:///android_asset/chapter_4.html", TEXT_TYPE);
  }
  
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    // Values produced during run are discarded by swapping in VoidConsumer; the caller's consumer
    // is kept aside.
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(callContext);
      failure = null;
    }
    catch (Throwable thrown) {
      failure = thrown;
    }
    // The saved consumer and any failure go to runCleanup, so the caller's consumer can be put
    // back and the failure handled in one place.
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
  
  public void androidLogForm(final Object message) {
  }
  
  /**
   * put replaces any earlier binding for the symbol; the form itself, each component and the Back
   * handler are all bound here.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
    this.formEnvironment.put(symbol, value);
  }
  
  public Object lookupInFormEnvironment(final Symbol symbol, final Object value) {
    // Falls back to the default when the environment is missing or the name is unbound
    final boolean bound = this.formEnvironment != null && this.formEnvironment.isBound(symbol);
    if (bound) {
      return this.formEnvironment.get(symbol);
    }
    return value;
  }
  
  /**
   * Uses FALSE as the default, so a symbol bound to FALSE looks the same as an unbound one;
   * dispatchEvent calls isBoundInFormEnvironment first for that reason.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Needs run to have set formEnvironment first; unlike lookupInFormEnvironment it has no null
   * guard.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }
  
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
    this.globalVarEnvironment.put(symbol, value);
  }
  
  public void addToEvents(final Object componentName, final Object eventName) {
    // Stores one (component . event) pair, e.g. (Chapter_4 . BackPressed), ahead of the earlier
    // entries.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    // For WebViewer1 the entry is (VerticalScrollArrangement1, WebViewer class name, WebViewer1,
    // its init thunk).
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  public void addToGlobalVars(final Object var, final Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  public void addToFormDoAfterCreation(final Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  public void sendError(final Object error) {
    // A null error is passed on as null rather than converted to text.
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Calls getMessage through named-part lookup, so any object with that method works; the alert
   * title is the error type for a YailRuntimeError and "Runtime Error" otherwise, with "End
   * Application" as the button text.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared) {
      // A failure while building or showing the alert is rethrown unchecked.
      throw rethrow(undeclared);
    }
  }
  
  @Override
  public boolean dispatchEvent(final Component component, final String registeredComponentName, final String eventName, final Object[] args) {
    final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (!this.isBoundInFormEnvironment(registeredObject)) {
      // A name missing from the environment is unregistered so later events for it stop being
      // delegated here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Identity, not equality: a symbol rebound to another object rejects events from the old one
    // without unregistering.
    if (this.lookupInFormEnvironment(registeredObject) != component) {
      return false;
    }
    final Object handler = this.lookupHandler(registeredComponentName, eventName);
    try {
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (Throwable t) {
      this.androidLogForm(t.getMessage());
      t.printStackTrace();
      this.processException(t);
      return false;
    }
  }
  
  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Null component or event names are passed on as null to makeFullEventName.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }
  
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before run, since run evaluates Scheme procedures and
      // promises.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      Chapter_4 = this;
      // Has to come before the component loop, because top-level components name FORM_NAME as
      // their container and are looked up through this binding.
      this.addToFormEnvironment(FORM_NAME, this);
      for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair)events).getCdr()) {
        final Object eventInfo = ((Pair)events).getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Queued last, so after the reverse below it is evaluated after any other globals; here it
        // is the only entry, and it binds the null value to null.
        this.addToGlobalVars(THE_NULL_VALUE, nullThunk);
        final LList varValPairs = lists.reverse(this.globalVarsToCreate);
        for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object varVal = ((Pair)rest).getCar();
          final Object var = lists.car.apply1(varVal);
          final Object valThunk = lists.cadr.apply1(varVal);
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forcing the queued promise here applies AppName, Title and TitleVisible before any
        // component exists.
        for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          misc.force(((Pair)rest).getCar());
        }
        // Reversed to queue order, so the arrangement is constructed and bound before WebViewer1
        // looks it up as its container.
        final LList componentDescriptors = lists.reverse(this.componentsToCreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs the component class named in the descriptor, passing the resolved container
          // as the constructor argument.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Assigns the public field whose name equals the component symbol; a missing field makes
          // this call fail.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // Second pass: init thunks run only after every component exists, and an entry whose thunk
        // is FALSE is skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Third pass: each component is initialized only after all properties are set, fetched
        // back from its field by name.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError ex) {
        this.processException(ex);
      }
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Body of nullThunk, which $define evaluates to bind the null-value symbol to null.
   */
  static Object nullThunkBody() {
    return null;
  }
  
  public Chapter_4() {
    // Each ModuleMethod's number selects its case in Chapter_4$frame. The numbers here and there
    // must stay in step.
    ModuleInfo.register(this);
    final Chapter_4$frame frame = new Chapter_4$frame();
    // The frame needs this back-reference so numbered entries that stand for instance methods can
    // call into this form.
    frame.mainForm = this;
    this.androidLogFormProc = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_NAME, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.addToEventsProc = new ModuleMethod(frame, 7, ADD_TO_EVENTS_NAME, 8194);
    this.addToComponentsProc = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_NAME, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.sendErrorProc = new ModuleMethod(frame, 11, SEND_ERROR_NAME, 4097);
    this.processExceptionProc = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEventProc = new ModuleMethod(frame, 13, DISPATCH_EVENT_NAME, 16388);
    this.lookupHandlerProc = new ModuleMethod(frame, 14, LOOKUP_HANDLER_NAME, 8194);
    // The thunk fields are static, so each new instance replaces them and later calls dispatch
    // through the newest frame.
    nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
    this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
    setFormPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.backPressedProc = new ModuleMethod(frame, 18, BACK_PRESSED_HANDLER, 0);
    arrangementInitThunk = new ModuleMethod(frame, 19, null, 0);
    arrangementInitThunkNoRepl = new ModuleMethod(frame, 20, null, 0);
    webViewerInitThunk = new ModuleMethod(frame, 21, null, 0);
    webViewerInitThunkNoRepl = new ModuleMethod(frame, 22, null, 0);
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast to T is erased, so a checked throwable passes through undeclared; the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T)thrown;
  }
}
