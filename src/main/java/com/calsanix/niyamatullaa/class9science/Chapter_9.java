/*
 * Builds an Android screen that shows a vertical scroll arrangement holding a web viewer, which
 * loads the bundled chapter_9.html page, and that opens the "Chapters" screen when back is
 * pressed. $define drives start-up: it calls run(), which makes fresh form and global-variable
 * environments and empty queues. When the runtime's REPL flag is set, run(CallContext) applies
 * each property, handler and component at once; otherwise it records them into the queues. $define
 * then replays the queues in a fixed order: event registration, global variables, deferred
 * promises, component creation, property thunks and then Initialize. Incoming events reach
 * dispatchEvent, which finds the handler in the form environment by its full event name, and every
 * ModuleMethod routes its calls through one shared Chapter_9$frame by selector number.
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
 * Serves as both the screen and the Runnable whose run() builds its definition; $define must
 * complete before dispatchEvent can find components or handlers, because it fills the environment
 * they are looked up in.
 */
public class Chapter_9 extends Form implements Runnable {

	/**
	 * Static handle to the live screen; run(CallContext) resets it to null and $define sets it
	 * again only after run() returns, so it stays null while definitions are being built.
	 */
	public static Chapter_9 Chapter_9;

	/**
	 * These zero-argument thunks are static but reassigned by every constructor call; $define
	 * pairs nullValueThunk with *the-null-value* as a global-variable getter.
	 */
	static ModuleMethod nullValueThunk = null;

	static ModuleMethod setFormPropertiesThunk = null;

	static ModuleMethod verticalScrollReplThunk = null;

	static ModuleMethod verticalScrollThunk = null;

	static ModuleMethod webViewerReplThunk = null;

	static ModuleMethod webViewerThunk = null;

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

	static final SimpleSymbol WEB_VIEWER1;

	static final FString WEB_VIEWER_CLASS_REPL;

	static final FString VERTICAL_SCROLL_ARRANGEMENT_CLASS;

	static final SimpleSymbol WIDTH;

	static final SimpleSymbol NUMBER_TYPE;

	/**
	 * Used as both Height and Width for the arrangement and the web viewer.
	 */
	static final IntNum FILL_PARENT;

	static final SimpleSymbol HEIGHT;

	static final SimpleSymbol VERTICAL_SCROLL_ARRANGEMENT1;

	static final FString VERTICAL_SCROLL_ARRANGEMENT_CLASS_REPL;

	static final SimpleSymbol BACK_PRESSED;

	static final SimpleSymbol BACK_PRESSED_HANDLER_NAME;

	static final SimpleSymbol TEXT_TYPE;

	/**
	 * One-element type list (text) that describes the single argument passed to "open another
	 * screen" in the back handler.
	 */
	static final PairWithPosition OPEN_SCREEN_ARG_TYPES;

	static final SimpleSymbol BOOLEAN_TYPE;

	static final SimpleSymbol TITLE_VISIBLE;

	static final SimpleSymbol TITLE;

	static final SimpleSymbol APP_NAME;

	static final SimpleSymbol THE_NULL_VALUE;

	static final SimpleSymbol GET_MESSAGE;

	static final SimpleSymbol FORM_NAME;

	public Boolean $Stdebug$Mnform$St;

	public VerticalScrollArrangement VerticalScrollArrangement1;

	public WebViewer WebViewer1;

	/**
	 * Each entry is a list (container type name init-thunk), consed onto the front, so $define
	 * reverses it to get declaration order back.
	 */
	public LList components$Mnto$Mncreate;

	/**
	 * Holds (component-name . event-name) pairs that $define registers with EventDispatcher; this
	 * list is walked newest first, without reversing.
	 */
	public LList events$Mnto$Mnregister;

	/**
	 * Holds promises that $define forces after global variables are set; they are consed onto the
	 * front, so $define reverses the list before forcing them.
	 */
	public LList form$Mndo$Mnafter$Mncreation;

	/**
	 * Binds symbols to the form, its components and its event handlers; it is null until
	 * run(CallContext) makes it, which is why lookupInFormEnvironment checks for null.
	 */
	public Environment form$Mnenvironment;

	public Symbol form$Mnname$Mnsymbol;

	/**
	 * Holds the evaluated globals, in an environment named after the form with a "-global-vars"
	 * suffix.
	 */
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

	public final ModuleMethod Chapter_9$BackPressed;

	static {
		// Any failure while building these constants escapes unchecked through rethrow$, so class
		// initialization fails.
		try {
			// readResolve yields the shared symbol for each name, so these symbols match by
			// identity the ones the runtime makes from the same strings, which environment lookups
			// depend on.
			LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol(
					"add-to-form-do-after-creation").readResolve();
			ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
					"add-to-global-var-environment").readResolve();
			IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
					"is-bound-in-form-environment").readResolve();
			LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
					"lookup-in-form-environment").readResolve();
			ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
					"add-to-form-environment").readResolve();
			ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
			HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
			WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
			WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
			VERTICAL_SCROLL_ARRANGEMENT_CLASS = new FString(
					"com.google.appinventor.components.runtime.VerticalScrollArrangement");
			WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			FILL_PARENT = IntNum.make(-2);
			HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			VERTICAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol(
					"VerticalScrollArrangement1").readResolve();
			VERTICAL_SCROLL_ARRANGEMENT_CLASS_REPL = new FString(
					"com.google.appinventor.components.runtime.VerticalScrollArrangement");
			BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
			BACK_PRESSED_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("Chapter_9$BackPressed")
					.readResolve();
			TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
					"/tmp/1524514240833_0.46121427029990725-0/youngandroidproject/../src/com/calsanix/niyamatullaa/class9science/Chapter_9.yail",
					65615);
			BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			FORM_NAME = (SimpleSymbol) new SimpleSymbol("Chapter_9").readResolve();
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Each selector number here must match a case in Chapter_9$frame, which dispatches on the
	 * number, not on the name. Kawa packs the argument count as max<<12 | min, so 4097 allows
	 * exactly one argument, 8193 one or two, 8194 exactly two and 16388 exactly four.
	 */
	public Chapter_9() {
		ModuleInfo.register(this);
		// A single frame is shared by every ModuleMethod below, and its form field links that
		// frame back to this instance.
		final Chapter_9$frame frame = new Chapter_9$frame();
		frame.form = this;
		android$Mnlog$Mnform = new ModuleMethod(frame, 1,
				ANDROID_LOG_FORM, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2,
				ADD_TO_FORM_ENVIRONMENT, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3,
				LOOKUP_IN_FORM_ENVIRONMENT, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5,
				IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6,
				ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 8,
				ADD_TO_COMPONENTS, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9,
				ADD_TO_GLOBAL_VARS, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10,
				ADD_TO_FORM_DO_AFTER_CREATION, 4097);
		send$Mnerror = new ModuleMethod(frame, 11,
				SEND_ERROR, 4097);
		process$Mnexception = new ModuleMethod(frame, 12,
				"process-exception", 4097);
		dispatchEvent = new ModuleMethod(frame, 13,
				DISPATCH_EVENT, 16388);
		lookup$Mnhandler = new ModuleMethod(frame, 14,
				LOOKUP_HANDLER, 8194);
		// The anonymous method with selector 15 becomes nullValueThunk, the getter that $define
		// evaluates for *the-null-value*.
		final ModuleMethod moduleMethod = new ModuleMethod(frame, 15,
				null, 0);
		moduleMethod.setProperty("source-location",
				"/tmp/runtime5010828071119584326.scm:552");
		nullValueThunk = moduleMethod;
		$define = new ModuleMethod(frame, 16, "$define", 0);
		setFormPropertiesThunk = new ModuleMethod(frame, 17,
				null, 0);
		// Bound under Chapter_9$BackPressed, the symbol lookupHandler has to produce from
		// component Chapter_9 and event BackPressed for this handler to be found.
		Chapter_9$BackPressed = new ModuleMethod(frame, 18,
				BACK_PRESSED_HANDLER_NAME, 0);
		verticalScrollReplThunk = new ModuleMethod(frame, 19,
				null, 0);
		verticalScrollThunk = new ModuleMethod(frame, 20, null, 0);
		webViewerReplThunk = new ModuleMethod(frame, 21, null, 0);
		webViewerThunk = new ModuleMethod(frame, 22, null, 0);
	}

	/**
	 * Joins the names of the given symbols into one symbol; for [foo, bar] the loop builds (bar
	 * foo), the reverse gives (foo bar), and string-append yields the symbol foobar.
	 */
	public static SimpleSymbol symbolAppend$V(final Object[] array) throws Throwable {
		final LList symbols = LList.makeList(array, 0);
		LList names = LList.Empty;
		Object rest = symbols;
		// Collect the symbol names in reverse, then restore their order before appending
		while (rest != LList.Empty) {
			final Pair pair = (Pair) rest;
			rest = pair.getCdr();
			names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
		}
		// names is built locally from fresh pairs, so reversing it in place alters no list a
		// caller holds.
		final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		return misc.string$To$Symbol((CharSequence) joined);
	}

	/**
	 * Returns FALSE rather than null when the symbol is unbound, so dispatchEvent's identity test
	 * against a real component fails for unknown names.
	 */
	public Object lookupInFormEnvironment(final Symbol symbol) {
		return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	static Object nullValue() {
		return null;
	}

	public void androidLogForm(final Object message) {
	}

	/**
	 * Logs first and then stores the value; putting a key that is already bound replaces its
	 * earlier value.
	 */
	public void addToFormEnvironment(final Symbol key, final Object value) {
		this.androidLogForm(Format.formatToString(0,
				"Adding ~A to env ~A with value ~A", key,
				this.form$Mnenvironment, value));
		this.form$Mnenvironment.put(key, value);
	}

	/**
	 * Returns defaultValue both before the environment exists and when key is unbound, so callers
	 * cannot tell those two cases apart.
	 */
	public Object lookupInFormEnvironment(final Symbol key,
			final Object defaultValue) {
		// The first test holds only when the environment exists
		if (this.form$Mnenvironment != null
				&& this.form$Mnenvironment.isBound(key)) {
			return this.form$Mnenvironment.get(key);
		}
		return defaultValue;
	}

	/**
	 * dispatchEvent uses this to decide between handling an event and unregistering it.
	 */
	public boolean isBoundInFormEnvironment(final Symbol symbol) {
		return this.form$Mnenvironment.isBound(symbol);
	}

	public void addToGlobalVarEnvironment(final Symbol key, final Object value) {
		this.androidLogForm(Format.formatToString(0,
				"Adding ~A to env ~A with value ~A", key,
				this.global$Mnvar$Mnenvironment, value));
		this.global$Mnvar$Mnenvironment.put(key, value);
	}

	/**
	 * Pairs the two names with cons, so $define reads the component with car and the event with
	 * cdr.
	 */
	public void addToEvents(final Object componentName,
			final Object eventName) {
		this.events$Mnto$Mnregister = lists.cons(
				lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
	}

	/**
	 * callBack is either a property thunk or FALSE; $define runs it only after every queued
	 * component has been created.
	 */
	public void addToComponents(final Object container,
			final Object componentType, final Object componentName,
			final Object callBack) {
		this.components$Mnto$Mncreate = lists.cons(LList.list4(container,
				componentType, componentName, callBack),
				this.components$Mnto$Mncreate);
	}

	/**
	 * getter is a thunk that $define calls once, binding its result under name in the
	 * global-variable environment.
	 */
	public void addToGlobalVars(final Object name, final Object getter) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, getter),
				this.global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * run(CallContext) passes Promises here; since $define reverses the list, they are forced in
	 * the order they were added.
	 */
	public void addToFormDoAfterCreation(final Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Passes null through as null instead of the text "null".
	 */
	public void sendError(final Object error) {
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Gets the message by calling getMessage through Kawa's named-part lookup, so any object with
	 * that method works; a YailRuntimeError supplies its own error type, and any other throwable
	 * is shown as "Runtime Error".
	 */
	public void processException(final Object ex) {
		try {
			final Object message = Scheme.applyToArgs
					.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
					ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
					"End Application");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Handles an event only if componentName is bound and bound to this same component object; an
	 * unbound name is unregistered from delegation, while a name bound to another object just
	 * returns false. A handler that throws is logged and reported, and the result stays false.
	 */
	@Override
	public boolean dispatchEvent(final Component component,
			final String componentName, final String eventName,
			final Object[] args) {
		boolean handled = false;
		final Symbol registeredSymbol = misc.string$To$Symbol(componentName);
		if (this.isBoundInFormEnvironment(registeredSymbol)) {
			if (this.lookupInFormEnvironment(registeredSymbol) == component) {
				final Object handler = this.lookupHandler(
						componentName, eventName);
				try {
					// Scheme.apply spreads the args list as the handler's parameters, for example
					// none for BackPressed.
					Scheme.apply.apply2(handler,
							LList.makeList(args, 0));
					handled = true;
				} catch (Throwable th) {
					this.androidLogForm(th.getMessage());
					th.printStackTrace();
					this.processException(th);
				}
			}
		} else {
			EventDispatcher.unregisterEventForDelegation(this,
					componentName, eventName);
		}
		return handled;
	}

	/**
	 * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol
	 * and looks it up, so an unbound name yields FALSE.
	 */
	public Object lookupHandler(final Object componentName,
			final Object eventName) {
		return this
				.lookupInFormEnvironment(misc
						.string$To$Symbol(EventDispatcher.makeFullEventName(
								componentName == null ? null : componentName.toString(),
								eventName == null ? null : eventName.toString())));
	}

	/**
	 * The order of steps matters: run() fills the queues, globals are evaluated before deferred
	 * promises, and all components exist before any property thunk or Initialize runs, so a thunk
	 * can reach any component. A failure inside run() is reported but the remaining steps still
	 * run.
	 */
	@Override
	public void $define() {
		try {
			Language.setDefaults(Scheme.getInstance());
			try {
				this.run();
			} catch (Exception ex) {
				this.androidLogForm(ex.getMessage());
				this.processException(ex);
			}
			Chapter_9 = this;
			// Binding the form under its own name lets components whose container symbol is
			// Chapter_9 find this form as their parent in the creation pass.
			this.addToFormEnvironment(FORM_NAME, this);
			for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest)
					.getCdr()) {
				final Object eventInfo = ((Pair) rest).getCar();
				final Object componentName = lists.car.apply1(eventInfo);
				final String componentNameString = (componentName == null) ? null : componentName.toString();
				final Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentNameString,
						(eventName == null) ? null : eventName.toString());
			}
			try {
				// Because it is consed last, the reverse below puts *the-null-value* at the end;
				// this screen queues no other globals, so it is the only entry.
				this.addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
				for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest)
						.getCdr()) {
					final Object varVal = ((Pair) rest).getCar();
					final Object var = lists.car.apply1(varVal);
					final Object valThunk = lists.cadr.apply1(varVal);
					this.addToGlobalVarEnvironment((Symbol) var,
							Scheme.applyToArgs.apply1(valThunk));
				}
				for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest)
						.getCdr()) {
					// Forcing a promise runs its thunk; outside the REPL this is
					// setFormProperties.
					misc.force(((Pair) rest).getCar());
				}
				// Reversed once and reused by all three passes in declaration order, so
				// VerticalScrollArrangement1 is created and bound before WebViewer1 looks it up as
				// its container.
				final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
				// Create each component inside its container and bind it to its field
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest)
						.getCdr()) {
					final Object componentInfo = ((Pair) rest).getCar();
					final Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					final Object componentType = lists.cadr.apply1(componentInfo);
					final Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car
							.apply1(componentInfo));
					// componentType is a class-name string; Invoke.make constructs that class with
					// the container as the constructor argument.
					final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
					// Writes the object into the public field of the same name, so the field and
					// the form environment hold the same component.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
					this.addToFormEnvironment((Symbol) componentName, componentObject);
				}
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest)
						.getCdr()) {
					final Object componentInfo = ((Pair) rest).getCar();
					lists.caddr.apply1(componentInfo);
					final Object initThunk = lists.cadddr.apply1(componentInfo);
					// FALSE marks a component that has no property thunk.
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest)
						.getCdr()) {
					final Object componentInfo = ((Pair) rest).getCar();
					final Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					// Reads each component back from its field, so Initialize receives the object
					// stored in the first pass.
					this.callInitialize(SlotGet.field.apply2(this, componentName));
				}
				return;
			} catch (YailRuntimeError exception) {
				this.processException(exception);
			}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Rebuilds the screen definition from empty state; each step below tests the runtime's REPL
	 * flag, and when it is set, the step applies its change at once and writes the result to the
	 * consumer, while otherwise it queues the change for $define.
	 */
	public final void run(final CallContext callContext) throws Throwable {
		final Consumer result = callContext.consumer;
		runtime.$instance.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		this.form$Mnenvironment = Environment.make(misc
				.symbol$To$String(FORM_NAME));
		final FString globalVarsName = strings.stringAppend(
				misc.symbol$To$String(FORM_NAME), "-global-vars");
		this.global$Mnvar$Mnenvironment = Environment.make(
				globalVarsName == null ? null : globalVarsName.toString());
		Chapter_9 = null;
		this.form$Mnname$Mnsymbol = FORM_NAME;
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		runtime.$instance.run();
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME,
					"class9science", TEXT_TYPE);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE,
					"Chapter_9", TEXT_TYPE);
			Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
		} else {
			// A Promise makes $define's force run setFormProperties no more than once.
			this.addToFormDoAfterCreation(new Promise(
					setFormPropertiesThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_NAME,
					this.Chapter_9$BackPressed);
		} else {
			this.addToFormEnvironment(BACK_PRESSED_HANDLER_NAME,
					this.Chapter_9$BackPressed);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation(
					(HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Chapter_9", "BackPressed");
		} else {
			this.addToEvents(FORM_NAME, BACK_PRESSED);
		}
		// The field stays null until $define's creation pass stores the new arrangement in it.
		this.VerticalScrollArrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_SCROLL_ARRANGEMENT_CLASS_REPL,
					VERTICAL_SCROLL_ARRANGEMENT1, verticalScrollReplThunk), result);
		} else {
			// The container symbol is the form's own name, so the arrangement sits directly on the
			// screen.
			this.addToComponents(FORM_NAME,
					VERTICAL_SCROLL_ARRANGEMENT_CLASS,
					VERTICAL_SCROLL_ARRANGEMENT1,
					verticalScrollThunk);
		}
		this.WebViewer1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, WEB_VIEWER_CLASS_REPL,
					WEB_VIEWER1, webViewerReplThunk), result);
		} else {
			// The container is the arrangement's symbol, so WebViewer1 is nested inside it.
			this.addToComponents(VERTICAL_SCROLL_ARRANGEMENT1,
					WEB_VIEWER_CLASS,
					WEB_VIEWER1,
					webViewerThunk);
		}
		runtime.initRuntime();
	}

	/**
	 * Swaps in VoidConsumer so the values the REPL branches write are discarded, then hands the
	 * saved consumer and any error from run(context) to ModuleBody.runCleanup.
	 */
	@Override
	public void run() {
		final CallContext context = CallContext.getInstance();
		final Consumer consumer = context.consumer;
		context.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			this.run(context);
			error = null;
		} catch (Throwable th) {
			error = th;
		}
		ModuleBody.runCleanup(context, error, consumer);
	}

	/**
	 * Sets the same three properties as the REPL branch of run(CallContext): AppName
	 * "class9science", Title "Chapter_9" and TitleVisible false.
	 */
	static Object setFormProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME,
				"class9science", TEXT_TYPE);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE,
				"Chapter_9", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
	}

	/**
	 * setThisForm runs first so the primitive acts on this screen; it then opens the "Chapters"
	 * screen with one text argument, matching OPEN_SCREEN_ARG_TYPES.
	 */
	public Object Chapter_9$BackPressed() throws Throwable {
		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
				LList.list1("Chapters"), OPEN_SCREEN_ARG_TYPES,
				"open another screen");
	}

	/**
	 * Used when the REPL flag is set; it sets the same Height and Width as setVerticalScroll.
	 */
	static Object setVerticalScrollInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT,
				FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH,
				FILL_PARENT, NUMBER_TYPE);
	}

	/**
	 * The queued property thunk that the third pass of $define runs for
	 * VerticalScrollArrangement1.
	 */
	static Object setVerticalScroll() throws Throwable {
		runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT,
				FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH,
				FILL_PARENT, NUMBER_TYPE);
	}

	/**
	 * Used when the REPL flag is set; it sets the same size and HomeUrl as setWebViewer.
	 */
	static Object setWebViewerInRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT,
				FILL_PARENT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH,
				FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL,
				"file:///android_asset/chapter_9.html",
				TEXT_TYPE);
	}

	/**
	 * Sizes WebViewer1 like its container and points HomeUrl at the bundled chapter_9.html asset.
	 */
	static Object setWebViewer() throws Throwable {
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT,
				FILL_PARENT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH,
				FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL,
				"file:///android_asset/chapter_9.html",
				TEXT_TYPE);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(final Throwable t)
			throws T {
		// The unchecked cast lets a checked throwable leave methods that declare none, and the
		// RuntimeException return type lets callers write throw rethrow$(t) so that statement ends
		// the path.
		throw (T) t;
	}
}
