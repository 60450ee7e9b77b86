/*
 * Defines one App Inventor screen as a Form that builds itself in two phases: run(CallContext)
 * queues the setup work, and $define carries it out. run creates the form and global-variable
 * environments and resets the four pending lists. Outside the REPL it then prepends form property
 * setup, the BackPressed binding and event, and two component descriptors to those lists: a
 * VerticalScrollArrangement inside the form and a WebViewer inside that arrangement. $define then
 * replays the lists, creating components from containers it finds in the form environment, running
 * their init thunks and calling callInitialize. After that, dispatchEvent routes incoming events
 * to handlers bound in the same environment, and failures go through processException.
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
 * Implements Runnable so that $define can start the queuing phase with run(), which wraps
 * run(CallContext) with a discarding consumer.
 */
public class chapter_2 extends Form implements Runnable {
    /**
     * $define assigns this field reflectively, using the component symbol as the field name, so
     * the field name must stay equal to the symbol VerticalScrollArrangement1; the same applies to
     * WebViewer1.
     */
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public WebViewer WebViewer1;
    /**
     * Thunk whose null result $define binds as *the-null-value* in the global variable
     * environment.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise by run outside the REPL, so the form properties are set only when
     * $define forces the deferred list.
     */
    static ModuleMethod formSetupThunk = null;
    /**
     * REPL variant, handed to addComponentWithinRepl. The Alt thunk is the one stored in the
     * descriptor list that $define runs.
     */
    static ModuleMethod vsaInitThunk = null;
    /**
     * Class name used as the component type on the REPL path. The _2 copy goes into the descriptor
     * list, where $define passes it to Invoke.make.
     */
    static final FString VERTICAL_SCROLL_CLASS;
    static final SimpleSymbol SYM_VSA1;
    static final FString WEB_VIEWER_CLASS;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static ModuleMethod webViewerInitThunk = null;
    /**
     * Reset to null in run and set to this form only after run returns inside $define, so it stays
     * null throughout the queuing phase.
     */
    public static chapter_2 chapter_2;
    /**
     * Maps symbols to the form itself, each created component and the event handlers.
     * dispatchEvent, lookupHandler and component creation all read from it.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds the values of global variables; $define fills it by calling each queued init thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each entry is a four-item list of container symbol, type name, component symbol and init
     * thunk, with the newest entry first.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Each entry is a (component symbol . event symbol) pair, with the newest entry first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Each entry is a two-item list of the variable symbol and its init thunk, with the newest
     * entry first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Holds promises or thunks that $define forces after globals are set and before components
     * exist.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Procedure objects for the form's methods. Each one routes through chapter_2$frame using the
     * selector number given in the constructor.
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
    static final FString WEB_VIEWER_CLASS_2;
    static final FString VERTICAL_SCROLL_CLASS_2;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_NUMBER;
    /**
     * Written as both Height and Width of the arrangement and of the viewer.
     */
    static final IntNum NEG_TWO;
    static final SimpleSymbol SYM_HEIGHT;
    static ModuleMethod vsaInitThunkAlt = null;
    static final SimpleSymbol SYM_HOME_URL;
    static ModuleMethod webViewerInitThunkAlt = null;
    static final SimpleSymbol SYM_BACK_PRESSED;
    public final ModuleMethod chapter_2$BackPressed;
    static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
    /**
     * Source position passed to callYailPrimitive when the back handler opens another screen.
     */
    static final PairWithPosition BACK_PRESSED_POSITION;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_CHAPTER_2;

    /**
     * Queues the screen setup rather than building it, except in the REPL, where each step is
     * applied immediately through runtime calls and the results are written to the consumer. It
     * must run before $define reads the pending lists. Because it resets those lists to empty, a
     * second call discards anything queued before.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer consumer = ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol; the global one uses the same name
        // with a -global-vars suffix.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(chapter_2.SYM_CHAPTER_2));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(chapter_2.SYM_CHAPTER_2), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null ? null : globalVarsName.toString()));
        chapter_2.chapter_2 = null;
        this.form$Mnname$Mnsymbol = chapter_2.SYM_CHAPTER_2;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any REPL flag value other than Boolean.FALSE counts as true, as in Scheme. Outside the
        // REPL, the three property settings are deferred as a Promise over formSetupThunk.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_APP_NAME, "class9science", chapter_2.SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_TITLE, "chapter_2", chapter_2.SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_TITLE_VISIBLE, Boolean.FALSE, chapter_2.SYM_BOOLEAN), consumer);
        }
        else this.addToFormDoAfterCreation(new Promise(formSetupThunk));
        // The handler is bound under the symbol chapter_2$BackPressed, which lookupHandler must
        // later rebuild from component chapter_2 and event BackPressed through
        // EventDispatcher.makeFullEventName.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(chapter_2.SYM_BACK_PRESSED_HANDLER, this.chapter_2$BackPressed);
        else this.addToFormEnvironment(chapter_2.SYM_BACK_PRESSED_HANDLER, this.chapter_2$BackPressed);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation ((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_2", "BackPressed");
        else this.addToEvents(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_BACK_PRESSED);
        // Components are queued container-first: the arrangement goes in before the WebViewer that
        // names it as its container. After $define reverses the list, the arrangement therefore
        // exists and is bound when the viewer is constructed.
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(chapter_2.SYM_CHAPTER_2, VERTICAL_SCROLL_CLASS, chapter_2.SYM_VSA1, vsaInitThunk), consumer);
        else this.addToComponents(chapter_2.SYM_CHAPTER_2, VERTICAL_SCROLL_CLASS_2, chapter_2.SYM_VSA1, vsaInitThunkAlt);
        // If these two blocks were swapped, $define would look up VerticalScrollArrangement1
        // before binding it and pass Boolean.FALSE to the WebViewer constructor as its container.
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(chapter_2.SYM_VSA1, WEB_VIEWER_CLASS, chapter_2.SYM_WEB_VIEWER1, webViewerInitThunk), consumer);
        else this.addToComponents(chapter_2.SYM_VSA1, WEB_VIEWER_CLASS_2, chapter_2.SYM_WEB_VIEWER1, webViewerInitThunkAlt);
        runtime.initRuntime();
    }

    /**
     * Body of nullValueThunk; its null result becomes the value of *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Sets AppName and Title and sets TitleVisible to false, each value coerced to the named type.
     * Outside the REPL this is reached through formSetupThunk; inside it, run makes the same three
     * calls inline.
     */
    static Object formSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_APP_NAME, "class9science", chapter_2.SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_TITLE, "chapter_2", chapter_2.SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(chapter_2.SYM_CHAPTER_2, chapter_2.SYM_TITLE_VISIBLE, Boolean.FALSE, chapter_2.SYM_BOOLEAN);
    }

    /**
     * Gives the arrangement the same numeric Height and Width through coercion to number; used as
     * the REPL init thunk.
     */
    static Object vsaInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_VSA1, chapter_2.SYM_HEIGHT, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(chapter_2.SYM_VSA1, chapter_2.SYM_WIDTH, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
    }

    /**
     * Same body as vsaInit; this is the copy stored in the descriptor that $define runs after
     * creating the arrangement.
     */
    static Object vsaInitAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_VSA1, chapter_2.SYM_HEIGHT, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(chapter_2.SYM_VSA1, chapter_2.SYM_WIDTH, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
    }

    /**
     * Sets the viewer's Height and Width, then its HomeUrl as text; used as the REPL init thunk.
     */
    static Object webViewerInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_WEB_VIEWER1, chapter_2.SYM_HEIGHT, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_WEB_VIEWER1, chapter_2.SYM_WIDTH, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(chapter_2.SYM_WEB_VIEWER1, chapter_2.SYM_HOME_URL, "file:///android_asset/chapter_2.html", chapter_2.SYM_TEXT);
    }

    /**
     * Same body as webViewerInit; this copy is run by $define after every component has been
     * created.
     */
    static Object webViewerInitAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_WEB_VIEWER1, chapter_2.SYM_HEIGHT, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(chapter_2.SYM_WEB_VIEWER1, chapter_2.SYM_WIDTH, chapter_2.NEG_TWO, chapter_2.SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(chapter_2.SYM_WEB_VIEWER1, chapter_2.SYM_HOME_URL, "file:///android_asset/chapter_2.html", chapter_2.SYM_TEXT);
    }

    /**
     * Has an empty body, so every message passed to it is dropped, including the environment
     * traces formatted by the add methods.
     */
    public void androidLogForm(Object message) {}

    /**
     * Used for the form itself, each created component and event handlers. dispatchEvent later
     * compares these bound objects by identity.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or the symbol is unbound,
     * so callers can probe for a binding before run has executed.
     */
    public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
        final boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol);
        if (bound) {
            return this.form$Mnenvironment.get(symbol);
        }
        return defaultValue;
    }

    /**
     * Precondition: run has already created form$Mnenvironment, since this method reads it without
     * a null check.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends one (component . event) pair; $define reads its car and cdr when registering
     * events.
     */
    public void addToEvents(final Object component, final Object event) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-item descriptor. $define reverses the list, so components are built in the
     * order they were queued and a container queued earlier can be found when its children are
     * built.
     */
    public void addToComponents(final Object container, final Object componentType, final Object componentName, final Object initProc) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initProc), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name init-thunk) list. $define calls the thunk and binds the result in the
     * global variable environment.
     */
    public void addToGlobalVars(final Object name, final Object init) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, init), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define forces these items oldest first, after globals are bound and before any component is
     * created.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than as the text "null".
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null ? null : error.toString()));
    }

    /**
     * Gets the message by looking up and calling getMessage on the object through Kawa named-part
     * access, then raises a runtime error alert on this form with the label End Application. The
     * error type comes from YailRuntimeError.getErrorType when available and is otherwise the
     * fixed text Runtime Error.
     */
    public void processException(final Object ex) {
        try {
            final Object getMessage = GetNamedPart.getNamedPart.apply2(ex, chapter_2.SYM_GET_MESSAGE);
            final Object message = Scheme.applyToArgs.apply1(getMessage);
            final String messageText = (message == null ? null : message.toString());
            String errorType;
            if (ex instanceof YailRuntimeError) {
                errorType = ((YailRuntimeError)ex).getErrorType();
            }
            else {
                errorType = "Runtime Error";
            }
            RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
        }
        catch (Throwable t) {
            // Any failure while building or showing the alert is rethrown unchecked, so callers
            // need not declare Throwable.
            throw rethrow(t);
        }
    }

    /**
     * Handles the event only when the component name is bound in the form environment to this
     * exact object, compared with ==. In that case the handler from lookupHandler is applied to
     * args as a Scheme list, and the method returns true. If the name is unbound, the event is
     * unregistered from delegation. If the name is bound to a different object, the method returns
     * false and leaves the registration in place.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        boolean handled = false;
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable t) {
                    // Handler failures do not propagate: they are logged, printed and reported
                    // through processException, and handled stays false.
                    this.androidLogForm(t.getMessage());
                    t.printStackTrace();
                    this.processException(t);
                }
            }
        }
        else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from the two names, keeping null as null, interns it as a symbol
     * and looks that symbol up. The result is Boolean.FALSE when nothing is bound, because the
     * one-argument lookup supplies that default.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        String componentNameString;
        if (componentName != null) {
            componentNameString = componentName.toString();
        }
        else {
            componentNameString = null;
        }
        String eventNameString;
        if (eventName != null) {
            eventNameString = eventName.toString();
        }
        else {
            eventNameString = null;
        }
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString)));
    }

    /**
     * Builds the screen from what run queued, in a fixed order: run, bind the form under its own
     * symbol, register events, evaluate globals, force deferred setup, create all components, run
     * their init thunks and finally call callInitialize on each. Component creation looks up
     * containers, including the form itself, in the form environment, and init thunks set
     * properties on components that must already exist; changing the order breaks one of these.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Only Exception is caught here. An error while queuing is reported, and $define
                // still continues with whatever the lists hold.
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // The form binds itself under chapter_2 before components are created, because the
            // arrangement's descriptor names chapter_2 as its container.
            chapter_2.chapter_2 = this;
            this.addToFormEnvironment(chapter_2.SYM_CHAPTER_2, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // This list is not reversed, so events are registered newest first. The car and cdr of
            // each pair are converted to strings for EventDispatcher.
            for (Object o = events; o != LList.Empty; o = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) o;
                }
                catch (ClassCastException ex2) {
                    // A list whose tail is neither a Pair nor LList.Empty raises WrongType rather
                    // than a ClassCastException.
                    throw new WrongType(ex2, "arg0", -2, o);
                }
                final Object eventInfo = eventPair.getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                String componentNameString;
                if (componentName == null) {
                    componentNameString = null;
                }
                else {
                    componentNameString = componentName.toString();
                }
                final Object eventName = lists.cdr.apply1(eventInfo);
                String eventNameString;
                if (eventName == null) {
                    eventNameString = null;
                }
                else {
                    eventNameString = eventName.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
            }
            try {
                // Queued last, so after the reverse below *the-null-value* is bound after every
                // other global.
                this.addToGlobalVars(chapter_2.SYM_NULL_VALUE, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair globalPair;
                for (Object o = varValPairs; o != LList.Empty; o = globalPair.getCdr()) {
                    try {
                        globalPair = (Pair) o;
                    }
                    catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "arg0", -2, o);
                    }
                    final Object varVal = globalPair.getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    }
                    catch (ClassCastException ex4) {
                        throw new WrongType(ex4, "add-to-global-var-environment", 0, var);
                    }
                    // Each init thunk is called exactly once here, in queued order, and its result
                    // becomes the bound value.
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // The deferred form setup, such as the Promise queued by run, is forced only after
                // the globals exist.
                for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    }
                    catch (ClassCastException ex5) {
                        throw new WrongType(ex5, "arg0", -2, o);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once and reused by all three passes, so every pass sees components in
                // queued order, containers before their children.
                final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // create each component inside its container
                Pair createPair;
                for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
                    try {
                        createPair = (Pair) o;
                    }
                    catch (ClassCastException ex6) {
                        throw new WrongType(ex6, "arg0", -2, o);
                    }
                    final Object componentInfo = createPair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    // The init thunk is not needed in this pass; only the name, type and container
                    // are used.
                    lists.cadddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    }
                    catch (ClassCastException ex7) {
                        throw new WrongType(ex7, "lookup-in-form-environment", 0, containerName);
                    }
                    // If the container symbol is unbound, this lookup yields Boolean.FALSE, and
                    // that value is passed to the constructor.
                    final Object container = this.lookupInFormEnvironment(containerSymbol);
                    // Constructs an instance of the named class with the container as its only
                    // constructor argument.
                    final Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the field named by the component symbol, e.g.
                    // WebViewer1, and then binds the same symbol, so the field and the environment
                    // refer to one object.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    }
                    catch (ClassCastException ex8) {
                        throw new WrongType(ex8, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                }
                // run each component's init thunk
                Pair initPair;
                for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    }
                    catch (ClassCastException ex9) {
                        throw new WrongType(ex9, "arg0", -2, o);
                    }
                    final Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A Boolean.FALSE init slot means the component has no init thunk; both
                    // descriptors queued by run do carry one.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    }
                    catch (ClassCastException ex10) {
                        throw new WrongType(ex10, "arg0", -2, o);
                    }
                    final Object componentInfo = initializePair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads each component back from its field and calls callInitialize only after
                    // every component's init thunk has run.
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                }
            }
            catch (YailRuntimeError ex12) {
                // Only a YailRuntimeError from the build steps is shown as an alert; any other
                // Throwable reaches the outer catch and is rethrown unchecked.
                this.processException(ex12);
            }
        }
        catch (Throwable t2) {
            throw rethrow(t2);
        }
    }

    /**
     * Joins the names of the given symbols, in order, into one interned symbol; for example,
     * symbols a and bc give abc. The names are collected in reverse and then reversed in place
     * before string-append. A non-Symbol element raises WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
        final LList list = LList.makeList(array, 0);
        LList names = LList.Empty;
        Object o = list;
        while (o != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) o;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, o);
            }
            o = pair.getCdr();
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Bound as the BackPressed handler. It makes this form the runtime's current form and then
     * opens the screen named Chapters through the open-another-screen primitive.
     */
    public Object chapter_2$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), chapter_2.BACK_PRESSED_POSITION, "open another screen");
    }

    /**
     * Creates one frame shared by every ModuleMethod and sets its owner before any method can be
     * applied. Each selector number here must match a case in chapter_2$frame. The static thunk
     * fields are reassigned by every construction.
     */
    public chapter_2() {
        ModuleInfo.register(this);
        final chapter_2$frame frame = new chapter_2$frame();
        frame.owner = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, chapter_2.SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, chapter_2.SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, chapter_2.SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, chapter_2.SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, chapter_2.SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, chapter_2.SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, chapter_2.SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, chapter_2.SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, chapter_2.SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, chapter_2.SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, chapter_2.SYM_DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, chapter_2.SYM_LOOKUP_HANDLER, 8194);
        final ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        chapter_2.nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        chapter_2.formSetupThunk = new ModuleMethod(frame, 17, null, 0);
        this.chapter_2$BackPressed = new ModuleMethod(frame, 18, chapter_2.SYM_BACK_PRESSED_HANDLER, 0);
        chapter_2.vsaInitThunk = new ModuleMethod(frame, 19, null, 0);
        chapter_2.vsaInitThunkAlt = new ModuleMethod(frame, 20, null, 0);
        chapter_2.webViewerInitThunk = new ModuleMethod(frame, 21, null, 0);
        chapter_2.webViewerInitThunkAlt = new ModuleMethod(frame, 22, null, 0);
    }

    /**
     * Unbound symbols yield Boolean.FALSE, which is the result $define and dispatchEvent see for a
     * missing binding.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        final CallContext ctx = CallContext.getInstance();
        final Consumer consumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable t = null;
        try {
            this.run(ctx);
        }
        catch (Throwable t2) {
            t = t2;
        }
        ModuleBody.runCleanup(ctx, t, consumer);
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions pass without
     * being declared. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    static {
        // readResolve returns the shared symbol for each name, so these constants match symbols of
        // the same name used by the environment lookups.
        try {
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
            WEB_VIEWER_CLASS_2 = new FString ("com.google.appinventor.components.runtime.WebViewer");
            SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            WEB_VIEWER_CLASS = new FString ("com.google.appinventor.components.runtime.WebViewer");
            VERTICAL_SCROLL_CLASS_2 = new FString ("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            NEG_TWO = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_VSA1 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
            VERTICAL_SCROLL_CLASS = new FString ("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("chapter_2$BackPressed").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            BACK_PRESSED_POSITION = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/chapter_2.yail",
                    65615);
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_CHAPTER_2 = (SimpleSymbol) new SimpleSymbol("chapter_2").readResolve();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
