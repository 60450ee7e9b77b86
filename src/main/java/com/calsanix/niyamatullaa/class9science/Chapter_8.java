/*
 * Builds a screen whose content is a vertical scroll arrangement filling the screen, with a web
 * viewer inside it that loads a page from the app's assets; pressing Back opens the screen named
 * "Chapters". run prepares empty environments and, outside the REPL, queues events, components and
 * setup thunks onto cons lists instead of applying them at once. $define calls run and then drains
 * those lists in insertion order: it registers events, binds globals, forces the deferred form
 * setup, constructs each component inside its container, applies its properties and initializes
 * it. dispatchEvent later finds handler procedures by name in the form environment.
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

/**
 * Each generated procedure is exposed as a ModuleMethod field whose selector number routes the
 * call through the frame object made in the constructor; the Runnable side exists so run can be
 * driven with a fresh CallContext.
 */
public class Chapter_8 extends Form implements Runnable {
    /**
     * Deferred form-property setup; run wraps it in a Promise and queues it, so it executes only
     * when $define forces the do-after-creation list.
     */
    static ModuleMethod formInitThunk = null;
    /**
     * Points at the live screen only after $define finishes; run resets it to null, so during
     * setup it cannot be used to reach this form.
     */
    public static Chapter_8 Chapter_8;
    public WebViewer WebViewer1;
    /**
     * Set to FALSE in run and not read anywhere else in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod Chapter_8$BackPressed;
    /**
     * Queue of (container type name init-thunk) lists, newest first because addToComponents conses
     * onto the front; $define reverses it before use.
     */
    public LList components$Mnto$Mncreate;
    public final ModuleMethod $define;
    public final ModuleMethod dispatchEvent;
    /**
     * Queue of (component . event) pairs that $define registers with EventDispatcher once the form
     * is bound.
     */
    public LList events$Mnto$Mnregister;
    public VerticalScrollArrangement VerticalScrollArrangement1;
    /**
     * Maps component and handler symbols to their objects; it is null until run executes, which
     * lookupInFormEnvironment guards against.
     */
    public Environment form$Mnenvironment;
    /**
     * Thunks or promises to force after globals are bound and before components are constructed,
     * again stored newest first.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variables, named from the form symbol plus "-global-vars",
     * so globals cannot collide with component names.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static ModuleMethod nullValueThunk = null;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;
    static ModuleMethod verticalScrollArrangementInitThunk = null;
    static ModuleMethod verticalScrollArrangementTypeInitThunk = null;
    static ModuleMethod webViewerInitThunk = null;
    static ModuleMethod webViewerTypeInitThunk = null;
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
    static final SimpleSymbol webViewer1Symbol;
    static final FString webViewerTypeName;
    static final FString verticalScrollArrangementClassName;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol numberTypeSymbol;
    /**
     * Width and height value applied to both the arrangement and the web viewer; it is passed
     * through with the "number" type symbol for coercion.
     */
    static final IntNum fillParentLength;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol verticalScrollArrangement1Symbol;
    static final FString verticalScrollArrangementTypeName;
    static final SimpleSymbol backPressedEventSymbol;
    static final SimpleSymbol backPressedFieldSymbol;
    static final SimpleSymbol textSymbol;
    /**
     * Source position attached to the open-another-screen primitive call, so that runtime errors
     * from the back-button handler can report where they came from.
     */
    static final PairWithPosition openScreenPosition;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;

    static {
        // Any Throwable raised while building these constants is rethrown unchecked through
        // sneakyRethrow, because a static initializer cannot declare checked exceptions.
        try {
            lookupHandlerSymbol = ((SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve());
            dispatchEventSymbol = ((SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve());
            sendErrorSymbol = ((SimpleSymbol) new SimpleSymbol("send-error").readResolve());
            addToFormDoAfterCreationSymbol = ((SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve());
            addToGlobalVarsSymbol = ((SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve());
            addToComponentsSymbol = ((SimpleSymbol) new SimpleSymbol("add-to-components").readResolve());
            addToEventsSymbol = ((SimpleSymbol) new SimpleSymbol("add-to-events").readResolve());
            addToGlobalVarEnvironmentSymbol = ((SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve());
            isBoundInFormEnvironmentSymbol = ((SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve());
            lookupInFormEnvironmentSymbol = ((SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve());
            addToFormEnvironmentSymbol = ((SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve());
            androidLogFormSymbol = ((SimpleSymbol) new SimpleSymbol("android-log-form").readResolve());
            webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlSymbol = ((SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve());
            webViewer1Symbol = ((SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve());
            webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
            verticalScrollArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            widthSymbol = ((SimpleSymbol) new SimpleSymbol("Width").readResolve());
            numberTypeSymbol = ((SimpleSymbol) new SimpleSymbol("number").readResolve());
            fillParentLength = IntNum.make(-2);
            heightSymbol = ((SimpleSymbol) new SimpleSymbol("Height").readResolve());
            verticalScrollArrangement1Symbol = ((SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve());
            verticalScrollArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            backPressedEventSymbol = ((SimpleSymbol) new SimpleSymbol("BackPressed").readResolve());
            backPressedFieldSymbol = ((SimpleSymbol) new SimpleSymbol("Chapter_8$BackPressed").readResolve());
            textSymbol = ((SimpleSymbol) new SimpleSymbol("text").readResolve());
            openScreenPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/Chapter_8.yail", 65615);
            booleanSymbol = ((SimpleSymbol) new SimpleSymbol("boolean").readResolve());
            titleVisibleSymbol = ((SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve());
            titleSymbol = ((SimpleSymbol) new SimpleSymbol("Title").readResolve());
            appNameSymbol = ((SimpleSymbol) new SimpleSymbol("AppName").readResolve());
            nullValueSymbol = ((SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve());
            getMessageSymbol = ((SimpleSymbol) new SimpleSymbol("getMessage").readResolve());
            formSymbol = ((SimpleSymbol) new SimpleSymbol("Chapter_8").readResolve());
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Registers the module and builds one frame whose main field points back here; every
     * ModuleMethod below shares that frame, and the selector number alone decides which body runs.
     */
    public Chapter_8() {
        ModuleInfo.register(this);
        Chapter_8$frame frame = new Chapter_8$frame();
        frame.main = this;
        // Selector numbers here must equal the case labels in Chapter_8$frame. The last argument
        // packs the minimum argument count in the low 12 bits and the maximum above them: 4097
        // means exactly one, 8193 one or two, 8194 exactly two, 16388 exactly four, and 0 none.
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
        // Anonymous zero-argument thunk stored statically; $define later binds its result as the
        // global *the-null-value*.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        this.Chapter_8$BackPressed = new ModuleMethod(frame, 18, backPressedFieldSymbol, 0);
        verticalScrollArrangementInitThunk = new ModuleMethod(frame, 19, null, 0);
        verticalScrollArrangementTypeInitThunk = new ModuleMethod(frame, 20, null, 0);
        webViewerInitThunk = new ModuleMethod(frame, 21, null, 0);
        webViewerTypeInitThunk = new ModuleMethod(frame, 22, null, 0);
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Swaps in VoidConsumer so that every value written by run(CallContext) through
        // Values.writeValues is discarded; the saved consumer is passed to runCleanup along with
        // any failure.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Must run before the event, global and component queues are drained, because it creates both
     * environments and resets all four queues to empty; $define calls it first for that reason.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol, so the environment built here is
        // called "Chapter_8".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        // The null check only guards the toString call; stringAppend builds the global environment
        // name from the form name.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Chapter_8 = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL, form properties are applied at once; otherwise the same three settings wait
        // in formInitThunk until $define forces the promise, after the form is bound.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "class9science", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Chapter_8", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the back-button procedure under backPressedFieldSymbol; dispatchEvent finds it
            // only if EventDispatcher.makeFullEventName("Chapter_8", "BackPressed") produces that
            // same name.
            runtime.addToCurrentFormEnvironment(backPressedFieldSymbol, this.Chapter_8$BackPressed);
        } else {
            addToFormEnvironment(backPressedFieldSymbol, this.Chapter_8$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered straight away against the runtime's current
            // form; otherwise it is queued and registered by $define against this instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapter_8", "BackPressed");
        } else {
            addToEvents(formSymbol, backPressedEventSymbol);
        }
        this.VerticalScrollArrangement1 = null;
        // The REPL path creates the component immediately with its InitThunk, while the queued
        // path records the TypeInitThunk, which $define calls after all components exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, verticalScrollArrangementTypeName, verticalScrollArrangement1Symbol, verticalScrollArrangementInitThunk), consumer);
        } else {
            addToComponents(formSymbol, verticalScrollArrangementClassName, verticalScrollArrangement1Symbol, verticalScrollArrangementTypeInitThunk);
        }
        this.WebViewer1 = null;
        // WebViewer1 is added with VerticalScrollArrangement1 as its container, so the arrangement
        // has to be created first; the queue order and the reverse in $define make sure of this.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, webViewerTypeName, webViewer1Symbol, webViewerInitThunk), consumer);
        } else {
            addToComponents(verticalScrollArrangement1Symbol, webViewerClassName, webViewer1Symbol, webViewerTypeInitThunk);
        }
        runtime.initRuntime();
    }

    /**
     * Sets the app name, the title and TitleVisible=false; the value of the last
     * setAndCoerceProperty$Ex call is returned.
     */
    static Object initFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "class9science", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Chapter_8", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Back-button handler: it makes this the runtime's current form, then calls the
     * open-another-screen primitive with the single argument "Chapters" and returns its result.
     */
    public Object Chapter_8$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), openScreenPosition, "open another screen");
    }

    /**
     * Used by the REPL path, where addComponentWithinRepl receives
     * verticalScrollArrangementInitThunk.
     */
    static Object initVerticalScrollArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberTypeSymbol);
    }

    /**
     * The body matches initVerticalScrollArrangement; this one serves the queued path.
     * fillParentLength is applied to both Height and Width.
     */
    static Object initVerticalScrollArrangementType() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, fillParentLength, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, fillParentLength, numberTypeSymbol);
    }

    /**
     * Sizes the web viewer like its container, then sets HomeUrl to a page packaged in the app's
     * assets; it is used by the REPL path.
     */
    static Object initWebViewer() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentLength, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentLength, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_8.html", textSymbol);
    }

    /**
     * Same three property settings as initWebViewer, reached through the thunk that $define runs
     * on the queued path.
     */
    static Object initWebViewerType() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentLength, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentLength, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "file:///android_asset/chapter_8.html", textSymbol);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Overwrites any existing binding for the symbol; $define relies on this when it binds the
     * form and each component it creates.
     */
    public void addToFormEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, obj));
        this.form$Mnenvironment.put(symbol, obj);
    }

    public Object lookupInFormEnvironment(Symbol symbol, Object valueIfUnbound) {
        // Only consult the environment once it exists; otherwise fall back to the default.
        if (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(symbol)) {
            return valueIfUnbound;
        }
        return this.form$Mnenvironment.get(symbol);
    }

    /**
     * Assumes run has already created form$Mnenvironment, unlike the two-argument lookup, which
     * checks for null first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, obj));
        this.global$Mnvar$Mnenvironment.put(symbol, obj);
    }

    /**
     * Prepends, so the newest event comes first; $define walks this list without reversing it, so
     * registration runs in reverse order of the addToEvents calls.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Example: adding VerticalScrollArrangement1 and then WebViewer1 leaves (WebViewer1 …) at the
     * head; $define reverses the list, so the container is built first.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is a two-element list (symbol thunk); $define applies the thunk and binds its
     * result under the symbol.
     */
    public void addToGlobalVars(Object symbol, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the message to a string, or passes null, before handing it to RetValManager.
     */
    public void sendError(Object message) {
        RetValManager.sendError(message == null ? null : message.toString());
    }

    /**
     * Calls getMessage on the exception through Kawa's named-part lookup, then shows an alert
     * whose title is the YailRuntimeError type when there is one and "Runtime Error" otherwise,
     * with "End Application" as the button text.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable pass through methods that do not declare it; the
     * method never returns, and its RuntimeException return type exists only so callers can write
     * "throw sneakyRethrow(...)".
     */
    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws E {
        throw (E) e;
    }

    @Override
    public boolean dispatchEvent(Component component, String componentId, String eventName, Object[] args) {
        boolean handled = false;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentId);
        // A component id with no binding is unregistered, so later events from it stop coming
        // here; a bound id whose object differs from the sender is ignored without unregistering.
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentId, eventName);
        } else if (lookupInFormEnvironment(componentSymbol) == component) {
            // When no handler is bound, the one-argument lookup returns Boolean.FALSE; applying
            // that fails, and the failure is reported through processException instead of
            // propagating.
            Object handler = lookupHandler(componentId, eventName);
            try {
                // The event arguments become a Scheme list that is spread as the handler's
                // parameters; handled becomes true only if the handler returns without throwing.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
        return handled;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from the component id and the event name, turns it into a
        // symbol and looks it up with FALSE as the unbound default.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            // An Exception from run is reported but does not stop setup, so the steps below may
            // see partially filled queues.
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Chapter_8 = this;
            // Binding the form under its own symbol is what lets components whose container is
            // "Chapter_8" find this form during the construction loop.
            addToFormEnvironment(formSymbol, this);
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                events = pair.getCdr();
                Object eventInfo = pair.getCar();
                Object part = lists.car.apply1(eventInfo);
                String componentName = part == null ? null : part.toString();
                part = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, part == null ? null : part.toString());
            }

            try {
                // Added last, but it is processed first after the reverse, so *the-null-value* is
                // bound before any other global.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                Object globals = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globals != LList.Empty) {
                    Pair globalsPair;
                    try {
                        globalsPair = (Pair) globals;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globals);
                    }
                    globals = globalsPair.getCdr();
                    Object first = globalsPair.getCar();
                    Object var = lists.car.apply1(first);
                    Object thunk = lists.cadr.apply1(first);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(thunk));
                }
                // Promises are forced in the order they were queued; outside the REPL this is
                // where formInitThunk applies the form properties, before any component exists.
                Object doAfter = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (doAfter != LList.Empty) {
                    Pair doAfterPair;
                    try {
                        doAfterPair = (Pair) doAfter;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, doAfter);
                    }
                    misc.force(doAfterPair.getCar());
                    doAfter = doAfterPair.getCdr();
                }
                // componentDescriptors is walked three separate times, so every component is
                // constructed before any property thunk runs, and every thunk runs before any
                // callInitialize.
                Object componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object reversedComps = componentDescriptors;
                while (reversedComps != LList.Empty) {
                    Pair compsPair;
                    try {
                        compsPair = (Pair) reversedComps;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, reversedComps);
                    }
                    reversedComps = compsPair.getCdr();
                    Object compInfo = compsPair.getCar();
                    Object name = lists.caddr.apply1(compInfo);
                    lists.cadddr.apply1(compInfo);
                    Object type = lists.cadr.apply1(compInfo);
                    Object container = lists.car.apply1(compInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) container;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container);
                    }
                    // Constructs the component with its container object as the single constructor
                    // argument; the container is found by symbol, so it must have been bound
                    // earlier in this loop or be the form itself.
                    Object component = Invoke.make.apply2(type, lookupInFormEnvironment(containerSymbol));
                    // Stores the new object into the public field of the same name, for example
                    // WebViewer1, and also binds it in the form environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, name, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) name;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, name);
                    }
                    addToFormEnvironment(nameSymbol, component);
                }
                Object finalComps = componentDescriptors;
                while (finalComps != LList.Empty) {
                    Pair finalPair;
                    try {
                        finalPair = (Pair) finalComps;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, finalComps);
                    }
                    finalComps = finalPair.getCdr();
                    Object compInfo = finalPair.getCar();
                    lists.caddr.apply1(compInfo);
                    Object initThunk = lists.cadddr.apply1(compInfo);
                    // Entries whose thunk slot holds FALSE skip property setup but are still
                    // initialized in the next loop.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Object finalInit = componentDescriptors;
                while (finalInit != LList.Empty) {
                    Pair initPair;
                    try {
                        initPair = (Pair) finalInit;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, finalInit);
                    }
                    finalInit = initPair.getCdr();
                    Object compInfo = initPair.getCar();
                    Object name = lists.caddr.apply1(compInfo);
                    lists.cadddr.apply1(compInfo);
                    callInitialize(SlotGet.field.apply2(this, name));
                }
            } catch (YailRuntimeError error) {
                processException(error);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Example: the symbols Chapter_8 and -x become the strings "Chapter_8" and "-x", which are
     * collected in reverse, put back in order by reverseInPlace, joined by string-append and
     * interned as Chapter_8-x; a non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList strings = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            strings = Pair.make(misc.symbol$To$String(symbol), strings);
        }
        Object appended = apply.apply2(stringAppend, LList.reverseInPlace(strings));
        CharSequence charSequence;
        try {
            charSequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(charSequence);
    }

    /**
     * Returns null to its caller.
     */
    static Object nullThunk() {
        return null;
    }
}
