// Stand-in for Kawa's kawa.lib.strings: only what this app's screens call.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/** Scheme string procedures; string-append is a ModuleMethod taking any number of arguments. */
public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    return stringAppend(args);
  }

  /** Concatenates String.valueOf of each argument. */
  public static FString stringAppend(Object... args) {
    StringBuilder sb = new StringBuilder();
    // Any argument becomes text here; Kawa's string-append takes only strings.
    for (Object a : args) sb.append(String.valueOf(a));
    return new FString(sb.toString());
  }
}
