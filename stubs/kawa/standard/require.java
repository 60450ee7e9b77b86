// Stand-in for Kawa's kawa.standard.require: only what this app's screens call.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Loads a module class and returns its registered instance. */
public class require {
  /** Initialises className (so its $instance registers) and returns that instance, or null. */
  public static Object find(String className) throws Throwable {
    Class.forName(className);
    return ModuleInfo.find(className);
  }
}
