// Stand-in for App Inventor's HandlesEventDispatching: only what this app's screens use.
package com.google.appinventor.components.runtime;

/** A screen that takes the events of the components registered with it. */
public interface HandlesEventDispatching {
  /** Runs the handler bound for the event, returning whether one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
