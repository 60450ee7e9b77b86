// Stand-in for Kawa's gnu.kawa.functions.Format: only what this app's screens call.
package gnu.kawa.functions;

/** Minimal Scheme format: ~A inserts the next argument, ~~ a tilde. */
public class Format {
  /**
   * args[0] is the format string; the rest fill its ~A directives in order. The values may also
   * come as one array after the format string.
   */
  public static String formatToString(int column, Object... args) {
    String format = String.valueOf(args[0]);
    Object[] values = args.length == 2 && args[1] instanceof Object[] ? (Object[]) args[1] : java.util.Arrays.copyOfRange(args, 1, args.length);
    StringBuilder sb = new StringBuilder();
    int next = 0;
    // Only ~A and ~~ are read; Kawa's other directives, such as ~S or ~%, are copied as text.
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      char d = i + 1 < format.length() ? format.charAt(i + 1) : 0;
      if (c == '~' && (d == 'A' || d == 'a')) {
        if (next >= values.length) throw new IllegalArgumentException("not enough arguments for format: " + format);
        sb.append(String.valueOf(values[next++]));
        i++;
      } else if (c == '~' && d == '~') {
        sb.append('~');
        i++;
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
