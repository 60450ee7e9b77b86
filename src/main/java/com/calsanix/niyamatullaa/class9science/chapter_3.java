/*
 * Builds one screen that shows a local HTML page in a web viewer placed inside a vertical scroll
 * arrangement, and opens the "Chapters" screen when Back is pressed. The constructor ties numbered
 * ModuleMethods to a shared frame. $define then calls run(), which either applies each setting at
 * once (when the runtime's REPL flag is not FALSE) or queues components, events, global variables
 * and after-creation promises in the list fields. $define next drains those queues in a fixed
 * order: register events, bind globals, force promises, create components, run their init thunks,
 * then initialize them. Events later enter through dispatchEvent, which finds handlers in
 * formEnvironment by a symbol built from the component and event names.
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
 * Acts both as the Form for this screen and as the Runnable whose run() executes the screen's
 * setup body; the static chapter_3 field points at the live instance once $define has run the
 * body.
 */
public class chapter_3 extends Form implements Runnable {

    /**
     * Scheme symbols used as names for procedures, properties and components; readResolve in the
     * static block returns the shared symbol for each name, so lookups by the same name reach the
     * same object.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final FString WEB_VIEWER_TYPE_NAME_ALT;
    static final SimpleSymbol HOME_URL_PROPERTY;
    static final SimpleSymbol WEB_VIEWER1_SYMBOL;
    static final FString WEB_VIEWER_TYPE_NAME;
    static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE_NAME_ALT;
    static final SimpleSymbol WIDTH_PROPERTY;
    static final SimpleSymbol NUMBER_SYMBOL;
    /**
     * Passed with NUMBER_SYMBOL as both Height and Width of the scroll arrangement, so the runtime
     * coerces it as a number.
     */
    static final IntNum FILL_PARENT_LENGTH;
    static final SimpleSymbol HEIGHT_PROPERTY;
    static final SimpleSymbol VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL;
    static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE_NAME;
    static final SimpleSymbol BACK_PRESSED_SYMBOL;
    static final SimpleSymbol BACK_PRESSED_METHOD_SYMBOL;
    static final SimpleSymbol TEXT_SYMBOL;
    /**
     * Given to callYailPrimitive as the source location of the open-another-screen call in
     * backPressed.
     */
    static final PairWithPosition OPEN_ANOTHER_SCREEN_LOCATION;
    static final SimpleSymbol BOOLEAN_SYMBOL;
    static final SimpleSymbol TITLE_VISIBLE_PROPERTY;
    static final SimpleSymbol TITLE_PROPERTY;
    static final SimpleSymbol APP_NAME_PROPERTY;
    static final SimpleSymbol THE_NULL_VALUE_SYMBOL;
    static final SimpleSymbol GET_MESSAGE_SYMBOL;
    static final SimpleSymbol FORM_NAME_SYMBOL;

    public Boolean debugForm;
    /**
     * Filled in $define by SlotSet using the component's symbol text, so this field name must
     * equal the symbol VerticalScrollArrangement1; run(callContext) sets it to null first.
     */
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public WebViewer WebViewer1;
    /**
     * Component descriptors, each a four-element list of container symbol, type name, component
     * symbol and init thunk, newest first because addToComponents conses onto the front; $define
     * reverses it to get declaration order.
     */
    public LList componentsToCreate;
    /**
     * Pairs of form symbol and event symbol, newest first, that $define registers for delegation.
     */
    public LList eventsToRegister;
    /**
     * Promises forced by $define after global variables are bound and before any component is
     * created.
     */
    public LList formDoAfterCreation;
    /**
     * Maps symbols to the form itself, its components and event handlers; created in
     * run(callContext), so isBoundInFormEnvironment cannot be used before then.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Receives the global variables that $define binds from globalVarsToCreate.
     */
    public Environment globalVarEnvironment;
    /**
     * Two-element lists of variable symbol and value thunk, newest first.
     */
    public LList globalVarsToCreate;
    /**
     * Scheme-callable forms of the instance methods, each reaching its method through the shared
     * frame by its selector number.
     */
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod sendErrorMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod dispatchEventMethod;
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod defineMethod;
    public final ModuleMethod backPressedHandler;
    /**
     * Zero-argument thunks, reassigned on every construction; the Alt versions are queued when the
     * REPL flag is FALSE, the others go straight to addComponentWithinRepl.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formInitThunk = null;
    static ModuleMethod verticalScrollSizeThunk = null;
    static ModuleMethod verticalScrollSizeThunkAlt = null;
    static ModuleMethod webViewerHomeUrlThunk = null;
    static ModuleMethod webViewerHomeUrlThunkAlt = null;
    /**
     * Cleared at the start of run(callContext) and set to the instance by $define after run
     * returns, before events are registered.
     */
    public static chapter_3 chapter_3;

    /**
     * Every step tests the runtime REPL flag: when it is not FALSE the effect happens now through
     * the runtime, otherwise it is queued for $define. Values written go to the consumer, which
     * run() sets to VoidConsumer.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        runtime.$instance.run();
        this.debugForm = Boolean.FALSE;
        // Named from FORM_NAME_SYMBOL, so the form environment is "chapter_3" and the next one is
        // "chapter_3" followed by "-global-vars".
        this.formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYMBOL));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME_SYMBOL), "-global-vars");
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        chapter_3 = null;
        this.formNameSymbol = FORM_NAME_SYMBOL;
        // Resets each queue so this run starts from empty lists rather than adding to earlier
        // entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME_PROPERTY, "class9science", TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, "chapter_3", TEXT_SYMBOL);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_SYMBOL), consumer);
        } else {
            // Wrapping formInitThunk in a Promise lets $define's force call run it once, after
            // globals are bound and before components exist.
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under chapter_3$BackPressed, the symbol lookupHandler must
            // produce for event BackPressed on chapter_3 for dispatchEvent to find it.
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_METHOD_SYMBOL, this.backPressedHandler);
        } else {
            addToFormEnvironment(BACK_PRESSED_METHOD_SYMBOL, this.backPressedHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chapter_3", "BackPressed");
        } else {
            // Records the pair (chapter_3 . BackPressed), which $define later registers for
            // delegation.
            addToEvents(FORM_NAME_SYMBOL, BACK_PRESSED_SYMBOL);
        }
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, VERTICAL_SCROLL_ARRANGEMENT_TYPE_NAME, VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, verticalScrollSizeThunk), consumer);
        } else {
            // Must stay queued before WebViewer1: after $define reverses the list it is created
            // first, so WebViewer1's lookup of its container symbol finds it.
            addToComponents(FORM_NAME_SYMBOL, VERTICAL_SCROLL_ARRANGEMENT_TYPE_NAME_ALT, VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, verticalScrollSizeThunkAlt);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, WEB_VIEWER_TYPE_NAME, WEB_VIEWER1_SYMBOL, webViewerHomeUrlThunk), consumer);
        } else {
            // The container is VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, which nests the web viewer
            // inside the scroll arrangement.
            addToComponents(VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, WEB_VIEWER_TYPE_NAME_ALT, WEB_VIEWER1_SYMBOL, webViewerHomeUrlThunkAlt);
        }
        runtime.initRuntime();
    }

    /**
     * Deferred form of the three title settings in run(callContext), reached through
     * formInitThunk; returns the result of the last property set.
     */
    static Object formInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME_PROPERTY, "class9science", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, "chapter_3", TEXT_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_SYMBOL);
    }

    /**
     * Handler for BackPressed, reached through backPressedHandler: marks this form as current for
     * the runtime, then calls open-another-screen with the single argument "Chapters".
     */
    public Object backPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), OPEN_ANOTHER_SCREEN_LOCATION, "open another screen");
    }

    /**
     * Init thunk for the scroll arrangement in the REPL path: sets Height, then Width, to
     * FILL_PARENT_LENGTH coerced as a number.
     */
    static Object setVerticalScrollSize() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_LENGTH, NUMBER_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_LENGTH, NUMBER_SYMBOL);
    }

    /**
     * Same body as setVerticalScrollSize; in the queued path $define runs this copy after every
     * component exists, so both must stay equal for the two paths to give the same layout.
     */
    static Object setVerticalScrollSizeAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_LENGTH, NUMBER_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_LENGTH, NUMBER_SYMBOL);
    }

    /**
     * Sets WebViewer1's HomeUrl to a file under the app's asset folder, coerced as text.
     */
    static Object setWebViewerHomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYMBOL, HOME_URL_PROPERTY, "file:///android_asset/chapter_3.html ", TEXT_SYMBOL);
    }

    static Object setWebViewerHomeUrlAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYMBOL, HOME_URL_PROPERTY, "file:///android_asset/chapter_3.html ", TEXT_SYMBOL);
    }

    /**
     * The body is empty, so each logging call in this class only builds its message text.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Overwrites any earlier value for the same symbol; $define uses it to bind the form itself
     * and each created component.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
        this.formEnvironment.put(symbol, value);
    }

    /**
     * Returns the fallback value when the environment is null or the symbol is unbound.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object value) {
        // For example, looking up WebViewer1 before $define has created it returns the fallback,
        // which is FALSE through the one-argument overload.
        return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : value;
    }

    /**
     * Unlike lookupInFormEnvironment this does not check formEnvironment for null, so it needs
     * run(callContext) to have created it; dispatchEvent calls it first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
        // Overwrites any earlier binding of the same variable.
        this.globalVarEnvironment.put(symbol, value);
    }

    /**
     * Conses a (form . event) pair onto the front; a duplicate is kept and registered again.
     */
    public void addToEvents(Object form$Mnname, Object event$Mnname) {
        this.eventsToRegister = lists.cons(lists.cons(form$Mnname, event$Mnname), this.eventsToRegister);
    }

    public void addToComponents(Object c$Mncontainer$Mnname, Object componentType, Object c$Mnname, Object is$Mninit) {
        // The list order car, cadr, caddr, cadddr is what $define reads back as container, type,
        // name and init thunk.
        this.componentsToCreate = lists.cons(LList.list4(c$Mncontainer$Mnname, componentType, c$Mnname, is$Mninit), this.componentsToCreate);
    }

    public void addToGlobalVars(Object var, Object value$Mnthunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, value$Mnthunk), this.globalVarsToCreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Order is reversed in $define, so thunks run in the order they were added.
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    public void sendError(Object error) {
        // Converts the error to text, passing null through unchanged, before handing it to
        // RetValManager.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        String title;
        try {
            // Gets the message by calling getMessage reflectively on ex, so the argument need not
            // be declared as a Throwable.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
            String messageText = message == null ? null : message.toString();
            if (ex instanceof YailRuntimeError) {
                // A YailRuntimeError supplies its own error type as the alert title; anything else
                // is titled "Runtime Error".
                title = ((YailRuntimeError) ex).getErrorType();
            } else {
                title = "Runtime Error";
            }
            RuntimeErrorAlert.alert(this, messageText, title, "End Application");
        } catch (Throwable error) {
            // Any failure while building or showing the alert leaves unchecked through rethrow$.
            throw rethrow$(error);
        }
    }

    /**
     * Returns true only when the registered name is bound, is bound to this exact component
     * object, and the handler runs without throwing. If the name is not bound at all, it removes
     * this form's delegation for that name and event. Handler failures are logged, printed and
     * shown through processException, leaving the result false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean result = false;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity comparison: another object registered under the same name gets no handler
            // call, and an unbound lookup yields FALSE, which never equals a component.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list from index 0 and is spread as the
                    // handler's arguments; backPressedHandler takes none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    result = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return result;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // For "chapter_3" and "BackPressed", makeFullEventName's result is turned into a symbol
        // and looked up; a missing handler yields FALSE. Null names pass to makeFullEventName as
        // null.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Sets Scheme as the default language, runs the body, then drains the queues. Exceptions from
     * run are shown through processException and setup continues; a YailRuntimeError while binding
     * globals or building components is shown and stops the rest of that block; other throwables
     * are rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            chapter_3 = this;
            // Binding the form under its own name lets descriptors whose container is
            // FORM_NAME_SYMBOL find this instance.
            addToFormEnvironment(FORM_NAME_SYMBOL, this);
            // Walks the list without reversing, so events register newest first; each pair yields
            // component name text and event name text.
            for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object eventInfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // Queues *the-null-value* with nullValueThunk, whose result is null, so it is
                // bound in the global environment like any other variable.
                addToGlobalVars(THE_NULL_VALUE_SYMBOL, nullValueThunk);
                // Reversing restores registration order; each thunk is called and its result
                // bound. A variable that is not a Symbol raises WrongType naming
                // add-to-global-var-environment.
                for (Object varValPairs = lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
                    Object varVal = ((Pair) varValPairs).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valueThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    // Forcing each Promise runs its thunk; here only formInit is queued, setting
                    // AppName, Title and TitleVisible.
                    misc.force(((Pair) thunks).getCar());
                }
                // Reversed once and reused by three passes, so every component exists before any
                // init thunk runs, and every thunk runs before any callInitialize.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                // create every component and bind it in the form environment
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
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
                    // Example: VerticalScrollArrangement1's container chapter_3 resolves to this
                    // form, then WebViewer1's container resolves to the arrangement made one step
                    // earlier. An unbound container yields FALSE, which is passed on to the
                    // constructor.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the named class with the container as its
                    // constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Sets the public field whose name matches the component symbol, so each
                    // component needs a field of that exact name.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // run each component's init thunk
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A FALSE thunk means no init step; both descriptors queued here carry
                    // ModuleMethods, so both run.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads each component back from its field and passes it to callInitialize, in
                    // creation order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Joins symbol names into one symbol, e.g. chapter_3 and BackPressed give
     * chapter_3BackPressed. Names are consed in reverse, then reverseInPlace restores order before
     * string-append. A non-Symbol item raises WrongType at argument 1, and a non-CharSequence
     * result raises WrongType for string->symbol.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList symbolNames = LList.Empty;
        for (Object rest = symbols; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            Object item = ((Pair) rest).getCar();
            try {
                symbolNames = Pair.make(misc.symbol$To$String((Symbol) item), symbolNames);
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, item);
            }
        }
        Object joined = apply.apply2(stringAppend, LList.reverseInPlace(symbolNames));
        try {
            return misc.string$To$Symbol((CharSequence) joined);
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
    }

    /**
     * Value thunk for *the-null-value*, reached through nullValueThunk with selector 15.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Each selector number ties a ModuleMethod to a case in chapter_3$frame's match and apply
     * switches, so the two must change together. The last argument encodes arity as max*4096+min.
     * For example, 8193 = 2*4096+1 allows one or two arguments, matching both
     * lookupInFormEnvironment overloads, and 16388 allows exactly four.
     */
    public chapter_3() {
        ModuleInfo.register(this);
        chapter_3$frame frame = new chapter_3$frame();
        // The frame routes each selector back to this instance through mainForm, so it must be set
        // before any ModuleMethod is called.
        frame.mainForm = this;
        this.androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 11, SEND_ERROR_SYMBOL, 4097);
        // Named by a plain string rather than one of the static symbols.
        this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
        // These thunks are static, so each new instance replaces the ones built by the previous
        // instance.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        this.backPressedHandler = new ModuleMethod(frame, 18, BACK_PRESSED_METHOD_SYMBOL, 0);
        verticalScrollSizeThunk = new ModuleMethod(frame, 19, null, 0);
        verticalScrollSizeThunkAlt = new ModuleMethod(frame, 20, null, 0);
        webViewerHomeUrlThunk = new ModuleMethod(frame, 21, null, 0);
        webViewerHomeUrlThunkAlt = new ModuleMethod(frame, 22, null, 0);
    }

    /**
     * The FALSE default lets callers tell an unbound symbol from a bound component, as
     * dispatchEvent's identity check does.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Swaps in VoidConsumer so values the body writes are discarded, catches any throwable, then
     * hands it and the saved consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer savedConsumer = callContext.consumer;
        callContext.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run(callContext);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(callContext, failure, savedConsumer);
    }

    /**
     * Casting to the type parameter T lets checked throwables leave methods that do not declare
     * them; it never returns, and the RuntimeException return type lets callers write throw
     * rethrow$(e) so that statement ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Any failure while creating the constants is rethrown unchecked, so class loading fails
        // rather than leaving fields unset.
        try {
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            WEB_VIEWER_TYPE_NAME_ALT = new FString("com.google.appinventor.components.runtime.WebViewer");
            HOME_URL_PROPERTY = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
            VERTICAL_SCROLL_ARRANGEMENT_TYPE_NAME_ALT = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            NUMBER_SYMBOL = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            FILL_PARENT_LENGTH = IntNum.make(-2);
            HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            VERTICAL_SCROLL_ARRANGEMENT1_SYMBOL = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
            VERTICAL_SCROLL_ARRANGEMENT_TYPE_NAME = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            BACK_PRESSED_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_METHOD_SYMBOL = (SimpleSymbol) new SimpleSymbol("chapter_3$BackPressed").readResolve();
            TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_ANOTHER_SCREEN_LOCATION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/chapter_3.yail", 65615);
            BOOLEAN_SYMBOL = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            TITLE_VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            THE_NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Its text must match the literal "chapter_3" used when registering BackPressed in the
            // REPL path and the prefix of BACK_PRESSED_METHOD_SYMBOL.
            FORM_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("chapter_3").readResolve();
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }
}
