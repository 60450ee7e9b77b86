// Stand-in for Kawa's gnu.mapping.WrongType: only what this app's screens call.
package gnu.mapping;

/** Thrown when an argument to a procedure has the wrong type. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
    super("Value for argument #" + argNo + " to '" + procName + "' has wrong type (" + argValue + ")", cause);
  }
}
