// Stand-in for Kawa's kawa.lang.Promise: only what this app's screens call.
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: the thunk runs on the first getValue() and its result is kept. */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public synchronized Object getValue() throws Throwable {
    if (thunk != null) {
      value = thunk.applyN(new Object[0]);
      thunk = null;
    }
    return value;
  }
}
