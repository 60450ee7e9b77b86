// Stand-in for App Inventor's ComponentContainer: what the stand-in components need of their container.
package com.google.appinventor.components.runtime;

/** A screen or arrangement that holds components. */
public interface ComponentContainer {
  /** The screen the container is on. */
  Form $form();

  /** Puts the component's view in the container. */
  void $add(AndroidViewComponent component);
}
