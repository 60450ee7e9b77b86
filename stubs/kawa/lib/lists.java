// Stand-in for Kawa's kawa.lib.lists: only what this app's screens call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Scheme list procedures. */
public class lists {
  public static final Procedure car = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // A non-pair throws ClassCastException here, not Kawa's WrongType.
      return ((Pair) args[0]).getCar();
    }
  };

  public static final Procedure cdr = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Pair) args[0]).getCdr();
    }
  };

  public static final Procedure cadr = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Pair) ((Pair) args[0]).getCdr()).getCar();
    }
  };

  public static final Procedure caddr = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Pair) ((Pair) ((Pair) args[0]).getCdr()).getCdr()).getCar();
    }
  };

  public static final Procedure cadddr = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Pair) ((Pair) ((Pair) ((Pair) args[0]).getCdr()).getCdr()).getCdr()).getCar();
    }
  };

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list with the elements of list in reverse order; list is left as is. */
  public static LList reverse(LList list) {
    LList result = LList.Empty;
    for (Object o = list; o != LList.Empty; o = ((Pair) o).getCdr()) result = new Pair(((Pair) o).getCar(), result);
    return result;
  }
}
