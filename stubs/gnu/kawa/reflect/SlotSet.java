// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: only what this app's screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** Writes a public field by name. */
public class SlotSet {
  /** apply3(obj, name, value): sets obj's public field named name.toString(); returns no value. */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Public fields only, without Kawa's setter fallback.
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
