// Stand-in for Kawa's gnu.mapping.Symbol: only what this app's screens call.
package gnu.mapping;

/** A named Scheme symbol. */
public abstract class Symbol {
  protected final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
