/*
 * Connects Kawa's generic call path to the Chapter_9 screen. Each ModuleMethod carries a selector
 * number. The matchN method for its argument count checks that the selector takes N arguments and
 * that their types fit, then stores them in the CallContext. The matching applyN method then runs
 * the screen code for that selector. The only shared state is the form field, which instance
 * selectors need and static ones do not. Selectors 15 to 22 take no arguments, 1, 3, 5, 10, 11 and
 * 12 take one, 2, 3, 6, 7, 9 and 14 take two, and 8 and 13 take four.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Routes each ModuleMethod to Chapter_9 by its selector number, which must match the number given
 * in the Chapter_9 constructor. The match methods check arguments, and the apply methods make the
 * call.
 */
public class Chapter_9$frame extends ModuleBody {

	/**
	 * Set by the Chapter_9 constructor. Instance selectors call through it.
	 */
	Chapter_9 form;

	@Override
	public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
		// Every zero-argument selector is accepted without checks, since there is nothing to test,
		// and pc 0 records that no values were stored. A selector listed here but missing from
		// apply0 would still match, and then fall to ModuleBody's apply0.
		switch (moduleMethod.selector) {
			case 15: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 16: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 17: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 18: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 19: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 20: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 21: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			case 22: {
				callContext.proc = moduleMethod;
				callContext.pc = 0;
				return 0;
			}
			default: {
				return super.match0(moduleMethod, callContext);
			}
		}
	}

	@Override
	public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
		switch (moduleMethod.selector) {
			case 15: {
				// Selector 15 backs *the-null-value*, whose getter yields null.
				return Chapter_9.nullValue();
			}
			case 16: {
				// The void call returns Values.empty, Kawa's no-value result.
				this.form.$define();
				return Values.empty;
			}
			case 17: {
				// Selectors 15, 17, 19, 20, 21 and 22 reach Chapter_9 as static calls and do not
				// touch the form field. Only 16 and 18 go through it, so those two need the field
				// set first.
				return Chapter_9.setFormProperties();
			}
			case 18: {
				return this.form.Chapter_9$BackPressed();
			}
			case 19: {
				return Chapter_9.setVerticalScrollInRepl();
			}
			case 20: {
				return Chapter_9.setVerticalScroll();
			}
			case 21: {
				return Chapter_9.setWebViewerInRepl();
			}
			case 22: {
				return Chapter_9.setWebViewer();
			}
			default: {
				return super.apply0(moduleMethod);
			}
		}
	}

	@Override
	public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
		// Selectors 1, 10 and 11 accept any value, including null. Only 3, 5 and 12 can refuse a
		// call here, and they do so before writing value1.
		switch (moduleMethod.selector) {
			case 3: {
				// apply1 casts to Symbol, so other types are refused here. The refusal codes
				// differ by argument position: -786431 for the first, -786430 for the second, and
				// so on.
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				// value1 is written only after the Symbol check passes, so a refused call returns
				// without storing its argument.
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 10: {
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 11: {
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 5: {
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 12: {
				// Only a Throwable passes this check.
				if (!(o instanceof Throwable)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			case 1: {
				callContext.value1 = o;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				return 0;
			}
			default: {
				return super.match1(moduleMethod, o, callContext);
			}
		}
	}

	@Override
	public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
		// The casts below rely on match1 having checked the type. There is no WrongType wrapper
		// here, so a mistyped value that reaches apply1 directly surfaces as a plain
		// ClassCastException.
		switch (moduleMethod.selector) {
			case 3: {
				return this.form.lookupInFormEnvironment((Symbol) o);
			}
			case 10: {
				// Void Java calls answer Values.empty, so the Scheme caller still gets a result
				// object.
				this.form.addToFormDoAfterCreation(o);
				return Values.empty;
			}
			case 11: {
				this.form.sendError(o);
				return Values.empty;
			}
			case 5: {
				// Boxes the boolean for Scheme callers.
				return this.form.isBoundInFormEnvironment((Symbol) o) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 12: {
				this.form.processException(o);
				return Values.empty;
			}
			case 1: {
				this.form.androidLogForm(o);
				return Values.empty;
			}
			default: {
				return super.apply1(moduleMethod, o);
			}
		}
	}

	@Override
	public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
		// Selectors 2, 3 and 6 test only the first argument for Symbol. The second is never
		// checked, because each target takes it as a plain Object.
		switch (moduleMethod.selector) {
			case 2: {
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			// Selector 3 appears in both match1 and match2 because lookup takes one or two
			// arguments. With two, the second is the default.
			case 3: {
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			case 6: {
				if (!(o instanceof Symbol)) {
					return -786431;
				}
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			case 7: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			case 9: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			case 14: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
			default: {
				// Unknown selectors fall through to ModuleBody.
				return super.match2(moduleMethod, o, o2, callContext);
			}
		}
	}

	@Override
	public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
		switch (moduleMethod.selector) {
			case 2: {
				// Stores o2 under the symbol in the form environment. The call itself returns
				// nothing, hence Values.empty.
				this.form.addToFormEnvironment((Symbol) o, o2);
				return Values.empty;
			}
			case 3: {
				return this.form.lookupInFormEnvironment((Symbol) o, o2);
			}
			case 6: {
				this.form.addToGlobalVarEnvironment((Symbol) o, o2);
				return Values.empty;
			}
			case 7: {
				this.form.addToEvents(o, o2);
				return Values.empty;
			}
			case 9: {
				this.form.addToGlobalVars(o, o2);
				return Values.empty;
			}
			case 14: {
				// Whatever lookupHandler finds is handed back to the caller unchanged.
				return this.form.lookupHandler(o, o2);
			}
			default: {
				return super.apply2(moduleMethod, o, o2);
			}
		}
	}

	@Override
	public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
		// Selector 8 passes its four values without checks, while selector 13 checks each one.
		switch (moduleMethod.selector) {
			case 8: {
				callContext.value1 = o;
				callContext.value2 = o2;
				callContext.value3 = o3;
				callContext.value4 = o4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			}
			// The checks run in argument order and stop at the first failure. For example, with a
			// Component, a String, then a number, value1 and value2 are stored and -786429 is
			// returned. The context is left partly filled, but the nonzero result tells the caller
			// the match failed.
			case 13: {
				if (!(o instanceof Component)) {
					return -786431;
				}
				callContext.value1 = o;
				if (!(o2 instanceof String)) {
					return -786430;
				}
				callContext.value2 = o2;
				if (!(o3 instanceof String)) {
					return -786429;
				}
				callContext.value3 = o3;
				if (!(o4 instanceof Object[])) {
					return -786428;
				}
				callContext.value4 = o4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			}
			default: {
				return super.match4(moduleMethod, o, o2, o3, o4, callContext);
			}
		}
	}

	@Override
	public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
		switch (moduleMethod.selector) {
			case 8: {
				this.form.addToComponents(o, o2, o3, o4);
				return Values.empty;
			}
			case 13: {
				// The four casts mirror the match4 checks. The boolean from dispatchEvent is boxed
				// to Boolean.TRUE or Boolean.FALSE.
				return this.form.dispatchEvent((Component) o, (String) o2, (String) o3, (Object[]) o4) ? Boolean.TRUE : Boolean.FALSE;
			}
			default: {
				return super.apply4(moduleMethod, o, o2, o3, o4);
			}
		}
	}
}
