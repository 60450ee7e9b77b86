// Stand-in for App Inventor's Label: only the properties this app's screens set.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

/** A text view. */
public class Label extends AndroidViewComponent {
  private final TextView view;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$form());
    HasMargins(true);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void HasMargins(boolean margins) {
    int padding = margins ? Math.round(4 * view.getResources().getDisplayMetrics().density) : 0;
    view.setPadding(padding, padding, padding, padding);
  }
}
