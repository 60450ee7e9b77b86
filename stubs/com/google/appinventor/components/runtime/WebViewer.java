// Stand-in for App Inventor's WebViewer: only the properties this app's screens set.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;

/** An Android web view. */
public class WebViewer extends AndroidViewComponent {
  private final WebView view;

  public WebViewer(ComponentContainer container) {
    super(container);
    view = new WebView(container.$form());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** Loads the URL, e.g. a page of the app's assets under file:///android_asset/. */
  public void HomeUrl(String url) {
    view.loadUrl(url);
  }
}
