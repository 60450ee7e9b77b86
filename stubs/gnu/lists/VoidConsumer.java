// Stand-in for Kawa's gnu.lists.VoidConsumer: only what this app's screens call.
package gnu.lists;

/** A consumer that discards everything. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object v) {}
}
