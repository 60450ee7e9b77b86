// Stand-in for Kawa's gnu.lists.Consumer: only what this app's screens call.
package gnu.lists;

/** A sink for output values. */
public interface Consumer {
  void writeObject(Object v);
}
