// Stand-in for App Inventor's Component: only what this app's screens use.
package com.google.appinventor.components.runtime;

/** What the screens know of a component: that it is one. Events carry it to dispatchEvent. */
public interface Component {
}
