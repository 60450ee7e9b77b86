/*
 * Runs the app without a device under Robolectric and prints a text account of what each step
 * shows. open registers a share target, starts the launch screen through begin and describes it.
 * start then passes each step to perform, which taps or presses back, follows the intents the step
 * started and describes the result. The fields controller, screen and shared carry state between
 * steps, and perform and describe both read screen, so begin must have run first. Components are
 * found by name through components, and shown text through visible and texts.
 */
package com.calsanix.niyamatullaa.class9science;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the host. Starts the manifest's launcher activity, performs the steps
 * given in -Dsteps (a component of the screen by its name, "back", or the visible view with that
 * text: a drawer row, a dialog button), follows each screen the app starts, and prints what is on
 * screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  private ActivityController<? extends Activity> controller;
  /** The screen in front; null once the app has closed. */
  Activity screen;
  /** The text of the share sheet the last step opened, if it opened one. */
  String shared;

  @Test
  public void start() throws Exception {
    System.out.println(open());
    // The property is split on commas and each step trimmed, so no step can contain a comma; with
    // the property unset only the first screen is printed.
    for (String step : System.getProperty("steps", "").split(",")) {
      if (!step.isBlank()) {
        System.out.println("> " + step.trim() + "\n" + perform(step.trim()));
      }
    }
  }

  String open() throws Exception {
    Intent main = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // As on Android, starting a screen the app does not declare fails; the system has a share sheet.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // Sharing starts an ACTION_CHOOSER intent that no app activity resolves; with checked starts
    // it would throw, so an activity named ShareSheet is registered to take it.
    ComponentName shareSheet = new ComponentName("android", "ShareSheet");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(shareSheet);
    IntentFilter share = new IntentFilter(Intent.ACTION_CHOOSER);
    share.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(shareSheet, share);
    begin(main);
    return describe();
  }

  String perform(String step) throws Exception {
    shared = null;
    // After a step that closed the app, screen is null, so any further step throws.
    if (step.equals("back")) {
      screen.onBackPressed();
    } else {
      // A component name is tried before shown text; withText throws when neither matches.
      View view = view(step);
      (view != null ? view : withText(step)).performClick();
    }
    // Runs what is queued on the main looper before the started intents are read.
    shadowOf(Looper.getMainLooper()).idle();
    // Each intent is taken once: a chooser only records its text, any other becomes the new front
    // screen, and later intents are asked of that new screen.
    for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
      if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
        // The chooser wraps the ACTION_SEND intent, so the message is the inner intent's
        // EXTRA_TEXT.
        shared = next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
      } else {
        begin(next);
      }
    }
    if (screen.isFinishing()) {
      // Every screen of this app that finishes closes the app (finishAffinity).
      controller.pause().stop().destroy();
      screen = null;
    }
    return describe();
  }

  /** Starts the intent's screen in front of the current one. */
  void begin(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> previous = controller;
    // The old screen is paused before the new one is set up and stopped after it, in Android's
    // lifecycle order; setup creates, starts and resumes the new screen, and Form's onResume makes
    // it the active form.
    if (previous != null) {
      previous.pause();
    }
    controller = Robolectric.buildActivity(type, intent).setup();
    screen = controller.get();
    if (previous != null) {
      previous.stop();
    }
  }

  /** The view of the current screen's component of that name, or null. */
  View view(String name) throws Exception {
    for (Map.Entry<View, String> component : components().entrySet()) {
      if (component.getValue().equals(name)) {
        return component.getKey();
      }
    }
    return null;
  }

  /** The tappable view that shows the text: in the dialog if one is up, else on the screen. */
  private View withText(String text) {
    Dialog dialog = dialog();
    // While a dialog shows, only its own window is searched.
    View root = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    // Parents come before children, so a clickable drawer row is returned before the text view
    // inside it; the text must match exactly.
    for (View view : visible(root)) {
      if (view.isClickable() && texts(view).contains(text)) {
        return view;
      }
    }
    throw new IllegalArgumentException("nothing on screen shows " + text);
  }

  String describe() throws Exception {
    if (screen == null) {
      return "The app closed.";
    }
    StringBuilder out = new StringBuilder("Screen " + screen.getClass().getSimpleName() + ", title \"" + screen.getTitle() + "\"\n");
    Map<View, String> names = components();
    for (View view : visible(screen.getWindow().getDecorView())) {
      String name = names.get(view);
      // A blank text view that is not a button is padding and is not listed as a component.
      boolean spacer = view instanceof TextView && !(view instanceof android.widget.Button) && ((TextView) view).getText().toString().isBlank();
      if (view instanceof WebView) {
        String url = ((WebView) view).getUrl();
        out.append("  ").append(name).append(": ").append(url).append(", heading \"").append(heading(url)).append("\"\n");
      } else if (name != null && !spacer) {
        out.append("  ").append(name).append(view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : "").append('\n');
      } else if (view.isClickable()) {
        out.append("    row: ").append(String.join(" ", texts(view))).append('\n');
      }
    }
    Dialog dialog = dialog();
    if (dialog instanceof AlertDialog) {
      // Reads the neutral button, which the dialog of RuntimeErrorAlert always has.
      out.append("Dialog \"").append(shadowOf((AlertDialog) dialog).getTitle()).append("\": ")
          .append(shadowOf((AlertDialog) dialog).getMessage()).append(" [")
          .append(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).getText()).append("]\n");
    }
    if (shared != null) {
      out.append("Share sheet: \"").append(shared).append("\"\n");
    }
    return out.toString();
  }

  /** The dialog shown over the current screen, or null. */
  Dialog dialog() {
    // Only the latest dialog is known; a dismissed one, or one over another screen, gives null.
    Dialog dialog = ShadowDialog.getLatestDialog();
    Context context = dialog != null && dialog.isShowing() ? dialog.getContext() : null;
    // An AlertDialog's context wraps the activity in a themed ContextWrapper, so base contexts are
    // followed until the screen is reached or the chain ends.
    while (context instanceof ContextWrapper && context != screen) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context == screen ? dialog : null;
  }

  /** The views of the current screen's components, by their names (the screen's public fields). */
  Map<View, String> components() throws Exception {
    Map<View, String> names = new IdentityHashMap<>();
    // Only public fields, inherited ones included, give names.
    for (Field field : screen.getClass().getFields()) {
      if (field.get(screen) instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) field.get(screen)).getView(), field.getName());
      }
    }
    return names;
  }

  /** The page's heading, read from the app's assets as the web viewer would load it. */
  String heading(String url) throws Exception {
    try (InputStream page = screen.getAssets().open(url.trim().substring("file:///android_asset/".length()))) {
      // Without DOTALL the first h1 must sit on one line: <h1>Motion</h1> gives Motion, and no
      // match gives the empty string.
      Matcher heading = Pattern.compile("<h1>(.*?)</h1>").matcher(new String(page.readAllBytes(), StandardCharsets.UTF_8));
      return heading.find() ? heading.group(1) : "";
    }
  }

  private static List<View> visible(View root) {
    List<View> views = new ArrayList<>();
    // An INVISIBLE or GONE view hides its whole subtree, so the Sidebar's rows are skipped until
    // Show.
    if (root.getVisibility() == View.VISIBLE) {
      views.add(root);
      for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
        views.addAll(visible(((ViewGroup) root).getChildAt(i)));
      }
    }
    return views;
  }

  private static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    for (View view : visible(root)) {
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      }
    }
    return texts;
  }
}
