// Stand-in for Kawa's gnu.expr.ModuleMethod: only what this app's screens call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

/** A procedure that dispatches by selector to its module's matchK/applyK methods. */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  public final int numArgs;
  private HashMap<Object, Object> properties;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value) {
    if (properties == null) properties = new HashMap<>();
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, CallContext.getInstance());
        if (code == 0) return module.apply0(this);
        break;
      case 1:
        code = module.match1(this, args[0], CallContext.getInstance());
        if (code == 0) return module.apply1(this, args[0]);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], CallContext.getInstance());
        if (code == 0) return module.apply2(this, args[0], args[1]);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], CallContext.getInstance());
        if (code == 0) return module.apply4(this, args[0], args[1], args[2], args[3]);
        break;
      default:
        // Three arguments, and five or more, skip matching and go straight to module.applyN. Kawa
        // also dispatches three arguments through match3 and apply3.
        return module.applyN(this, args);
    }
    if ((code >>> 16) == 0xFFF4) {
      int argNo = code & 0xFFFF;
      throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure>" : "#<procedure " + name + ">";
  }
}
