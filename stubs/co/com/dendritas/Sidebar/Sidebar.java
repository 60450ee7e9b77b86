// Stand-in for the Sidebar extension (co.com.dendritas.Sidebar): only what this app's Chapters screen uses.
// It loads no font files: the icon font is rendering, so each row shows its icon's name as text.
package co.com.dendritas.Sidebar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A drawer over the screen, hidden until Show: a header image from the assets, then one row per
 * item with its icon name, title and colour. Tapping a row fires AfterSelecting(position, title).
 */
public class Sidebar extends AndroidViewComponent {
  private final Form form;
  private final LinearLayout drawer;
  private float alphaIcon = 1;
  private float alphaText = 1;
  private int textColor = Color.BLACK;
  private String colorIcons;
  private String typeFontIcon;
  private String typeFontText;

  public Sidebar(ComponentContainer container) {
    super(container);
    form = container.$form();
    drawer = new LinearLayout(form);
    drawer.setOrientation(LinearLayout.VERTICAL);
    drawer.setVisibility(View.GONE);
    form.addContentView(drawer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public View getView() {
    return drawer;
  }

  public void AlphaIcon(float alpha) {
    alphaIcon = alpha;
  }

  public void AlphaText(float alpha) {
    alphaText = alpha;
  }

  public void ColorBG(String color) {
    drawer.setBackgroundColor(color(color));
  }

  /** Kept as set: each icon takes the colour given for its item to Start. */
  public void ColorIcons(String color) {
    colorIcons = color;
  }

  public void TextColor(String color) {
    textColor = color(color);
  }

  /** Kept as set: no font files are loaded. */
  public void TypeFontIcon(String font) {
    typeFontIcon = font;
  }

  /** Kept as set: no font files are loaded. */
  public void TypeFontText(String font) {
    typeFontText = font;
  }

  /** The drawer's width as a fraction of the screen's. */
  public void WidthSidebar(float fraction) {
    drawer.getLayoutParams().width = Math.round(fraction * form.getResources().getDisplayMetrics().widthPixels);
    drawer.requestLayout();
  }

  /** The slide that Show and Hide are given. */
  public String AccelerateDecelerateInterpolator() {
    return "AccelerateDecelerateInterpolator";
  }

  public void Start(List<?> titles, List<?> icons, List<?> colors, String headerImage, String headerColor, String interpolator) throws IOException {
    drawer.removeAllViews();
    ImageView header = new ImageView(form);
    try (InputStream in = form.getAssets().open(headerImage)) {
      header.setImageDrawable(Drawable.createFromStream(in, headerImage));
    }
    header.setBackgroundColor(color(headerColor));
    drawer.addView(header);
    for (int i = 0; i < titles.size(); i++) {
      int position = i + 1;
      String title = String.valueOf(titles.get(i));
      TextView icon = new TextView(form);
      icon.setText(String.valueOf(icons.get(i)));
      icon.setTextColor(color(String.valueOf(colors.get(i))));
      icon.setAlpha(alphaIcon);
      TextView text = new TextView(form);
      text.setText(title);
      text.setTextColor(textColor);
      text.setAlpha(alphaText);
      LinearLayout row = new LinearLayout(form);
      row.addView(icon);
      row.addView(text);
      row.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "AfterSelecting", position, title));
      drawer.addView(row);
    }
  }

  /** The slide itself is rendering, which the stand-in does not animate. */
  public void Show(String interpolator) {
    drawer.setVisibility(View.VISIBLE);
  }

  public void Hide(String interpolator) {
    drawer.setVisibility(View.GONE);
  }

  /** A colour as #RRGGBB, #AARRGGBB or the short #RGB. */
  private static int color(String color) {
    return Color.parseColor(color.length() == 4 ? color.replaceAll("([0-9a-fA-F])", "$1$1") : color);
  }
}
