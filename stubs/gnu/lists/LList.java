// Stand-in for Kawa's gnu.lists.LList: only what this app's screens call.
package gnu.lists;

import java.util.ArrayList;

/** A Scheme list: either {@link #Empty} or a {@link Pair}. */
public class LList {
  public static final LList Empty = new LList();

  protected LList() {}

  /** The list of args[start..]. */
  public static LList makeList(Object[] args, int start) {
    LList result = Empty;
    for (int i = args.length; --i >= start; ) result = new Pair(args[i], result);
    return result;
  }

  /** Reverses a proper list by relinking its cdrs; returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList prev = Empty;
    Object rest = list;
    while (rest != Empty) {
      Pair pair = (Pair) rest;
      rest = pair.cdr;
      pair.cdr = prev;
      prev = pair;
    }
    return prev;
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, new Pair(b, Empty));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, new Pair(c, new Pair(d, Empty))));
  }

  /** Sets last's cdr to (a) and returns that new pair. */
  public static Pair chain1(Pair last, Object a) {
    Pair p = new Pair(a, Empty);
    last.cdr = p;
    return p;
  }

  /** Appends (a b c d) after last and returns the last new pair. */
  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d) {
    return chain1(chain1(chain1(chain1(last, a), b), c), d);
  }

  /** The elements of the proper list starting here. */
  public Object[] toArray() {
    ArrayList<Object> items = new ArrayList<>();
    for (Object o = this; o != Empty; o = ((Pair) o).cdr) items.add(((Pair) o).car);
    return items.toArray();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("(");
    Object o = this;
    for (String sep = ""; o instanceof Pair; o = ((Pair) o).cdr, sep = " ") sb.append(sep).append(String.valueOf(((Pair) o).car));
    if (o != Empty) sb.append(" . ").append(String.valueOf(o));
    return sb.append(')').toString();
  }
}
