// Stand-in for App Inventor's Button: only the properties and the event this app's screens use.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/** An Android button that fires Click. */
public class Button extends AndroidViewComponent {
  private final android.widget.Button view;
  private int backgroundColor;
  private int shape;
  private Drawable image;

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$form());
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  /** 0 default, 1 rounded. */
  public void Shape(int shape) {
    this.shape = shape;
    updateBackground();
  }

  /** An image from the app's assets, shown in place of the background. */
  public void Image(String path) throws IOException {
    try (InputStream in = container.$form().getAssets().open(path)) {
      image = Drawable.createFromStream(in, path);
    }
    updateBackground();
  }

  /** Without feedback the button does not rise when pressed. */
  public void ShowFeedback(boolean feedback) {
    if (!feedback) {
      view.setStateListAnimator(null);
    }
  }

  private void updateBackground() {
    if (image != null) {
      view.setBackground(image);
      return;
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    // Only shape 1 gets rounded corners in this stub; App Inventor also has 2, rectangular, and 3,
    // an oval, which are drawn square here.
    background.setCornerRadius(shape == 1 ? 10 * view.getResources().getDisplayMetrics().density : 0);
    view.setBackground(background);
  }
}
