// Stand-in for Kawa's gnu.expr.ModuleInfo: only what this app's screens call.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** A registry of module instances by class name. */
public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> MODULES = new ConcurrentHashMap<>();

  public static void register(Object module) {
    MODULES.put(module.getClass().getName(), module);
  }

  public static Object find(String className) {
    return MODULES.get(className);
  }
}
