/*
 * Defines a screen whose only content is a WebViewer inside a VerticalScrollArrangement, both
 * stretched to fillParentLength and showing a page from the app's bundled assets, and whose back
 * button opens the screen named Chapters. run(CallContext) declares everything. In REPL mode it
 * applies properties and adds components through the shared runtime at once. Otherwise it queues
 * events, components, global variables and after-creation thunks on cons lists. $define runs
 * run(), binds the form, registers the queued events, creates globals, forces the after-creation
 * thunks, then instantiates, configures and initialises components in declaration order. Names
 * resolve through form$Mnenvironment, which dispatchEvent also uses to find handlers.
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
 * Runnable lets run() act as the module body; $define calls it before building anything, and the
 * Form superclass supplies callInitialize and the event plumbing used below.
 */
public class Chapter_14 extends Form implements Runnable {
    /**
     * Each ModuleMethod carries a selector number that Chapter_14$frame switches on to reach the
     * matching method here. Selectors must stay in step with the cases in Chapter_14$frame.
     */
    public Chapter_14() {
        // Registers this instance with Kawa's module registry before any ModuleMethod is made.
        ModuleInfo.register(this);
        // All ModuleMethods below share this one frame, which keeps a back reference to the form
        // so selector calls can reach its instance methods.
        Chapter_14$frame frame = new Chapter_14$frame();
        frame.chapter = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        // 8193 is 1 plus 2*4096, so this takes one or two arguments. Chapter_14$frame therefore
        // handles selector 3 in both apply1 and apply2.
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
        // Selector 15 backs the *the-null-value* global: $define passes nullValueThunk to
        // addToGlobalVars and later applies it to get the value; the source-location property
        // attaches a source position to this method.
        final ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime5010828071119584326.scm:552");
        Chapter_14.nullValueThunk = moduleMethod;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        // formInitThunk is wrapped in a Promise by run(CallContext) in non-REPL mode, so its work
        // happens only when $define forces the after-creation queue.
        Chapter_14.formInitThunk = new ModuleMethod(frame, 17, null, 0);
        // Bound in the form environment under backPressedHandlerSymbol during run(CallContext).
        this.Chapter_14$BackPressed = new ModuleMethod(frame, 18, backPressedHandlerSymbol, 0);
        // Four component thunks: the Repl pair goes to runtime.addComponentWithinRepl, the other
        // pair to addToComponents, which stores each as the fourth element of a descriptor.
        Chapter_14.verticalScrollReplThunk = new ModuleMethod(frame, 19, null, 0);
        Chapter_14.verticalScrollThunk = new ModuleMethod(frame, 20, null, 0);
        Chapter_14.webViewerReplThunk = new ModuleMethod(frame, 21, null, 0);
        Chapter_14.webViewerThunk = new ModuleMethod(frame, 22, null, 0);
    }
    
    /**
     * Concatenates the names of the given symbols into one symbol; for example, symbols Web and
     * Viewer1 give WebViewer1. Names are pushed onto a list in reverse and reversed in place
     * before string-append, so argument order is kept. A non-Pair tail or a non-Symbol element
     * raises WrongType naming the step that failed.
     */
    public static SimpleSymbol symbolAppend$V(final Object[] args) throws Throwable {
        LList reversedNames = LList.Empty;
        Object remaining = LList.makeList(args, 0);
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair)remaining;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol)car;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, car);
            }
            final FString symbolName = misc.symbol$To$String(symbol);
            reversedNames = Pair.make(symbolName, reversedNames);
        }
        // Scheme.apply spreads the restored list as separate arguments to string-append.
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(reversedNames));
        CharSequence sequence;
        try {
            sequence = (CharSequence)appended;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }
    
    static {
        // Each SimpleSymbol goes through readResolve so the field holds the canonical symbol for
        // its name rather than a private copy.
        try {
            lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlSymbol = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
            webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
            webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
            verticalScrollArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            // fillParentLength is the one length given to both Height and Width of both
            // components.
            fillParentLength = IntNum.make(-2);
            heightSymbol = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            verticalScrollArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("VerticalScrollArrangement1").readResolve();
            verticalScrollArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            backPressedEventSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
            backPressedHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Chapter_14$BackPressed").readResolve();
            textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            // A one-element list of the text symbol carrying a source position;
            // Chapter_14$BackPressed passes it to callYailPrimitive beside its single argument.
            openScreenLocation = PairWithPosition.make(com.calsanix.niyamatullaa.class9science.Chapter_14.textSymbol, LList.Empty, "/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/niyamatullaa/class9science/Chapter_14.yail", 65615);
            booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            theNullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            formNameSymbol = (SimpleSymbol)new SimpleSymbol("Chapter_14").readResolve();
        }
        catch (Throwable undeclared) {
            // Any failure while building these constants escapes class initialisation unchecked.
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Runnable entry: swaps in VoidConsumer so values written by run(CallContext) are discarded,
     * catches any throwable and hands it, with the saved consumer, to ModuleBody.runCleanup.
     */
    public void run() {
        final CallContext context = CallContext.getInstance();
        final Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error = null;
        try {
            this.run(context);
        }
        catch (Throwable t) {
            error = t;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }
    
    public void run(final CallContext callContext) throws Throwable {
        final Consumer consumer = callContext.consumer;
        // Makes sure the shared runtime module body has run before its flags and helpers are read.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments on every call: one for components and handlers, named after the form,
        // and one for globals, named with a -global-vars suffix, giving Chapter_14-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Chapter_14.formNameSymbol));
        final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Chapter_14.formNameSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
        // The static instance stays null until $define has finished run() and sets it to this.
        Chapter_14 = null;
        this.form$Mnname$Mnsymbol = Chapter_14.formNameSymbol;
        // Queues start empty; each add-to method conses onto the front, so they end up
        // newest-first, and $define reverses all of them except the event queue.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // runtime.$Stthis$Mnis$Mnthe$Mnrepl$St selects the mode, and every block below tests it
        // the same way: in REPL mode the form properties are set immediately, otherwise
        // formInitThunk is deferred as a Promise.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Chapter_14.formNameSymbol, Chapter_14.appNameSymbol, "class9science", Chapter_14.textSymbol);
            runtime.setAndCoerceProperty$Ex(Chapter_14.formNameSymbol, Chapter_14.titleSymbol, "Chapter_14", Chapter_14.textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Chapter_14.formNameSymbol, Chapter_14.titleVisibleSymbol, Boolean.FALSE, Chapter_14.booleanSymbol), consumer);
        }
        else {
            this.addToFormDoAfterCreation(new Promise(Chapter_14.formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode binds the handler in the runtime's current form environment; otherwise it
            // goes into this form's own environment.
            runtime.addToCurrentFormEnvironment(Chapter_14.backPressedHandlerSymbol, this.Chapter_14$BackPressed);
        }
        else {
            this.addToFormEnvironment(Chapter_14.backPressedHandlerSymbol, this.Chapter_14$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered with the dispatcher right away on the runtime's
            // current form; otherwise the pair (Chapter_14 . BackPressed) is queued for $define to
            // register.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Chapter_14", "BackPressed");
        }
        else {
            this.addToEvents(Chapter_14.formNameSymbol, Chapter_14.backPressedEventSymbol);
        }
        // The component field is cleared here and filled by $define through SlotSet once the
        // component exists.
        this.VerticalScrollArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Chapter_14.formNameSymbol, Chapter_14.verticalScrollArrangementClassName, Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.verticalScrollReplThunk), consumer);
        }
        else {
            // VerticalScrollArrangement1 is queued with the form as its container; order matters
            // because $define creates components in declaration order and looks up each container
            // by name.
            this.addToComponents(Chapter_14.formNameSymbol, Chapter_14.verticalScrollArrangementTypeName, Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.verticalScrollThunk);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.webViewerClassName, Chapter_14.webViewer1Symbol, Chapter_14.webViewerReplThunk), consumer);
        }
        else {
            // WebViewer1 names VerticalScrollArrangement1 as its container, so it has to be
            // declared after it.
            this.addToComponents(Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.webViewerTypeName, Chapter_14.webViewer1Symbol, Chapter_14.webViewerThunk);
        }
        runtime.initRuntime();
    }
    
    /**
     * Sets AppName and Title as text and TitleVisible to false as a boolean, coercing each value
     * to the named type, and returns the result of the last set.
     */
    static Object initFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Chapter_14.formNameSymbol, Chapter_14.appNameSymbol, "class9science", Chapter_14.textSymbol);
        runtime.setAndCoerceProperty$Ex(Chapter_14.formNameSymbol, Chapter_14.titleSymbol, "Chapter_14", Chapter_14.textSymbol);
        return runtime.setAndCoerceProperty$Ex(Chapter_14.formNameSymbol, Chapter_14.titleVisibleSymbol, Boolean.FALSE, Chapter_14.booleanSymbol);
    }
    
    /**
     * Handler for the form's BackPressed event: makes this the current form, then opens the screen
     * named Chapters; reached through dispatchEvent via the handler bound under
     * backPressedHandlerSymbol.
     */
    public Object Chapter_14$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), Chapter_14.openScreenLocation, "open another screen");
    }
    
    /**
     * Both Height and Width of VerticalScrollArrangement1 get fillParentLength, coerced as
     * numbers; the Repl variant below sets the same values.
     */
    static Object setVerticalScrollArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.heightSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.widthSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
    }
    
    static Object setVerticalScrollArrangementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.heightSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Chapter_14.verticalScrollArrangement1Symbol, Chapter_14.widthSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
    }
    
    /**
     * Stretches WebViewer1 to fillParentLength in both directions, then points HomeUrl at a page
     * inside the app's bundled assets; the HomeUrl result is returned.
     */
    static Object setWebViewer() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Chapter_14.webViewer1Symbol, Chapter_14.heightSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Chapter_14.webViewer1Symbol, Chapter_14.widthSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Chapter_14.webViewer1Symbol, Chapter_14.homeUrlSymbol, "file:///android_asset/chapter_14.html", Chapter_14.textSymbol);
    }
    
    static Object setWebViewerRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Chapter_14.webViewer1Symbol, Chapter_14.heightSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Chapter_14.webViewer1Symbol, Chapter_14.widthSymbol, Chapter_14.fillParentLength, Chapter_14.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Chapter_14.webViewer1Symbol, Chapter_14.homeUrlSymbol, "file:///android_asset/chapter_14.html", Chapter_14.textSymbol);
    }
    
    /**
     * Builds the screen in a fixed order: run() declares everything, the form binds itself, queued
     * events are registered, globals are created, after-creation thunks are forced, then
     * components are created, configured and initialised. A YailRuntimeError from the later steps
     * goes to processException; any other throwable is rethrown unchecked.
     */
    public void $define() {
        try {
            // Scheme defaults have to be in place before run() evaluates any Kawa code.
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            Chapter_14 = this;
            // Binding the form under its own name lets a component whose container is Chapter_14
            // find it through lookupInFormEnvironment below.
            this.addToFormEnvironment(Chapter_14.formNameSymbol, this);
            Object events = this.events$Mnto$Mnregister;
            // Each entry is a pair (component . event), and both halves are turned into strings
            // for the dispatcher; since this queue is not reversed, registration runs
            // newest-first.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair)events;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "arg0", -2, events);
                }
                final Object eventInfo = pair.getCar();
                final Object componentNameObject = lists.car.apply1(eventInfo);
                final String componentName = (componentNameObject == null) ? null : componentNameObject.toString();
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, (eventName == null) ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Added here, after run() has queued any others, so it is the newest entry and,
                // after the reverse, is created last.
                this.addToGlobalVars(Chapter_14.theNullValueSymbol, Chapter_14.nullValueThunk);
                // Each entry is (name thunk); the thunk is applied with no arguments and its
                // result is bound in the global-variable environment.
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair)varValPairs;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, varValPairs);
                    }
                    final Object varVal = pair.getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol)var;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-global-var-environment", 0, var);
                    }
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                // Forces each queued item oldest-first; in non-REPL mode this is where the Promise
                // wrapping formInitThunk, queued by run(CallContext), gets forced.
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair)thunks;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, thunks);
                    }
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                // Reversing restores declaration order, and this same list drives the three passes
                // below; each descriptor is (container type name thunk).
                final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair)descriptors;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = pair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol)containerName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
                    }
                    // For VerticalScrollArrangement1 the container symbol is Chapter_14, bound to
                    // this form earlier; for WebViewer1 it is VerticalScrollArrangement1, bound at
                    // the end of the previous iteration. An unbound container gives Boolean.FALSE
                    // as the parent.
                    final Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds the component from its class-name string, passing the
                    // container as the constructor argument.
                    final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the field whose name equals the component
                    // symbol, so every component name must match a field of this class.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol)componentName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                Object initDescriptors = componentDescriptors;
                while (initDescriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair)initDescriptors;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, initDescriptors);
                    }
                    final Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Properties are set only after every component exists, so a property thunk
                    // can refer to any component; Boolean.FALSE in the fourth slot skips this
                    // step.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = pair.getCdr();
                }
                Object initializeDescriptors = componentDescriptors;
                while (initializeDescriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair)initializeDescriptors;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, initializeDescriptors);
                    }
                    final Object componentInfo = pair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Third pass: reads each component back from its field and hands it to
                    // callInitialize, again in declaration order.
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                    initializeDescriptors = pair.getCdr();
                }
            }
            catch (YailRuntimeError yailRuntimeError) {
                this.processException(yailRuntimeError);
            }
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Empty body, so calls here return at once.
     */
    public void androidLogForm(final Object message) {
    }
    
    /**
     * Binds or rebinds name in the form environment; a later put with the same symbol replaces the
     * earlier value.
     */
    public void addToFormEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }
    
    /**
     * Returns defaultValue when the environment has not been created yet or the symbol is unbound;
     * otherwise the bound value is returned as is.
     */
    public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
        final boolean hasEnvironment = this.form$Mnenvironment != null;
        Object value;
        if (hasEnvironment && this.form$Mnenvironment.isBound(symbol)) {
            value = this.form$Mnenvironment.get(symbol);
        }
        else {
            value = defaultValue;
        }
        return value;
    }
    
    /**
     * The one-argument form uses Boolean.FALSE for a miss, so a caller cannot tell an unbound name
     * from one bound to FALSE.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }
    
    /**
     * Reads form$Mnenvironment without a null check, so it needs run(CallContext) to have created
     * the environment first.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }
    
    public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }
    
    /**
     * Conses (componentName . eventName) onto the front of the queue; duplicates are kept, and
     * $define registers each of them.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }
    
    /**
     * Queues a four-element descriptor in the order that $define reads back with car, cadr, caddr
     * and cadddr.
     */
    public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }
    
    /**
     * Queues a two-element list (var thunk); $define later binds var to the thunk's result.
     */
    public void addToGlobalVars(final Object var, final Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    /**
     * Queues a thunk or Promise that $define forces once, after globals exist and before
     * components are created.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * A null error is passed on as a null string rather than as the text null.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }
    
    /**
     * Fetches the exception's getMessage method by name and calls it, then raises an alert with
     * that message, the error type of a YailRuntimeError or Runtime Error for anything else, and
     * End Application as the last argument.
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Chapter_14.getMessageSymbol));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Delivers an event only when registeredComponentName is bound in the form environment to the
     * very component that fired it. On a match the handler is looked up and applied to args as a
     * list; a handler that throws is logged, printed and shown, and false is returned. A name
     * bound to another object returns false and stays registered, while an unbound name is
     * unregistered so the dispatcher stops sending it.
     */
    public boolean dispatchEvent(final Component component, final String registeredComponentName, final String eventName, final Object[] args) {
        boolean handled = false;
        final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredObject)) {
            if (this.lookupInFormEnvironment(registeredObject) == component) {
                final Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable t) {
                    this.androidLogForm(t.getMessage());
                    t.printStackTrace();
                    this.processException(t);
                }
            }
        }
        else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }
    
    /**
     * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol
     * and looks that up; a miss yields Boolean.FALSE.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
    }
    
    static Object nullValue() {
        return null;
    }

    // Lets checked throwables from Kawa calls pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static handle to the current instance: cleared in run(CallContext) and set to this by
     * $define after run() returns.
     */
    public static Chapter_14 Chapter_14;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Filled in by $define through SlotSet using the component name, so these field names must
     * match the declared component symbols.
     */
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public WebViewer WebViewer1;
    /**
     * Declaration queues, each built newest-first by an add-to method and consumed by $define.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps form, component and handler names to objects; each run(CallContext) creates it afresh.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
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
    public final ModuleMethod Chapter_14$BackPressed;
    /**
     * Static thunks assigned in the constructor, so each new instance reassigns them.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod formInitThunk;
    static ModuleMethod verticalScrollReplThunk;
    static ModuleMethod verticalScrollThunk;
    static ModuleMethod webViewerReplThunk;
    static ModuleMethod webViewerThunk;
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
    static final FString webViewerTypeName;
    static final SimpleSymbol homeUrlSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final FString webViewerClassName;
    static final FString verticalScrollArrangementTypeName;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol numberSymbol;
    static final IntNum fillParentLength;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol verticalScrollArrangement1Symbol;
    static final FString verticalScrollArrangementClassName;
    static final SimpleSymbol backPressedEventSymbol;
    static final SimpleSymbol backPressedHandlerSymbol;
    static final SimpleSymbol textSymbol;
    static final PairWithPosition openScreenLocation;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formNameSymbol;
}
