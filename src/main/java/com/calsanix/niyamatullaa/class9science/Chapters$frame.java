/*
 * Dispatches every ModuleMethod of the Chapters screen by selector number. The matchN method
 * confirms that a selector takes N arguments, checks any typed ones and stores them in the
 * CallContext, after which applyN casts them and calls the screen. Static methods of Chapters are
 * called directly, while instance methods go through $main, which must be set before such a
 * selector runs. Most selectors take no arguments; 17 and 18 take one, 117 takes two, and 1 to 14
 * are the runtime selectors this frame shares with the other screen frames. Casts in the apply
 * methods are wrapped, so a wrong type turns into a WrongType naming the Scheme procedure and the
 * argument position.
 */
package com.calsanix.niyamatullaa.class9science;

import com.google.appinventor.components.runtime.Component;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * Routes ModuleMethod calls to the screen by selector number. Selectors are those assigned in the
 * Chapters constructor.
 */
public class Chapters$frame extends gnu.expr.ModuleBody {
  /**
   * Set by the Chapters constructor before any method is created, so apply cases can rely on it.
   */
  Chapters $main;

  @Override
  public int match0(gnu.expr.ModuleMethod proc, gnu.mapping.CallContext ctx) {
    // The accepted set is 15, 16 and 19 to 116, 100 selectors in all. Selectors 17 and 18 are left
    // out because they take one argument and are accepted by match1 instead. Any selector added to
    // apply0 must also be added here; otherwise it falls to ModuleBody's match0 rather than being
    // accepted.
    switch (proc.selector) {
    case 15: case 16: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26:
    case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34: case 35: case 36:
    case 37: case 38: case 39: case 40: case 41: case 42: case 43: case 44: case 45: case 46:
    case 47: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56:
    case 57: case 58: case 59: case 60: case 61: case 62: case 63: case 64: case 65: case 66:
    case 67: case 68: case 69: case 70: case 71: case 72: case 73: case 74: case 75: case 76:
    case 77: case 78: case 79: case 80: case 81: case 82: case 83: case 84: case 85: case 86:
    case 87: case 88: case 89: case 90: case 91: case 92: case 93: case 94: case 95: case 96:
    case 97: case 98: case 99: case 100: case 101: case 102: case 103: case 104: case 105: case 106:
    case 107: case 108: case 109: case 110: case 111: case 112: case 113: case 114: case 115: case 116:
      ctx.proc = proc; ctx.pc = 0; return 0;
    default: return super.match0(proc, ctx);
    }
  }

  @Override
  public Object apply0(gnu.expr.ModuleMethod proc)
      throws Throwable {
    // From 42 on, every fifth selector is an instance click handler: 42 calls chapter_1$Click, 47
    // calls chapter_2$Click, and so on up to 112, which calls chapter_15$Click. That gives (112 -
    // 42) / 5 + 1 = 15 handlers. The four selectors between each pair call static lambdas.
    switch (proc.selector) {
    case 15: return Chapters.lambda2();
    // $define() returns nothing, so the call answers Values.empty for the Scheme side.
    case 16: $main.$define();return gnu.mapping.Values.empty;
    case 19: return Chapters.lambda4();
    case 20: return Chapters.lambda6();
    // Selectors 16, 21, 22 and 29 and the click handlers read $main. All the other zero-argument
    // selectors are static calls that do not use it.
    case 21: return $main.Chapters$BackPressed();
    case 22: return $main.Chapters$Initialize();
    case 23: return Chapters.lambda7();
    case 24: return Chapters.lambda8();
    case 25: return Chapters.lambda9();
    case 26: return Chapters.lambda10();
    case 27: return Chapters.lambda11();
    case 28: return Chapters.lambda12();
    case 29: return $main.Button1$Click();
    case 30: return Chapters.lambda13();
    case 31: return Chapters.lambda14();
    case 32: return Chapters.lambda15();
    case 33: return Chapters.lambda16();
    case 34: return Chapters.lambda17();
    case 35: return Chapters.lambda18();
    case 36: return Chapters.lambda19();
    case 37: return Chapters.lambda20();
    case 38: return Chapters.lambda21();
    case 39: return Chapters.lambda22();
    case 40: return Chapters.lambda23();
    case 41: return Chapters.lambda24();
    case 42: return $main.chapter_1$Click();
    case 43: return Chapters.lambda25();
    case 44: return Chapters.lambda26();
    case 45: return Chapters.lambda27();
    case 46: return Chapters.lambda28();
    case 47: return $main.chapter_2$Click();
    case 48: return Chapters.lambda29();
    case 49: return Chapters.lambda30();
    case 50: return Chapters.lambda31();
    case 51: return Chapters.lambda32();
    case 52: return $main.chapter_3$Click();
    case 53: return Chapters.lambda33();
    case 54: return Chapters.lambda34();
    case 55: return Chapters.lambda35();
    case 56: return Chapters.lambda36();
    case 57: return $main.chapter_4$Click();
    case 58: return Chapters.lambda37();
    case 59: return Chapters.lambda38();
    case 60: return Chapters.lambda39();
    case 61: return Chapters.lambda40();
    case 62: return $main.chapter_5$Click();
    case 63: return Chapters.lambda41();
    case 64: return Chapters.lambda42();
    case 65: return Chapters.lambda43();
    case 66: return Chapters.lambda44();
    case 67: return $main.chapter_6$Click();
    case 68: return Chapters.lambda45();
    case 69: return Chapters.lambda46();
    case 70: return Chapters.lambda47();
    case 71: return Chapters.lambda48();
    case 72: return $main.chapter_7$Click();
    case 73: return Chapters.lambda49();
    case 74: return Chapters.lambda50();
    case 75: return Chapters.lambda51();
    case 76: return Chapters.lambda52();
    case 77: return $main.chapter_8$Click();
    case 78: return Chapters.lambda53();
    case 79: return Chapters.lambda54();
    case 80: return Chapters.lambda55();
    case 81: return Chapters.lambda56();
    case 82: return $main.chapter_9$Click();
    case 83: return Chapters.lambda57();
    case 84: return Chapters.lambda58();
    case 85: return Chapters.lambda59();
    case 86: return Chapters.lambda60();
    case 87: return $main.chapter_10$Click();
    case 88: return Chapters.lambda61();
    case 89: return Chapters.lambda62();
    case 90: return Chapters.lambda63();
    case 91: return Chapters.lambda64();
    case 92: return $main.chapter_11$Click();
    case 93: return Chapters.lambda65();
    case 94: return Chapters.lambda66();
    case 95: return Chapters.lambda67();
    case 96: return Chapters.lambda68();
    case 97: return $main.chapter_12$Click();
    case 98: return Chapters.lambda69();
    case 99: return Chapters.lambda70();
    case 100: return Chapters.lambda71();
    case 101: return Chapters.lambda72();
    case 102: return $main.chapter_13$Click();
    case 103: return Chapters.lambda73();
    case 104: return Chapters.lambda74();
    case 105: return Chapters.lambda75();
    case 106: return Chapters.lambda76();
    case 107: return $main.chapter_14$Click();
    case 108: return Chapters.lambda77();
    case 109: return Chapters.lambda78();
    case 110: return Chapters.lambda79();
    case 111: return Chapters.lambda80();
    case 112: return $main.chapter_15$Click();
    case 113: return Chapters.lambda81();
    case 114: return Chapters.lambda82();
    case 115: return Chapters.lambda83();
    case 116: return Chapters.lambda84();
    default: return super.apply0(proc);
    }
  }

  @Override
  public int match1(gnu.expr.ModuleMethod proc, Object arg1,
      gnu.mapping.CallContext ctx) {
    // Selectors 1, 10, 11, 17 and 18 take any value and share one branch. Only 3, 5 and 12 check
    // the type first, and they refuse with -786431 when the check fails.
    switch (proc.selector) {
    case 1: case 10: case 11: case 17: case 18:
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    // Selector 3 also matches with two arguments, where the second is the default for an unbound
    // symbol.
    case 3:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    case 5:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    case 12:
      if (! (arg1 instanceof Throwable))
        return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc; ctx.pc = 1; return 0;
    default: return super.match1(proc, arg1, ctx);
    }
  }

  @Override
  public Object apply1(gnu.expr.ModuleMethod proc,
      Object arg1) throws Throwable {
    // Each cast below sits in a try, so a ClassCastException becomes a WrongType carrying the
    // Scheme procedure name and argument 1. This can fire only when apply1 gets a non-null value
    // that match1 would have refused.
    switch (proc.selector) {
    case 1:  $main.androidLogForm(arg1);return gnu.mapping.Values.empty;
    case 3:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol);
      }
    case 5:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // Converts the Java boolean into the Boolean objects Scheme code compares against.
        if ($main.isBoundInFormEnvironment(symbol)) {
          return Boolean.TRUE;
        }
        else
          return Boolean.FALSE;
      }
    case 10: $main.addToFormDoAfterCreation(arg1);return gnu.mapping.Values.empty;
    case 11: $main.sendError(arg1);return gnu.mapping.Values.empty;
    case 12: $main.processException(arg1);return gnu.mapping.Values.empty;
    // The one-argument selectors 17 and 18 call static lambdas and pass the argument through
    // without a type check.
    case 17: return Chapters.lambda3(arg1);
    case 18: return Chapters.lambda5(arg1);
    default: return super.apply1(proc, arg1);
    }
  }

  @Override
  public int match2(gnu.expr.ModuleMethod proc, Object arg1, Object arg2,
      gnu.mapping.CallContext ctx) {
    // Selectors 2, 3 and 6 need a Symbol as first argument and refuse with -786431 otherwise.
    // Selectors 7, 9, 14 and 117 take any two values, and the second argument is never checked for
    // any selector.
    switch (proc.selector) {
    case 2:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    case 3:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    case 6:
      if (! (arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    case 7: case 9: case 14: case 117:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc; ctx.pc = 2; return 0;
    default: return super.match2(proc, arg1, arg2, ctx);
    }
  }

  @Override
  public Object apply2(gnu.expr.ModuleMethod proc,
      Object arg1, Object arg2) throws Throwable {
    // Selectors 2 and 6 store arg2 under the symbol and answer Values.empty, while 3, 14 and 117
    // return what the screen method gives back.
    switch (proc.selector) {
    case 2:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(symbol, arg2);
        return gnu.mapping.Values.empty;
      }
    case 3:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol, arg2);
      }
    case 6:
      { Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(symbol, arg2);
        return gnu.mapping.Values.empty;
      }
    case 7: $main.addToEvents(arg1, arg2);return gnu.mapping.Values.empty;
    case 9: $main.addToGlobalVars(arg1, arg2);return gnu.mapping.Values.empty;
    case 14: return $main.lookupHandler(arg1, arg2);
    // Selector 117 is the only two-argument event handler in this frame, and like the other
    // handlers it needs $main.
    case 117: return $main.Sidebar1$AfterSelecting(arg1, arg2);
    default: return super.apply2(proc, arg1, arg2);
    }
  }

  @Override
  public int match4(gnu.expr.ModuleMethod proc, Object arg1, Object arg2,
      Object arg3, Object arg4, gnu.mapping.CallContext ctx) {
    // Selector 8 takes four values without checks. Selector 13 checks each argument in order and
    // stops at the first bad one. For example, with a Component first and a non-String second,
    // value1 is stored and -786430 is returned.
    switch (proc.selector) {
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc; ctx.pc = 4; return 0;
    case 13:
      if (! (arg1 instanceof Component))
        return -786431;
      ctx.value1 = arg1;
      if (! (arg2 instanceof String))
        return -786430;
      ctx.value2 = arg2;
      if (! (arg3 instanceof String))
        return -786429;
      ctx.value3 = arg3;
      if (! (arg4 instanceof Object[]))
        return -786428;
      ctx.value4 = arg4;
      ctx.proc = proc; ctx.pc = 4; return 0;
    default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  @Override
  public Object apply4(gnu.expr.ModuleMethod proc,
      Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    // Selector 8 forwards its four values untouched and answers Values.empty.
    switch (proc.selector) {
    case 8:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return gnu.mapping.Values.empty;
    case 13:
      { Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // Converts the Java boolean result into Boolean.TRUE or Boolean.FALSE for Scheme callers.
        if ($main.dispatchEvent(component, componentName, eventName, args)) {
          return Boolean.TRUE;
        }
        else
          return Boolean.FALSE;
      }
    default: return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
  }
}
