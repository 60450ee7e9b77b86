/*
 * Builds a single App Inventor screen that shows a local HTML page in a WebViewer placed inside a
 * VerticalScrollArrangement, and opens the "Chapters" screen when the back button is pressed.
 * run(CallContext) declares the screen's properties, its BackPressed handler, that handler's event
 * registration and both components. When the runtime's REPL flag is not false it applies them at
 * once; otherwise it queues them in the four LList fields. $define calls run(), then drains those
 * queues in a fixed order: event registration, global variables, after-creation promises,
 * component construction, property thunks, and finally callInitialize. dispatchEvent and
 * lookupHandler later read the form environment that $define filled, to deliver each event to its
 * handler.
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The top-level form container class.
 */
public class Chapter_6 extends Form implements Runnable {
    /**
     * Interned names for the runtime procedures. The constructor passes each one as the name of
     * the matching ModuleMethod.
     */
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
    public Boolean $Stdebug$Mnform$St;
    /**
     * Maps symbols to the screen itself, to each created component and to event handlers. It is
     * created fresh by run(CallContext), written by addToFormEnvironment, and read by lookup and
     * dispatch.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds the value of each global variable, computed in $define by calling the thunk queued for
     * it.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Each element is a pair of component symbol and event symbol, newest first, because
     * addToEvents prepends.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Each element is a four-item list: container symbol, type-name string, component symbol and
     * property thunk. $define reverses it so entries are handled in the order they were queued.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Each element is a two-item list of a variable symbol and the thunk that yields its value.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises that $define forces, in queue order, before any component is constructed.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Set reflectively in $define through SlotSet using the component's symbol name, so this field
     * name must match the symbol exactly.
     */
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public WebViewer WebViewer1;
    /**
     * Cleared by run(CallContext) and set to this instance by $define only after run() returns.
     */
    public static Chapter_6 Chapter_6;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol backPressedHandlerSymbol;
    static final FString webViewerType;
    static final FString webViewerTypeRepl;
    static final SimpleSymbol webViewer1Symbol;
    static final SimpleSymbol homeUrlSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol chapter6Symbol;
    public final ModuleMethod android$Mnlog$Mnform;
    static final SimpleSymbol theNullValueSymbol;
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
    /**
     * Created by the constructor and queued by $define as the value thunk for *the-null-value*.
     */
    static ModuleMethod nullThunk = null;
    public final ModuleMethod $define;
    /**
     * Wrapped in a Promise by run(CallContext) outside the REPL, then forced by $define to set the
     * screen properties.
     */
    static ModuleMethod formAfterCreationThunk = null;
    public final ModuleMethod Chapter_6$BackPressed;
    /**
     * The REPL pair is passed to addComponentWithinRepl; the Components pair is queued through
     * addToComponents. Both pairs are reassigned by each constructor call.
     */
    static ModuleMethod verticalScrollInitRepl = null;
    static ModuleMethod verticalScrollInitComponents = null;
    static ModuleMethod webViewerInitRepl = null;
    static ModuleMethod webViewerInitComponents = null;
    static final SimpleSymbol widthSymbol;
    static final FString verticalScrollArrangementType;
    static final FString verticalScrollArrangementTypeRepl;
    static final SimpleSymbol verticalScrollArrangement1Symbol;
    static final SimpleSymbol numberSymbol;
    /**
     * Used for both Height and Width of both components.
     */
    static final IntNum fillParent;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    /**
     * Source-position record passed to callYailPrimitive by the BackPressed handler.
     */
    static final PairWithPosition openAnotherScreenLocation;

    static {
        // Each symbol goes through readResolve, so every field holds the instance the runtime
        // resolves for that name rather than a private copy.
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
            webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            webViewerTypeRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            verticalScrollArrangementType = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            fillParent = IntNum.make(-2);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            verticalScrollArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
            verticalScrollArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Chapter_6$BackPressed").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            openAnotherScreenLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/niyamatullaa/class9science/Chapter_6.yail",
                    65615);
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            chapter6Symbol = (SimpleSymbol) new SimpleSymbol("Chapter_6").readResolve();
        } catch (Throwable t) {
            // Any failure while building the constants propagates unchecked, so class
            // initialization fails.
            throw rethrow(t);
        }
    }

    /**
     * Discards the values written during setup by swapping in VoidConsumer. runCleanup receives
     * the original consumer and any error, with null meaning success.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer consumer = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run($ctx);
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        ModuleBody.runCleanup($ctx, error, consumer);
    }

    /**
     * Queues or applies each declaration of the screen. The branch taken depends on
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, which is checked anew before each step.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module runs first because the steps below read its flags and call its
        // procedures.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named "Chapter_6" and the global one "Chapter_6-global-vars",
        // both built from chapter6Symbol.
        this.form$Mnenvironment = Environment.make((misc.symbol$To$String(chapter6Symbol)));
        FString string = strings.stringAppend((misc.symbol$To$String(chapter6Symbol)), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        Chapter_6 = null;
        this.form$Mnname$Mnsymbol = chapter6Symbol;
        // All four queues are reset to empty, so a repeated run does not keep entries from an
        // earlier one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the three properties are set immediately and the last result goes to the
        // consumer. Otherwise the same work is wrapped in formAfterCreationThunk and deferred
        // until $define forces it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex((chapter6Symbol), appNameSymbol, "class9science", textSymbol);
            runtime.setAndCoerceProperty$Ex((chapter6Symbol), titleSymbol, "Chapter_6", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex((chapter6Symbol), titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
        } else {
            addToFormDoAfterCreation(new Promise(formAfterCreationThunk));
        }

        // The handler is bound under "Chapter_6$BackPressed", the name that lookupHandler must
        // produce for component Chapter_6 and event BackPressed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.Chapter_6$BackPressed);
        } else {
            addToFormEnvironment(backPressedHandlerSymbol, this.Chapter_6$BackPressed);
        }

        // In the REPL the event is registered directly on the runtime's current form. Otherwise
        // the pair is queued, and $define registers it against this instance.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation(
                    (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapter_6", "BackPressed");
        } else {
            addToEvents((chapter6Symbol), (backPressedSymbol));
        }

        // The field is cleared here and filled later, either by the REPL call or reflectively by
        // $define.
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl((chapter6Symbol), verticalScrollArrangementTypeRepl, verticalScrollArrangement1Symbol, verticalScrollInitRepl), $result);
        } else {
            // The screen symbol is the container, so this arrangement is created directly on the
            // screen.
            addToComponents((chapter6Symbol), verticalScrollArrangementType, verticalScrollArrangement1Symbol, verticalScrollInitComponents);
        }

        // This step must follow the arrangement's step. WebViewer1's container is
        // VerticalScrollArrangement1, and $define looks the container up in the form environment
        // while it creates components in queue order.
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, webViewerTypeRepl, webViewer1Symbol, webViewerInitRepl), $result);
        } else {
            addToComponents(verticalScrollArrangement1Symbol, webViewerType, webViewer1Symbol, webViewerInitComponents);
        }

        runtime.initRuntime();
    }

    /**
     * Sets AppName to "class9science", Title to "Chapter_6" and TitleVisible to false, matching
     * the REPL branch of run(CallContext).
     */
    static Object formAfterCreation() throws Throwable {
        runtime.setAndCoerceProperty$Ex((chapter6Symbol), appNameSymbol, "class9science", textSymbol);
        runtime.setAndCoerceProperty$Ex((chapter6Symbol), titleSymbol, "Chapter_6", textSymbol);
        return runtime.setAndCoerceProperty$Ex((chapter6Symbol), titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Marks this screen as the current form, then asks the runtime to open the screen named
     * "Chapters", passing a one-element argument list.
     */
    public Object Chapter_6$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), openAnotherScreenLocation, "open another screen");
    }

    /**
     * Sets Height and then Width of VerticalScrollArrangement1 to fillParent. The body is the same
     * as the next method.
     */
    static Object setVerticalScrollSize() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParent, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParent, numberSymbol);
    }

    static Object setVerticalScrollSizeForComponents() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParent, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParent, numberSymbol);
    }

    /**
     * Sizes WebViewer1 to fillParent in both directions and points HomeUrl at chapter_6.html in
     * the app's Android assets folder.
     */
    static Object configureWebViewer() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParent, numberSymbol);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParent, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_6.html", textSymbol);
    }

    /**
     * Same steps and values as configureWebViewer.
     */
    static Object configureWebViewerForComponents() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParent, numberSymbol);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParent, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_6.html", textSymbol);
    }

    /**
     * The body is empty, so the log calls made by the methods below have no effect beyond building
     * their message strings.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * put replaces any earlier binding for var. This requires run(CallContext) to have created
     * form$Mnenvironment.
     */
    public void addToFormEnvironment(Symbol var, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(var, value);
    }

    /**
     * A null environment gives default$To without touching the environment. An unbound var also
     * yields default$To.
     */
    public Object lookupInFormEnvironment(Symbol var, Object default$To) {
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(var))
                ? this.form$Mnenvironment.get(var) : default$To;
    }

    /**
     * The default is FALSE, so an unbound symbol and a symbol bound to FALSE give the same result.
     */
    public Object lookupInFormEnvironment(Symbol var) {
        return lookupInFormEnvironment(var, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so it requires run(CallContext) to
     * have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol var) {
        return this.form$Mnenvironment.isBound(var);
    }

    public void addToGlobalVarEnvironment(Symbol var, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(var, value);
    }

    /**
     * Prepends the pair. Because $define walks this list without reversing it, events are
     * registered in the reverse of the order they were added.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName),
                this.events$Mnto$Mnregister);
    }

    /**
     * The item order here is what $define relies on: car is the container, cadr the type, caddr
     * the name and cadddr the thunk.
     */
    public void addToComponents(Object container, Object componentType, Object componentName,
            Object initializeThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName,
                initializeThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends; $define reverses the list, so thunks are evaluated in the order they were added.
     */
    public void addToGlobalVars(Object var, Object getValueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, getValueThunk),
                this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends; $define reverses before forcing, so promises run in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than as a string.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the exception's getMessage through a named-part lookup and calls it. The alert shows
     * that text, titled with the YailRuntimeError's own error type or "Runtime Error" otherwise,
     * and labels its button "End Application". A failure inside the alert path is rethrown
     * unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol);
            Object message$Mnstring = Scheme.applyToArgs.apply1(message);
            RuntimeErrorAlert.alert(this, message$Mnstring == null ? null : message$Mnstring.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns true only when componentName is bound to this exact component object (compared by
     * identity) and the handler finishes without throwing. An unbound name unregisters the pair,
     * so the dispatcher stops sending that event. A name bound to a different object returns false
     * and stays registered. A handler failure is logged, printed and shown through
     * processException, and the method returns false. If no handler is bound, lookupHandler gives
     * FALSE, and applying it fails into that same catch block.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
            Object[] args) {

        boolean result = false;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object eventHandler = lookupHandler(componentName, eventName);
                try {
                    LList arglist = LList.makeList(args, 0);
                    Scheme.apply.apply2(eventHandler, arglist);
                    result = true; // event was handled
                } catch (Throwable e) {
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return result;
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName, interns it as a symbol,
     * and returns its binding, or FALSE when it is unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {

        String name = EventDispatcher.makeFullEventName(componentName == null ? null
                : componentName.toString(), eventName == null ? null : eventName.toString());
        SimpleSymbol eventSymbol = misc.string$To$Symbol(name);
        return lookupInFormEnvironment(eventSymbol);
    }

    /**
     * Fixed setup order: run the declarations, publish the screen, register events, compute global
     * variables, force after-creation promises, create components, apply property thunks, then
     * initialize components. Each stage depends on the ones before it.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            // Only an Exception escaping run() is shown to the user here; setup then continues
            // with whatever was queued.
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Binding the screen under its own symbol lets components whose container is Chapter_6
            // find it in the creation loop below.
            Chapter_6 = this;
            addToFormEnvironment(chapter6Symbol, this);

            // Walks the list newest first. Each pair gives the component and event names as
            // strings to the dispatcher, registered with this instance as the target.
            for (Object pairs = this.events$Mnto$Mnregister; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                Object event = ((Pair) pairs).getCar();
                Object component = lists.car.apply1(event);
                String component$Mnstring = (component == null ? null : component.toString());

                Object event$Mnname = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, component$Mnstring, event$Mnname == null ? null : event$Mnname.toString());
            }

            try {
                // Queued by prepending, so after the reverse *the-null-value* is evaluated after
                // every global variable added during run. Here it is the only one.
                addToGlobalVars(theNullValueSymbol, nullThunk);
                for (Object pairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    Object varVal = ((Pair) pairs).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object thunk = lists.cadr.apply1(varVal);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(thunk));
                }
                // Forcing formAfterCreationThunk sets AppName, Title and TitleVisible before any
                // component exists.
                for (Object pairs = lists.reverse(this.form$Mndo$Mnafter$Mncreation); pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    misc.force(((Pair) pairs).getCar());
                }
                // Reversed once and reused by the three loops below, so creation, configuration
                // and initialization all follow queue order: VerticalScrollArrangement1, then
                // WebViewer1.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                for (Object pairs = componentDescriptors; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    Object descriptor = ((Pair) pairs).getCar();
                    Object typeName = lists.cadr.apply1(descriptor);
                    Object componentName = lists.caddr.apply1(descriptor);
                    Object container = lists.car.apply1(descriptor);
                    // The container must already be bound. For WebViewer1,
                    // VerticalScrollArrangement1 was bound by an earlier iteration of this same
                    // loop.
                    Object containerObject = lookupInFormEnvironment((Symbol) container);
                    // Constructs the class named by the type string, passing the container object
                    // as the constructor argument.
                    Object component = Invoke.make.apply2(typeName, containerObject);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                for (Object pairs = componentDescriptors; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    Object descriptor = ((Pair) pairs).getCar();
                    Object thunk = lists.cadddr.apply1(descriptor);
                    // A FALSE thunk means the component has no properties to set.
                    if (thunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(thunk);
                    }
                }
                // callInitialize runs only after every component has been created and given its
                // properties, so no component is initialized while a sibling is missing.
                for (Object pairs = componentDescriptors; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    Object descriptor = ((Pair) pairs).getCar();
                    Object componentName = lists.caddr.apply1(descriptor);
                    Object component = SlotGet.field.apply2(this, componentName);
                    callInitialize(component);
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol. For example, the
     * symbols WebViewer1 and HomeUrl give WebViewer1HomeUrl. The names are collected newest first
     * and reversed in place before string-append. Any argument that is not a Symbol fails the
     * cast.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList args = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = args;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));

        return misc.string$To$Symbol((CharSequence) result);
    }

    static Object nullValue() {

        return null;
    }

    /**
     * The selector numbers given here must match the case labels in Chapter_6$frame, which routes
     * each call back to this screen through frame.screen.
     */
    public Chapter_6() {
        // Registers this module before building the ModuleMethods that are bound to it.
        ModuleInfo.register(this);
        Chapter_6$frame frame;
        frame = new Chapter_6$frame();
        // frame.screen must be set before any of these methods is invoked, since every case in
        // Chapter_6$frame calls through it.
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
        // These static thunks are reassigned on every construction, so they dispatch through the
        // frame of the most recently built screen instance.
        nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        formAfterCreationThunk = new ModuleMethod(frame, 17, null, 0);
        this.Chapter_6$BackPressed = new ModuleMethod(frame, 18, backPressedHandlerSymbol, 0);
        verticalScrollInitRepl = new ModuleMethod(frame, 19, null, 0);
        verticalScrollInitComponents = new ModuleMethod(frame, 20, null, 0);
        webViewerInitRepl = new ModuleMethod(frame, 21, null, 0);
        webViewerInitComponents = new ModuleMethod(frame, 22, null, 0);

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t) to end a
        // branch.
        throw (T) thrown;
    }
}
