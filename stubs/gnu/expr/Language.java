// Stand-in for Kawa's gnu.expr.Language: only what this app's screens call.
package gnu.expr;

/** A source language; only remembers the current default. */
public class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language lang) {
    defaultLanguage = lang;
  }
}
