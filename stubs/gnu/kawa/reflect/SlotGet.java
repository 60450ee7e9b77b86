// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: only what this app's screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Reads a public field by name. */
public class SlotGet {
  /** apply2(obj, name): the value of obj's public field named name.toString(). */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Public fields only, without Kawa's getter fallback.
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
