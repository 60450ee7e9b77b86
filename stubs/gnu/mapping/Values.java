// Stand-in for Kawa's gnu.mapping.Values: only what this app's screens call.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple return values; {@link #empty} is "no value". */
public class Values {
  public static final Values empty = new Values();

  private final Object[] values;

  private Values(Object... values) {
    this.values = values;
  }

  /** Writes each value of a Values, or the value itself otherwise, to out. */
  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values) {
      for (Object v : ((Values) value).values) out.writeObject(v);
    } else {
      out.writeObject(value);
    }
  }
}
