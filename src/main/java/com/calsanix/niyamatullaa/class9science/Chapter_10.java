/*
 * Builds one screen on the Kawa YAIL runtime: a vertical scroll arrangement holding a web viewer
 * that loads an HTML page from the app's assets, plus a back-button handler that opens another
 * screen. The constructor wires ModuleMethods to Chapter_10$frame. $define then runs
 * run(CallContext), which in REPL mode applies properties and components at once and otherwise
 * queues them in cons lists. $define then drains those lists in a fixed order: register events,
 * create globals, force deferred thunks, create components, run their init thunks, call
 * Initialize. The form environment maps names to the form, components and handlers, and
 * dispatchEvent later finds handlers there by name.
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
 * Screen that shows chapter 10 in a WebViewer; the back button opens the
 * "Chapters" screen.
 */
public class Chapter_10 extends Form implements Runnable {
    /**
     * Symbol constants naming procedures, properties, components and coercion types.
     * setAndCoerceProperty$Ex takes them as component name, property name, value and type symbol.
     */
    static final SimpleSymbol Lit0 = ((SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve());
    static final SimpleSymbol Lit1 = ((SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve());
    static final SimpleSymbol Lit10 = ((SimpleSymbol) new SimpleSymbol("boolean").readResolve());
    static final SimpleSymbol Lit11 = ((SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve());
    static final SimpleSymbol Lit12 = ((SimpleSymbol) new SimpleSymbol("Title").readResolve());
    static final SimpleSymbol Lit13 = ((SimpleSymbol) new SimpleSymbol("AppName").readResolve());
    static final SimpleSymbol Lit14 = ((SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve());
    /**
     * Cleared at the start of run(CallContext) and set to this instance in $define once run has
     * finished, so it is null while the definitions are being built.
     */
    public static Chapter_10 Chapter_10 = null;
    /**
     * Assigned by every constructor call. $define registers it as the value thunk of
     * *the-null-value*, so that global becomes null (selector 15).
     */
    static ModuleMethod nullValueThunk = null;
    static final SimpleSymbol Lit16 = ((SimpleSymbol) new SimpleSymbol("getMessage").readResolve());

    static Object nullValueThunkBody() {
        return null;
    }

    /**
     * In non-REPL mode, run(CallContext) wraps this in a Promise queued for after creation.
     * Forcing it runs setFormProperties via selector 17.
     */
    static ModuleMethod formInitThunk = null;
    static final SimpleSymbol Lit17 = ((SimpleSymbol) new SimpleSymbol("android-log-form").readResolve());
    /**
     * These static thunks are reassigned by each new instance. All of them reach static setters,
     * so the frame they hold does not change what they do.
     */
    static ModuleMethod verticalScrollArrangementReplInit = null;
    static ModuleMethod verticalScrollArrangementInit = null;
    static ModuleMethod webViewerReplInit = null;
    static ModuleMethod webViewerInit = null;
    static final SimpleSymbol Lit2 = ((SimpleSymbol) new SimpleSymbol("send-error").readResolve());
    static final SimpleSymbol Lit3 = ((SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve());
    static final SimpleSymbol Lit4 = ((SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve());
    static final SimpleSymbol Lit5 = ((SimpleSymbol) new SimpleSymbol("add-to-components").readResolve());
    static final SimpleSymbol Lit6 = ((SimpleSymbol) new SimpleSymbol("add-to-events").readResolve());
    static final SimpleSymbol Lit7 = ((SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve());
    static final SimpleSymbol Lit8 = ((SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve());
    static final SimpleSymbol Lit9 = ((SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve());
    static final SimpleSymbol Lit15 = ((SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve());
    public Boolean $Stdebug$Mnform$St;
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public WebViewer WebViewer1;
    /**
     * Entries are four-element lists: container symbol, class name, component name symbol, and
     * init thunk or FALSE. Newest entries come first.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Entries are (component symbol . event symbol) pairs, newest first.
     */
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to the form itself, to each created component and to event handler procedures.
     * dispatchEvent and lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of global variables, each computed in $define by calling the thunk queued
     * with addToGlobalVars.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod $define;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod Chapter_10$BackPressed;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;
    static final SimpleSymbol Lit18 = ((SimpleSymbol) new SimpleSymbol("text").readResolve());
    /**
     * Class name used when the component is queued for $define. Lit22 carries the same name for
     * the REPL path.
     */
    static final FString Lit19 = new FString("com.google.appinventor.components.runtime.WebViewer");
    static final SimpleSymbol Lit20 = ((SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve());
    static final SimpleSymbol Lit21 = ((SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve());
    static final FString Lit22 = new FString("com.google.appinventor.components.runtime.WebViewer");
    static final FString Lit23 = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    static final SimpleSymbol Lit24 = ((SimpleSymbol) new SimpleSymbol("Width").readResolve());
    static final SimpleSymbol Lit25 = ((SimpleSymbol) new SimpleSymbol("number").readResolve());
    /**
     * The single value given to Height and Width of both components, coerced with type number.
     */
    static final IntNum Lit26 = IntNum.make(-2);
    static final SimpleSymbol Lit27 = ((SimpleSymbol) new SimpleSymbol("Height").readResolve());
    static final SimpleSymbol Lit28 = ((SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve());
    static final FString Lit29 = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    static final SimpleSymbol Lit30 = ((SimpleSymbol) new SimpleSymbol("BackPressed").readResolve());
    static final SimpleSymbol Lit31 = ((SimpleSymbol) new SimpleSymbol("Chapter_10$BackPressed").readResolve());
    /**
     * One-element list holding the text type symbol, passed to callYailPrimitive as the argument
     * type list for "Chapters".
     */
    static final PairWithPosition Lit32 = PairWithPosition.make(Lit18, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/Chapter_10.yail", 65615);
    static final SimpleSymbol Lit33 = ((SimpleSymbol) new SimpleSymbol("Chapter_10").readResolve());

    /**
     * Each ModuleMethod pairs the shared frame with a selector number, and Chapter_10$frame
     * switches on that number, so a selector changed here must change there too. For example,
     * dispatchEvent gets selector 13: match4 type-checks it and apply4 sends it to
     * dispatchEvent(Component, String, String, Object[]).
     */
    public Chapter_10() {
        ModuleInfo.register(this);
        Chapter_10$frame frame = new Chapter_10$frame();
        // Must be set before any of these procedures is called, because the frame's instance
        // branches all go through form.
        frame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit17, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit15, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit9, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit8, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit7, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit6, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit5, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit4, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit3, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, Lit2, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, Lit1, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lit0, 8194);
        // Selector 15 is the unnamed null-value thunk, and only it gets the source-location
        // property.
        ModuleMethod method = new ModuleMethod(frame, 15, null, 0);
        method.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        nullValueThunk = method;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        this.Chapter_10$BackPressed = new ModuleMethod(frame, 18, Lit31, 0);
        verticalScrollArrangementReplInit = new ModuleMethod(frame, 19, null, 0);
        verticalScrollArrangementInit = new ModuleMethod(frame, 20, null, 0);
        webViewerReplInit = new ModuleMethod(frame, 21, null, 0);
        webViewerInit = new ModuleMethod(frame, 22, null, 0);
    }

    /**
     * Unbound names, or a missing environment, give Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol sym) {
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Results of the module body are sent to VoidConsumer; runCleanup gets the saved consumer
        // and any throwable raised by run(context).
        CallContext context = CallContext.getInstance();
        // Saving the caller's consumer lets runCleanup put it back after the body runs, whether or
        // not the body threw.
        Consumer savedConsumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error = null;
        try {
            run(context);
        } catch (Throwable e) {
            error = e;
        }
        ModuleBody.runCleanup(context, error, savedConsumer);
    }

    /**
     * Reached through formInitThunk (selector 17). It returns the value of the last property set.
     * The REPL branch of run(CallContext) applies the same three settings inline and writes that
     * value to its consumer.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit33, Lit13, "class9science", Lit18);
        runtime.setAndCoerceProperty$Ex(Lit33, Lit12, "Chapter_10", Lit18);
        return runtime.setAndCoerceProperty$Ex(Lit33, Lit11, Boolean.FALSE, Lit10);
    }

    /**
     * Init thunk of VerticalScrollArrangement1 (selector 20), applied in $define's second
     * component pass after the object exists.
     */
    static Object setVerticalScrollArrangementSize() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit28, Lit27, Lit26, Lit25);
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit24, Lit26, Lit25);
    }

    /**
     * Same settings, reached through selector 19 as the thunk given to addComponentWithinRepl in
     * REPL mode.
     */
    static Object setVerticalScrollArrangementSizeRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit28, Lit27, Lit26, Lit25);
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit24, Lit26, Lit25);
    }

    /**
     * Init thunk of WebViewer1 (selector 22). It sets Height and Width as numbers, then HomeUrl as
     * text pointing at an HTML file in the app's assets.
     */
    static Object setWebViewerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit21, Lit27, Lit26, Lit25);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit24, Lit26, Lit25);
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit20, "file:///android_asset/chapter_10.html", Lit18);
    }

    static Object setWebViewerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit21, Lit27, Lit26, Lit25);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit24, Lit26, Lit25);
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit20, "file:///android_asset/chapter_10.html", Lit18);
    }

    /**
     * Bound under the symbol Chapter_10$BackPressed in run(CallContext), and reached through
     * selector 18 when dispatchEvent handles Chapter_10's BackPressed event.
     */
    public Object Chapter_10$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), Lit32, "open another screen");
    }

    /**
     * Joins the names of its symbol arguments, in order, into one new symbol. For arguments a and
     * bc, the loop builds ("bc" "a"), reverseInPlace gives ("a" "bc"), string-append gives "abc",
     * and the result is the symbol abc. A non-symbol argument throws WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] args) throws Throwable {
        LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Prepending builds the names in reverse; the reverseInPlace below restores argument
            // order.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e3) {
            throw new WrongType(e3, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Used for the form itself, for components and for handlers. It requires form$Mnenvironment,
     * which run(CallContext) creates.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    // Falls back to the default when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // A name bound to FALSE looks the same as an unbound one to callers that pass FALSE as the
        // default.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
    }

    /**
     * Unlike the lookup, this has no null check: form$Mnenvironment must already exist, which
     * run(CallContext) ensures.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment but targets the global-variable environment. $define calls it
     * once per queued global.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    public void addToEvents(Object component, Object event) {
        // Prepends, so the newest event comes first. $define walks this list without reversing, so
        // events register in reverse order of addition.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container, Object componentType, Object component, Object init) {
        // The third element is the component's name symbol, which $define reads with caddr.
        // $define reverses the list to restore call order.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, component, init), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object value) {
        // The second element is a thunk, not a value: $define calls it and stores the result.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define reverses this list, so thunks are forced in the order they were added.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Null passes through as null; anything else is sent as its toString text.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is found and called through Kawa's named-part lookup, which works on the
            // untyped ex. A null message is passed on as null.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit16));
            // A YailRuntimeError supplies its own error type to the alert; any other exception
            // gets "Runtime Error". "End Application" is passed as the last text.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable th) {
            // Anything thrown while reporting leaves unchecked through rethrow$.
            throw rethrow$(th);
        }
    }

    /**
     * Has three outcomes. The handler runs and true is returned; or the name is bound to some
     * other object and false is returned; or the name is unbound, delegation for that event is
     * removed, and false is returned.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        Symbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // This is a reference comparison: the handler runs only for the exact object bound
            // under that name, as stored by $define's creation pass or, for Chapter_10, by $define
            // itself.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The argument array becomes a Scheme list for the handler. An empty array
                    // gives the empty list, which fits no-argument handlers such as
                    // Chapter_10$BackPressed.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (Throwable e) {
                    // Every throwable from the handler stops here. It is logged, printed and
                    // reported through processException, and it makes the result false, so the
                    // caller never sees it.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // Removing the registration keeps later events for an unknown name from reaching this
            // form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // The full event name built from the two strings becomes a symbol, looked up with FALSE as
        // default, so a missing handler yields Boolean.FALSE. Null names are passed on as null
        // strings.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * The order matters. run() fills the queues, then events are registered, globals created and
     * deferred thunks forced. Components are then built in three passes: create, init thunk,
     * Initialize.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions from run() are logged and shown but do not stop the rest of $define.
                // It goes on with whatever had been queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Chapter_10 = this;
            // Binding the form under its own name lets components whose container is Chapter_10
            // find it in the creation pass below; here that is VerticalScrollArrangement1.
            addToFormEnvironment(Lit33, this);
            Object obj = this.events$Mnto$Mnregister;
            while (obj != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "arg0", -2, obj);
                }
                Object eventToRegister = pair.getCar();
                obj = pair.getCdr();
                Object componentName = lists.car.apply1(eventToRegister);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventToRegister);
                // Component and event symbols reach the dispatcher as strings, e.g. Chapter_10 and
                // BackPressed queued by run(CallContext).
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // Queued last, so after the reverse this entry is created after every global
                // queued during run(CallContext). Its thunk returns null.
                addToGlobalVars(Lit14, nullValueThunk);
                Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (rest != LList.Empty) {
                    Pair pair2;
                    try {
                        pair2 = (Pair) rest;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "arg0", -2, rest);
                    }
                    Object varAndValue = pair2.getCar();
                    rest = pair2.getCdr();
                    Object var = lists.car.apply1(varAndValue);
                    Object thunk = lists.cadr.apply1(varAndValue);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-global-var-environment", 0, var);
                    }
                    // Each global's value is whatever its thunk returns at this point, not when it
                    // was queued.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(thunk));
                }
                rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (rest != LList.Empty) {
                    Pair pair3;
                    try {
                        pair3 = (Pair) rest;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "arg0", -2, rest);
                    }
                    Object thunk2 = pair3.getCar();
                    rest = pair3.getCdr();
                    // In non-REPL mode this is the Promise around formInitThunk, so form
                    // properties are set before any component exists.
                    misc.force(thunk2);
                }
                // Reversed once and reused by all three passes, so each pass sees the order of the
                // addToComponents calls. run queues VerticalScrollArrangement1 and then
                // WebViewer1. The list holds WebViewer1 first, and after reversing the arrangement
                // is handled first.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                rest = componentDescriptors;
                while (rest != LList.Empty) {
                    Pair pair4;
                    try {
                        pair4 = (Pair) rest;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "arg0", -2, rest);
                    }
                    Object componentDef = pair4.getCar();
                    rest = pair4.getCdr();
                    Object componentName = lists.caddr.apply1(componentDef);
                    lists.cadddr.apply1(componentDef);
                    Object componentType = lists.cadr.apply1(componentDef);
                    Object container = lists.car.apply1(componentDef);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) container;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "lookup-in-form-environment", 0, container);
                    }
                    // For WebViewer1 the container is VerticalScrollArrangement1, created earlier
                    // in this same loop. A container not yet bound would give Boolean.FALSE here.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol, Boolean.FALSE);
                    // Invoke.make builds an instance of the class named by the descriptor, passing
                    // the container as its argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The public field with the component's name, e.g. WebViewer1, receives the
                    // new object. The Initialize pass below reads it back from there.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                rest = componentDescriptors;
                while (rest != LList.Empty) {
                    Pair pair5;
                    try {
                        pair5 = (Pair) rest;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, rest);
                    }
                    Object componentDef = pair5.getCar();
                    rest = pair5.getCdr();
                    lists.caddr.apply1(componentDef);
                    Object initThunk = lists.cadddr.apply1(componentDef);
                    // FALSE means the component has no init thunk. Here the two thunks are
                    // verticalScrollArrangementInit and webViewerInit, selectors 20 and 22.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                rest = componentDescriptors;
                while (rest != LList.Empty) {
                    Pair pair6;
                    try {
                        pair6 = (Pair) rest;
                    } catch (ClassCastException e11) {
                        throw new WrongType(e11, "arg0", -2, rest);
                    }
                    Object componentDef = pair6.getCar();
                    rest = pair6.getCdr();
                    Object componentName = lists.caddr.apply1(componentDef);
                    lists.cadddr.apply1(componentDef);
                    // Runs only after every component exists and has its properties, so an
                    // Initialize handler can use any component.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex) {
                // Only YailRuntimeError is reported here. Other throwables reach the outer catch
                // and leave unchecked through rethrow$.
                processException(ex);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Resets the form's state, then either applies each definition at once (REPL) or queues it for
     * $define. result is the consumer for REPL output.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer result = callContext.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named Chapter_10 and the global one Chapter_10-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit33));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit33), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Chapter_10 = null;
        this.form$Mnname$Mnsymbol = Lit33;
        // Starting from empty lists means entries from an earlier run are dropped.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL, property results are written to result; when called from run() that is
        // VoidConsumer, so they are dropped.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit33, Lit13, "class9science", Lit18);
            runtime.setAndCoerceProperty$Ex(Lit33, Lit12, "Chapter_10", Lit18);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit33, Lit11, Boolean.FALSE, Lit10), result);
        }
        else {
            // Deferred as a Promise, so $define sets the form properties only once the
            // environments and globals exist.
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode binds the handler in the runtime's current form environment instead.
            runtime.addToCurrentFormEnvironment(Lit31, this.Chapter_10$BackPressed);
        }
        else {
            // Binding the handler under Chapter_10$BackPressed lets lookupHandler find it by that
            // name.
            addToFormEnvironment(Lit31, this.Chapter_10$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Chapter_10", "BackPressed");
        }
        else {
            // Queued as (Chapter_10 . BackPressed); $define later registers it for delegation to
            // this form.
            addToEvents(Lit33, Lit30);
        }
        // Cleared here; the creation pass in $define assigns the new object by name.
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode creates the component directly with its REPL init thunk and writes the
            // result to the consumer.
            Values.writeValues(runtime.addComponentWithinRepl(Lit33, Lit29, Lit28, verticalScrollArrangementReplInit), result);
        }
        else {
            // Queued before WebViewer1, which names it as container and needs it already created.
            addToComponents(Lit33, Lit23, Lit28, verticalScrollArrangementInit);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit28, Lit22, Lit21, webViewerReplInit), result);
        }
        else {
            addToComponents(Lit28, Lit19, Lit21, webViewerInit);
        }
        // Called last, after every definition has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Casting to the inferred type parameter lets a checked throwable leave a method without a
     * throws clause. The declared return type only lets callers write throw rethrow$(th); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
