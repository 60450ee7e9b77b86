// Stand-in for Kawa's gnu.math.IntNum: only what this app's screens call.
package gnu.math;

/** A Scheme exact integer, held in a long. */
public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  /** From 32-bit little-endian two's-complement words {lo, hi}; a lone word is sign-extended. */
  public static IntNum make(int[] words) {
    if (words.length == 0) return new IntNum(0);
    if (words.length == 1) return new IntNum(words[0]);
    // Drops the words past the second, unlike Kawa's unbounded IntNum; {0, 1} gives 4294967296.
    return new IntNum((words[0] & 0xFFFFFFFFL) | ((long) words[1] << 32));
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof IntNum && ((IntNum) o).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
