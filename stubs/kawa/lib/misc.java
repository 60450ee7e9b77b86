// Stand-in for Kawa's kawa.lib.misc: only what this app's screens call.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/** Symbol/string conversion and force. */
public class misc {
  public static FString symbol$To$String(Symbol symbol) {
    return new FString(symbol.getName());
  }

  /** The interned symbol with this name. */
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }

  /** A Promise's value (computed once); anything else is returned as is. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).getValue() : value;
  }
}
