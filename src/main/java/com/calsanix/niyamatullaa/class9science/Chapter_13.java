/*
 * Builds a screen that holds one vertical scroll arrangement containing one web viewer, which
 * loads a bundled HTML page; pressing Back opens the "Chapters" screen. The constructor only wraps
 * methods in ModuleMethods. run(CallContext) then resets the environments and, outside the REPL,
 * queues events, components and initializer thunks on newest-first lists. $define runs next: it
 * registers the events, creates global variables, forces after-creation promises, builds the
 * components, runs their initializers and calls Initialize on each. Events later arrive through
 * dispatchEvent, which checks the component's identity and applies the handler found by
 * lookupHandler.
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

public class Chapter_13 extends Form implements Runnable {
	/**
	 * Finishes building the screen after construction, and must run after run() because it
	 * consumes the lists that run() fills. If run() throws, the error is reported and building
	 * continues with whatever was queued.
	 */
	@Override
	public void $define() {
		try {
		Language.setDefaults(Scheme.getInstance());
		try {
			run();
		} catch (Exception ex) {
			androidLogForm(ex.getMessage());
			processException(ex);
		}
		// Publishes this instance in the static field only now, because run() resets that field to
		// null.
		Chapter_13 = this;
		addToFormEnvironment(FORM_NAME, this);
		// Each entry is a (component . event) pair. The list is walked without reversing, so the
		// newest events are registered first.
		for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
			Pair eventToRegister = (Pair) events;
			Object eventInfo = eventToRegister.getCar();
			Object componentName = lists.car.apply1(eventInfo);
			Object eventName = lists.cdr.apply1(eventInfo);
			EventDispatcher.registerEventForDelegation(this,
				(componentName == null ? null : componentName.toString()),
				(eventName == null ? null : eventName.toString()));
		}
		try {
			// Consed onto the front now, so after the reverse below, *the-null-value* is created
			// after every variable queued during run().
			addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
			// The lists were built by consing onto the front, so reversing restores the order in
			// which items were added; for example, queuing A then B gives (B A), which becomes (A
			// B). Each entry is (name thunk), and the thunk is called to produce the initial
			// value.
			for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair) globalVars).getCdr()) {
				Pair globalVarToCreate = (Pair) globalVars;
				Object name = lists.car.apply1(globalVarToCreate.getCar());
				Object valueThunk = lists.cadr.apply1(globalVarToCreate.getCar());
				addToGlobalVarEnvironment(((Symbol) name), Scheme.applyToArgs.apply1(valueThunk));
			}
			// Forces the promises from addToFormDoAfterCreation, including the form-settings
			// promise queued by run(), before any component exists.
			for (Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation); afterCreation != LList.Empty; afterCreation = ((Pair) afterCreation).getCdr()) {
				Pair doAfterForm = (Pair) afterCreation;
				misc.force(doAfterForm.getCar());
			}
			// First pass, over entries of the form (container type name init). The container is
			// looked up by its symbol: either this form, bound just above, or a component created
			// earlier in this same pass, so a container must be queued before its children.
			// Invoke.make constructs the type with the container as its argument, and the result
			// is stored both in the Java field of the same name and in the form environment.
			for (Object components = lists.reverse(this.components$Mnto$Mncreate); components != LList.Empty; components = ((Pair) components).getCdr()) {
				Pair component = (Pair) components;
				Object componentInfo = component.getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				Object componentType = lists.cadr.apply1(componentInfo);
				Object container = lookupInFormEnvironment(((Symbol) lists.car.apply1(componentInfo)));
				Object value = Invoke.make.apply2(componentType, container);
				SlotSet.set$Mnfield$Ex.apply3(this, componentName, value);
				addToFormEnvironment(((Symbol) componentName), value);
			}
			// Second pass: runs the init thunks only after every component exists; Boolean.FALSE
			// means the entry has no thunk.
			for (Object components = lists.reverse(this.components$Mnto$Mncreate); components != LList.Empty; components = ((Pair) components).getCdr()) {
				Pair componentThunkPair = (Pair) components;
				Object initThunk = lists.cadddr.apply1(componentThunkPair.getCar());
				if (initThunk != Boolean.FALSE) {
					Scheme.applyToArgs.apply1(initThunk);
				}
			}
			// Third pass: calls Initialize on each component, read back from its Java field by
			// name.
			for (Object components = lists.reverse(this.components$Mnto$Mncreate); components != LList.Empty; components = ((Pair) components).getCdr()) {
				Pair componentToInitPair = (Pair) components;
				callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(componentToInitPair.getCar())));
			}
		} catch (YailRuntimeError exception) {
			// Only YailRuntimeError is reported here; any other Throwable reaches the outer catch
			// and is rethrown unchecked.
			processException(exception);
		}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Sets AppName, Title and TitleVisible on the form and returns the result of the last setter;
	 * run() wraps it in a Promise that $define forces.
	 */
	static Object initFormSettings() throws Throwable {
		runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "class9science", TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Chapter_13", TEXT);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
	}
	/**
	 * Makes this form current, then opens the "Chapters" screen. The one-element list holding the
	 * symbol text is passed alongside the single argument.
	 */
	public Object Chapter_13$BackPressed() throws Throwable {
		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Chapters"), OPEN_SCREEN_LOCATION, "open another screen");
	}
	/**
	 * Identical to initVerticalScrollSize: it sets Height and Width to -2. The REPL path passes
	 * this one to addComponentWithinRepl.
	 */
	static Object initVerticalScrollSizeRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_NAME, HEIGHT, NEG_TWO, NUMBER);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_NAME, WIDTH, NEG_TWO, NUMBER);
	}
	static Object initVerticalScrollSize() throws Throwable {
		runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_NAME, HEIGHT, NEG_TWO, NUMBER);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_NAME, WIDTH, NEG_TWO, NUMBER);
	}
	/**
	 * Sets the viewer's size the same way as the arrangement's and points HomeUrl at a page in the
	 * app's assets.
	 */
	static Object initWebViewerRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, HEIGHT, NEG_TWO, NUMBER);
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, WIDTH, NEG_TWO, NUMBER);
		return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, HOME_URL, "file:///android_asset/chapter_13.html", TEXT);
	}
	static Object initWebViewer() throws Throwable {
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, HEIGHT, NEG_TWO, NUMBER);
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, WIDTH, NEG_TWO, NUMBER);
		return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_NAME, HOME_URL, "file:///android_asset/chapter_13.html", TEXT);
	}
	/**
	 * Handles an event only if componentName is bound in the form environment to this exact
	 * Component object; a different object under that name yields false. If the name is unbound,
	 * the event is unregistered so it is not delegated here again. A handler that throws is logged
	 * and reported, and the event counts as not handled.
	 */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		Symbol registeredObject = misc.string$To$Symbol(componentName);
		if (isBoundInFormEnvironment(registeredObject)) {
			Object registered = lookupInFormEnvironment(registeredObject);
			if (registered != component) {
				return false;
			} else {
				Object handler = lookupHandler(componentName, eventName);
				try {
					// The args array becomes a Scheme list starting at index 0 and is spread as
					// the handler's arguments.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					exception.printStackTrace();
					processException(exception);
					return false;
				}
				return true;
			}
		} else {
			EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
		}
		return false;
	}
	/**
	 * Null names are passed on as null strings. The handler is whatever the form environment binds
	 * to the full event name, or Boolean.FALSE if nothing is bound.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		String fullEventName = EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()),
				(eventName == null ? null : eventName.toString()));
		return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
	}
	/**
	 * Joins the symbols' names in order: for a and bc, the loop builds (bc a), reverseInPlace
	 * turns it into (a bc), and string-append gives the symbol abc. Any element that is not a
	 * Symbol fails the cast.
	 */
	public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
		LList names = LList.Empty;
		for (Object rest = LList.makeList(symbols, 0); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) rest).getCar()), names);
		}
		return misc.string$To$Symbol(((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names))));
	}
	static Object nullValue() {
		return null;
	}
	/**
	 * Creates the frame, links it back to this screen, and wraps each method in a ModuleMethod
	 * whose selector matches the frame's switch cases. The static thunk fields are reassigned on
	 * every construction, so the latest instance's frame serves them.
	 */
	public Chapter_13() {
		ModuleInfo.register(this);
		Chapter_13$frame frame = new Chapter_13$frame();
		frame.screen = this;
		android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
		send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
		process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
		dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
		lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
		// Set the source location for nullValue
		ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
		// Attaches a source-location property to the null-value thunk.
		moduleMethod.setProperty("source-location",
				"/tmp/runtime5010828071119584326.scm:552");
		nullValueThunk = moduleMethod;
		$define = new ModuleMethod(frame, 16, "$define", 0);
		formInitThunk = new ModuleMethod(frame, 17, null, 0);
		Chapter_13$BackPressed = new ModuleMethod(frame, 18, BACK_PRESSED_NAME, 0);
		verticalScrollReplThunk = new ModuleMethod(frame, 19, null, 0);
		verticalScrollThunk = new ModuleMethod(frame, 20, null, 0);
		webViewerReplThunk = new ModuleMethod(frame, 21, null, 0);
		webViewerThunk = new ModuleMethod(frame, 22, null, 0);
	}
	public void androidLogForm(Object message) {
		// Logging is a no-op.
	}
	/**
	 * Puts the binding into the form environment, which the same-symbol lookups in this class read
	 * back. It requires run() to have created that environment.
	 */
	public void addToFormEnvironment(Symbol symbol, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
				new Object[] { symbol, form$Mnenvironment, object }));
		form$Mnenvironment.put(symbol, object);
	}
	public Object lookupInFormEnvironment(Symbol symbol) {
		return lookupInFormEnvironment(symbol, Boolean.FALSE);
	}
	/**
	 * Returns notFound, rather than failing, when the environment has not been created yet or the
	 * symbol is unbound.
	 */
	public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
		boolean isBound = form$Mnenvironment != null && form$Mnenvironment.isBound(symbol);
		return isBound ? form$Mnenvironment.get(symbol) : notFound;
	}
	/**
	 * Unlike lookupInFormEnvironment, this has no null check, so it needs run() to have created
	 * the environment first.
	 */
	public boolean isBoundInFormEnvironment(Symbol symbol) {
		return form$Mnenvironment.isBound(symbol);
	}
	public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
				new Object[] { symbol, global$Mnvar$Mnenvironment, object }));
		global$Mnvar$Mnenvironment.put(symbol, object);
	}
	/**
	 * Each of these add methods prepends a new entry, which leaves the list newest-first; $define
	 * reverses every list except the events.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName),
				this.events$Mnto$Mnregister);
	}
	public void addToComponents(Object container, Object componentType, Object componentName,
			Object init) {
		this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName,
				init), this.components$Mnto$Mncreate);
	}
	public void addToGlobalVars(Object name, Object thunk) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
	}
	public void addToFormDoAfterCreation(Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}
	/**
	 * A null error is sent as a null string.
	 */
	public void sendError(Object error) {
		RetValManager.sendError((error == null ? null : error.toString()));
	}
	/**
	 * Reads the message by calling getMessage by name on the object. The error type comes from a
	 * YailRuntimeError, and any other exception is labeled "Runtime Error"; the severity is always
	 * "End Application". Any Throwable raised while alerting is rethrown unchecked.
	 */
	public void processException(Object ex) {
		try {
			String errorType;
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
			if (ex instanceof YailRuntimeError) {
				errorType = ((YailRuntimeError)ex).getErrorType();
			} else {
				errorType = "Runtime Error";
			}
			String severity = "End Application";
			RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()),
					errorType, severity);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Resets all per-screen state, then declares the screen's settings, handler, events and
	 * components. In the REPL, each is applied at once and its result written to the caller's
	 * consumer. Otherwise, each is queued for $define.
	 */
	public final void run(CallContext context) throws Throwable {
		Consumer result = context.consumer;
		runtime.$instance.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
		FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
		this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		Chapter_13 = null;
		this.form$Mnname$Mnsymbol = FORM_NAME;
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		runtime.$instance.run();
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "class9science", TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Chapter_13", TEXT);
			Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), result);
		} else {
			// Outside the REPL, the form settings are deferred as a Promise that $define forces
			// after global variables exist.
			addToFormDoAfterCreation(new Promise(formInitThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(BACK_PRESSED_NAME, this.Chapter_13$BackPressed);
		} else {
			addToFormEnvironment(BACK_PRESSED_NAME, this.Chapter_13$BackPressed);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Chapter_13", "BackPressed");
		} else {
			addToEvents(FORM_NAME, BACK_PRESSED);
		}
		// Cleared here; $define later stores the created instance into this field by name.
		this.VerticalScrollArrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_SCROLL_CLASS_REPL, VERTICAL_SCROLL_NAME, verticalScrollReplThunk), result);
		} else {
			addToComponents(FORM_NAME, VERTICAL_SCROLL_CLASS, VERTICAL_SCROLL_NAME, verticalScrollThunk);
		}
		this.WebViewer1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The web viewer's container is VerticalScrollArrangement1, so it has to be queued
			// after the arrangement for $define's first pass to find it.
			Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_NAME, WEB_VIEWER_CLASS_REPL, WEB_VIEWER_NAME, webViewerReplThunk), result);
		} else {
			addToComponents(VERTICAL_SCROLL_NAME, WEB_VIEWER_CLASS, WEB_VIEWER_NAME, webViewerThunk);
		}
		runtime.initRuntime();
	}
	@Override
	public void run() {
		CallContext context = CallContext.getInstance();
		Consumer consumer = context.consumer;
		context.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			run(context);
			error = null;
		} catch (Throwable e) {
			error = e;
		}
		ModuleBody.runCleanup(context, error, consumer);
	}
	/**
	 * Throws any Throwable without declaring it. The RuntimeException return type lets callers
	 * write throw rethrow(e) so the compiler sees that control ends there; the method itself never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	static {
		// readResolve returns the shared symbol instance for each name, so these can be compared
		// by identity with symbols created elsewhere.
		try {
			LOOKUP_HANDLER = ((SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve());
			DISPATCH_EVENT = ((SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve());
			SEND_ERROR = ((SimpleSymbol) new SimpleSymbol("send-error").readResolve());
			ADD_TO_FORM_DO_AFTER_CREATION = ((SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve());
			ADD_TO_GLOBAL_VARS = ((SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve());
			ADD_TO_COMPONENTS = ((SimpleSymbol) new SimpleSymbol("add-to-components").readResolve());
			ADD_TO_EVENTS = ((SimpleSymbol) new SimpleSymbol("add-to-events").readResolve());
			ADD_TO_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve());
			IS_BOUND_IN_FORM_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve());
			LOOKUP_IN_FORM_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve());
			ADD_TO_FORM_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve());
			ANDROID_LOG_FORM = ((SimpleSymbol) new SimpleSymbol("android-log-form").readResolve());
			WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
			HOME_URL = ((SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve());
			WEB_VIEWER_NAME = ((SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve());
			WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
			VERTICAL_SCROLL_CLASS = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
			WIDTH = ((SimpleSymbol) new SimpleSymbol("Width").readResolve());
			NUMBER = ((SimpleSymbol) new SimpleSymbol("number").readResolve());
			NEG_TWO = IntNum.make(-2);
			HEIGHT = ((SimpleSymbol) new SimpleSymbol("Height").readResolve());
			VERTICAL_SCROLL_NAME = ((SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve());
			VERTICAL_SCROLL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
			BACK_PRESSED = ((SimpleSymbol) new SimpleSymbol("BackPressed").readResolve());
			BACK_PRESSED_NAME = ((SimpleSymbol) new SimpleSymbol("Chapter_13$BackPressed").readResolve());
			TEXT = ((SimpleSymbol) new SimpleSymbol("text").readResolve());
			// A one-element list holding the symbol text, tagged with a source position, which
			// BackPressed passes as the open-screen argument list.
			OPEN_SCREEN_LOCATION = PairWithPosition.make(com.calsanix.niyamatullaa.class9science.Chapter_13.TEXT, LList.Empty,
					"/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/exampleuser/class9science/Chapter_13.yail", 65615);
			BOOLEAN = ((SimpleSymbol) new SimpleSymbol("boolean").readResolve());
			TITLE_VISIBLE = ((SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve());
			TITLE = ((SimpleSymbol) new SimpleSymbol("Title").readResolve());
			APP_NAME = ((SimpleSymbol) new SimpleSymbol("AppName").readResolve());
			THE_NULL_VALUE = ((SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve());
			GET_MESSAGE = ((SimpleSymbol) new SimpleSymbol("getMessage").readResolve());
			FORM_NAME = ((SimpleSymbol) new SimpleSymbol("Chapter_13").readResolve());
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	public Boolean $Stdebug$Mnform$St;
	public VerticalScrollArrangement VerticalScrollArrangement1;
	/**
	 * The current screen instance. It is null from the reset in run() until $define assigns it.
	 */
	public static Chapter_13 Chapter_13;
	public Symbol form$Mnname$Mnsymbol;
	public WebViewer WebViewer1;
	/**
	 * Newest-first queues filled by the add methods and consumed by $define.
	 */
	public LList events$Mnto$Mnregister;
	public LList components$Mnto$Mncreate;
	public LList global$Mnvars$Mnto$Mncreate;
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * The form environment binds the form itself, its components and its event handlers by symbol;
	 * the global environment holds the global variables.
	 */
	public Environment form$Mnenvironment;
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * Static thunks that are overwritten by each constructor call and invoked through the frame's
	 * zero-argument selectors.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod formInitThunk = null;
	static ModuleMethod verticalScrollReplThunk = null;
	static ModuleMethod verticalScrollThunk = null;
	static ModuleMethod webViewerReplThunk = null;
	static ModuleMethod webViewerThunk = null;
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
	public final ModuleMethod Chapter_13$BackPressed;
	static final SimpleSymbol LOOKUP_HANDLER;
	static final SimpleSymbol DISPATCH_EVENT;
	static final SimpleSymbol SEND_ERROR;
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
	static final SimpleSymbol ADD_TO_GLOBAL_VARS;
	static final SimpleSymbol ADD_TO_COMPONENTS;
	static final SimpleSymbol ADD_TO_EVENTS;
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
	static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
	static final SimpleSymbol ANDROID_LOG_FORM;
	static final FString WEB_VIEWER_CLASS;
	static final SimpleSymbol HOME_URL;
	static final SimpleSymbol WEB_VIEWER_NAME;
	static final FString WEB_VIEWER_CLASS_REPL;
	static final FString VERTICAL_SCROLL_CLASS;
	static final SimpleSymbol WIDTH;
	static final SimpleSymbol NUMBER;
	static final IntNum NEG_TWO;
	static final SimpleSymbol HEIGHT;
	static final SimpleSymbol VERTICAL_SCROLL_NAME;
	static final FString VERTICAL_SCROLL_CLASS_REPL;
	static final SimpleSymbol BACK_PRESSED;
	static final SimpleSymbol BACK_PRESSED_NAME;
	static final SimpleSymbol TEXT;
	static final PairWithPosition OPEN_SCREEN_LOCATION;
	static final SimpleSymbol BOOLEAN;
	static final SimpleSymbol TITLE_VISIBLE;
	static final SimpleSymbol TITLE;
	static final SimpleSymbol APP_NAME;
	static final SimpleSymbol THE_NULL_VALUE;
	static final SimpleSymbol GET_MESSAGE;
	static final SimpleSymbol FORM_NAME;
}
