// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: only what this app's screens call.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/** obj:name — yields a procedure that invokes the named method on obj. */
public class GetNamedPart {
  /** apply2(obj, name) gives a procedure calling Invoke.invoke with (obj, name, args...). */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object obj = args[0], name = args[1];
      // This always gives a method call. Unlike Kawa, obj:name never yields a field value here.
      return new Procedure() {
        @Override
        public Object applyN(Object[] rest) throws Throwable {
          Object[] all = new Object[rest.length + 2];
          all[0] = obj;
          all[1] = name;
          System.arraycopy(rest, 0, all, 2, rest.length);
          return Invoke.invoke.applyN(all);
        }
      };
    }
  };
}
