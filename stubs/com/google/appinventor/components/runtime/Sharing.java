// Stand-in for App Inventor's Sharing: only the method this app's screens call.
package com.google.appinventor.components.runtime;

import android.content.Intent;

/** Shares through the apps that take a text, chosen in Android's share sheet. */
public class Sharing implements Component {
  private final Form form;

  public Sharing(ComponentContainer container) {
    form = container.$form();
  }

  public void ShareMessage(String message) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
    form.startActivity(Intent.createChooser(send, null));
  }
}
