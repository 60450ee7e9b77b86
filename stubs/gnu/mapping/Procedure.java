// Stand-in for Kawa's gnu.mapping.Procedure: only what this app's screens call.
package gnu.mapping;

/** A callable Scheme value; every apply form ends in {@link #applyN}. */
public abstract class Procedure {
  public abstract Object applyN(Object[] args) throws Throwable;

  public Object apply1(Object a) throws Throwable {
    return applyN(new Object[] {a});
  }

  public Object apply2(Object a, Object b) throws Throwable {
    return applyN(new Object[] {a, b});
  }

  public Object apply3(Object a, Object b, Object c) throws Throwable {
    return applyN(new Object[] {a, b, c});
  }
}
