// Stand-in for App Inventor's RetValManager: only what this app's screens call.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Errors go to the live-development companion, which a packaged app has not: they are logged.
 */
public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
