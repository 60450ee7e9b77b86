// Stand-in for Kawa's gnu.lists.FString: only what this app's screens call.
package gnu.lists;

/** A Scheme string; compares by content. */
public class FString implements CharSequence {
  private final String value;

  public FString(String value) {
    this.value = value;
  }

  @Override
  public int length() {
    return value.length();
  }

  @Override
  public char charAt(int index) {
    return value.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return new FString(value.substring(start, end));
  }

  @Override
  public String toString() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FString && value.equals(((FString) o).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
