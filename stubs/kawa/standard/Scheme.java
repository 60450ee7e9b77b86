// Stand-in for Kawa's kawa.standard.Scheme: only what this app's screens call.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

/** The Scheme language, with its apply and apply-to-args procedures. */
public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** applyN([proc, a1, ..., list]): proc applied to a1..an then the elements of list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] tail = ((LList) args[args.length - 1]).toArray();
      Object[] all = new Object[args.length - 2 + tail.length];
      System.arraycopy(args, 1, all, 0, args.length - 2);
      System.arraycopy(tail, 0, all, args.length - 2, tail.length);
      return ((Procedure) args[0]).applyN(all);
    }
  };

  /** applyN([proc, args...]): proc applied to args. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = new Object[args.length - 1];
      System.arraycopy(args, 1, rest, 0, rest.length);
      // Only a Procedure can be called; Kawa's apply-to-args also applies vectors and other
      // values.
      return ((Procedure) args[0]).applyN(rest);
    }
  };

  public static Scheme getInstance() {
    return INSTANCE;
  }
}
