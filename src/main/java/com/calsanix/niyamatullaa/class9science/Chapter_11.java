/*
 * Builds one App Inventor screen: a vertical scroll arrangement holding a web viewer that shows a
 * bundled chapter page, with the back button opening the "Chapters" screen. run() resets the
 * form's state and declares the screen properties, the BackPressed handler, its event and two
 * components. When the runtime's REPL flag is set, run() applies each of these to the live runtime
 * at once; otherwise it queues them on this instance's lists. $define runs run(), binds the
 * screen, and registers the queued events. It then evaluates global variables and forces deferred
 * property thunks. Finally it creates, initializes and calls Initialize on each queued component,
 * in the order the components were queued. dispatchEvent routes runtime events to handlers looked
 * up by name in the form environment.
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
 * A Form that is also Runnable: run() performs the declarations that $define later consumes.
 */
public class Chapter_11 extends Form implements Runnable {
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * Same class name as WEB_VIEWER_TYPE_REPL; one is passed to the REPL path and the other is
   * stored in the component queue.
   */
  static final FString WEB_VIEWER_TYPE;
  static final SimpleSymbol SYM_HOME_URL;
  static final SimpleSymbol SYM_WEB_VIEWER_1;
  static final FString WEB_VIEWER_TYPE_REPL;
  static final FString VERTICAL_SCROLL_TYPE;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_NUMBER;
  /**
   * Used as both the Height and Width value for both components.
   */
  static final IntNum LENGTH_FILL_PARENT;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_VERTICAL_SCROLL_ARRANGEMENT_1;
  static final FString VERTICAL_SCROLL_TYPE_REPL;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
  static final SimpleSymbol SYM_TEXT;
  static final PairWithPosition BACK_PRESSED_SOURCE_POSITION;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_CHAPTER_11;
  /**
   * Cleared at the start of run and set to the instance in $define once run has finished, so it is
   * non-null only after a $define has got that far.
   */
  public static Chapter_11 Chapter_11;
  /**
   * Static, so each new instance's constructor replaces these with methods bound to its own frame.
   */
  static ModuleMethod nullThunk = null;
  static ModuleMethod setupFormThunk = null;
  static ModuleMethod verticalScrollReplThunk = null;
  static ModuleMethod verticalScrollThunk = null;
  static ModuleMethod webViewerReplThunk = null;
  static ModuleMethod webViewerThunk = null;
  /**
   * Set to FALSE by run on each call.
   */
  public Boolean $Stdebug$Mnform$St;
  public VerticalScrollArrangement VerticalScrollArrangement1;
  public WebViewer WebViewer1;
  /**
   * Each entry is a four-element list (container symbol, class name, component name, init thunk),
   * newest first because entries are prepended.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Each entry is a pair (component . event), newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds Promise objects that $define forces in queue order.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps the screen name, component names and handler names to their objects; dispatchEvent and
   * lookupHandler read it, and $define resolves containers through it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Each entry is a two-element list (name, value thunk); $define calls the thunk and stores its
   * result in the global variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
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
  public final ModuleMethod Chapter_11$BackPressed;

  static {
    try {
      // readResolve returns the interned symbol for each name, so these compare by identity with
      // symbols made elsewhere from the same string.
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      SYM_WEB_VIEWER_1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      VERTICAL_SCROLL_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      LENGTH_FILL_PARENT = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_VERTICAL_SCROLL_ARRANGEMENT_1 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
      VERTICAL_SCROLL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Chapter_11$BackPressed").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Source position of the "open another screen" call, used for error reporting
      BACK_PRESSED_SOURCE_POSITION = PairWithPosition.make(SYM_TEXT, LList.Empty,
          "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/sampleuser/class9science/Chapter_11.yail",
          65615);
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_CHAPTER_11 = (SimpleSymbol) new SimpleSymbol("Chapter_11").readResolve();
    } catch (Throwable th) {
      // Any failure while building the constants surfaces unchanged through rethrow.
      throw rethrow(th);
    }
  }

  public Chapter_11() {
    // Every ModuleMethod below carries a selector number that Chapter_11$frame switches on; a
    // selector changed here must change in the frame's match and apply cases too.
    ModuleInfo.register(this);
    // One frame serves all ModuleMethods below and holds a back-reference to this form.
    Chapter_11$frame frame = new Chapter_11$frame();
    frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    // A nameless method with a source-location property; it becomes the value thunk for
    // *the-null-value* in $define.
    ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
    nullThunk = moduleMethod;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    setupFormThunk = new ModuleMethod(frame, 17, null, 0);
    // The BackPressed handler as a callable value; run stores it under SYM_BACK_PRESSED_HANDLER so
    // lookupHandler can find it.
    this.Chapter_11$BackPressed = new ModuleMethod(frame, 18, SYM_BACK_PRESSED_HANDLER, 0);
    // These four thunks are the init procedures passed with each component, one pair for the REPL
    // path and one for the queued path.
    verticalScrollReplThunk = new ModuleMethod(frame, 19, null, 0);
    verticalScrollThunk = new ModuleMethod(frame, 20, null, 0);
    webViewerReplThunk = new ModuleMethod(frame, 21, null, 0);
    webViewerThunk = new ModuleMethod(frame, 22, null, 0);
  }

  /**
   * Converts each argument symbol to a string, prepending it to names, then reverses the list back
   * into argument order and string-appends it before interning the result. For example, symbols
   * Chapter_11 and -x give the string "Chapter_11-x" and then the symbol Chapter_11-x. A
   * non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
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
      // Prepending builds names in reverse argument order; reverseInPlace below restores it.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object nullThunkValue() {
    return null;
  }

  @Override
  public void run() {
    // Values written during run(context) go to VoidConsumer and are dropped. The original consumer
    // is kept so it can be handed to runCleanup together with any caught failure.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable ex) {
      failure = ex;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Rebuilds all form state from scratch on each call, so a second run() discards earlier queues
   * and environments.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two separate environments: one named after the screen, and one for globals whose name is the
    // screen name plus "-global-vars", for example "Chapter_11-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_CHAPTER_11));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_CHAPTER_11), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Chapter_11 = null;
    this.form$Mnname$Mnsymbol = SYM_CHAPTER_11;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL, properties are set now and the last setter's result is written to $result.
    // Otherwise the same settings are wrapped in a Promise and applied only when $define forces
    // it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_CHAPTER_11, SYM_APP_NAME, "class9science", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_CHAPTER_11, SYM_TITLE, "Chapter_11", SYM_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_CHAPTER_11, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), $result);
    } else {
      addToFormDoAfterCreation(new Promise(setupFormThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path binds the handler in the runtime's current form environment; the queued path
      // binds it in this form's own environment.
      runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.Chapter_11$BackPressed);
    } else {
      addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.Chapter_11$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, the event is registered at once with the runtime's current form. Otherwise it
      // is queued and registered by $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapter_11", "BackPressed");
    } else {
      addToEvents(SYM_CHAPTER_11, SYM_BACK_PRESSED);
    }
    // Field cleared here and filled by $define through SlotSet using the component name. The name
    // symbols must therefore match the field names VerticalScrollArrangement1 and WebViewer1.
    this.VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CHAPTER_11, VERTICAL_SCROLL_TYPE_REPL, SYM_VERTICAL_SCROLL_ARRANGEMENT_1, verticalScrollReplThunk), $result);
    } else {
      // Queued before WebViewer1 because WebViewer1 names this arrangement as its container.
      // $define creates components in queue order and looks the container up in the form
      // environment, so the arrangement must already be bound.
      addToComponents(SYM_CHAPTER_11, VERTICAL_SCROLL_TYPE, SYM_VERTICAL_SCROLL_ARRANGEMENT_1, verticalScrollThunk);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_SCROLL_ARRANGEMENT_1, WEB_VIEWER_TYPE_REPL, SYM_WEB_VIEWER_1, webViewerReplThunk), $result);
    } else {
      addToComponents(SYM_VERTICAL_SCROLL_ARRANGEMENT_1, WEB_VIEWER_TYPE, SYM_WEB_VIEWER_1, webViewerThunk);
    }
    // Called last, after every declaration above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * The same three screen settings as the REPL branch of run; returns the result of the last
   * setter.
   */
  static Object setupFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CHAPTER_11, SYM_APP_NAME, "class9science", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_CHAPTER_11, SYM_TITLE, "Chapter_11", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_CHAPTER_11, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Marks this as the current form before calling the primitive. It then asks the runtime to open
   * the screen named "Chapters", passing the source position so errors can be reported against it.
   */
  public Object Chapter_11$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), BACK_PRESSED_SOURCE_POSITION, "open another screen");
  }

  /**
   * REPL-path init for the arrangement; the body matches initVerticalScroll.
   */
  static Object initVerticalScrollRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT_1, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT_1, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
  }

  static Object initVerticalScroll() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT_1, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT_1, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
  }

  /**
   * REPL-path init for the web viewer; the body matches initWebViewer.
   */
  static Object initWebViewerRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER_1, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER_1, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
    // The page is loaded from the app's Android asset folder.
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER_1, SYM_HOME_URL, "file:///android_asset/chapter_11.html", SYM_TEXT);
  }

  static Object initWebViewer() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER_1, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER_1, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER_1, SYM_HOME_URL, "file:///android_asset/chapter_11.html", SYM_TEXT);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Logs, then binds; a second call with the same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns the bound value, or the given default when the environment is null or the symbol is
   * unbound. For example, an unknown symbol with the one-argument overload yields FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return obj;
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike the lookup, this reads form$Mnenvironment without a null check, so run() must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends, so $define, which walks this list without reversing it, registers events newest
   * first.
   */
  public void addToEvents(Object component, Object event) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  /**
   * The element order fixes what $define reads: car is the container, cadr the class name, caddr
   * the name, and cadddr the init thunk.
   */
  public void addToComponents(Object container, Object component, Object name, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, component, name, init), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object value) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null rather than converted to text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is called reflectively through GetNamedPart, so any throwable type works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      // The title is the YailRuntimeError's own error type, or "Runtime Error" for any other
      // throwable.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String saComponentName, String eventName, Object[] args) {
    // Three outcomes. If the component name is unbound, delegation for it is dropped and false is
    // returned. If the name is bound to a different object, false is returned without
    // unregistering. Otherwise the handler runs with the event arguments.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(saComponentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, saComponentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    } else {
      Object handler = lookupHandler(saComponentName, eventName);
      try {
        // The args array becomes the handler's argument list; any throwable from the handler is
        // logged, reported through processException, and turned into false.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
        return false;
      }
    }
  }

  public Object lookupHandler(Object saComponentName, Object eventName) {
    // The handler is found only if the full event name matches the symbol it was stored under in
    // run, here Chapter_11$BackPressed.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        saComponentName == null ? null : saComponentName.toString(),
        eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run() is logged and reported, and setup then continues with whatever
        // run managed to queue.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      Chapter_11 = this;
      // Binding the screen under its own name lets components whose container is Chapter_11
      // resolve it in the component loop below.
      addToFormEnvironment(SYM_CHAPTER_11, this);
      Object events = this.events$Mnto$Mnregister;
      // Registers each queued (component . event) pair for delegation to this form; a non-pair
      // list cell raises WrongType.
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String strComponentName = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, strComponentName, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // Queued last, so after the reverse below *the-null-value* is evaluated after any globals
        // run() queued.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) varValPairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called once, and its result, not the thunk, is stored.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = pair.getCdr();
        }
        // Forces the deferred property setters in the order they were queued; here that is the
        // screen settings Promise from run().
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(pair.getCar());
          thunks = pair.getCdr();
        }
        // Reversed once into queue order and reused by all three passes, so every component exists
        // before any init runs, and every init runs before any Initialize.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object container = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) container;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, container);
          }
          // The container must already be bound. The screen was bound above, and earlier
          // components are bound by this same loop.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs an instance of the named class with the container object as the constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field whose name matches the component name, then
          // binds it in the form environment so later components and dispatchEvent can find it.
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
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = pair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // An init of FALSE means there are no properties to set.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = pair.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads the component back from its field and passes it to callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = pair.getCdr();
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable propagates unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(th) as a statement that ends the method.
    throw (T) thrown;
  }
}
