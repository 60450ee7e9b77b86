// Stand-in for App Inventor's AndroidViewComponent: the base of the stand-in visible components.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** A component shown as an Android view, with the Width and Height the screens set. */
public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public void Width(int width) {
    getView().getLayoutParams().width = pixels(width, true);
    getView().requestLayout();
  }

  public void Height(int height) {
    getView().getLayoutParams().height = pixels(height, false);
    getView().requestLayout();
  }

  /** -1 is automatic, -2 fills the parent, -1000-N is N percent of the screen, others are dp. */
  private int pixels(int length, boolean width) {
    DisplayMetrics metrics = getView().getResources().getDisplayMetrics();
    if (length == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    } else if (length == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    } else if (length <= -1000) {
      return (width ? metrics.widthPixels : metrics.heightPixels) * (-length - 1000) / 100;
    }
    return Math.round(length * metrics.density);
  }
}
