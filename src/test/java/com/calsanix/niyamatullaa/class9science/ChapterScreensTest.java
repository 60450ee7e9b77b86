/*
 * Starts each of the 15 chapter screens through the Launcher and checks three things: the web page
 * each one shows, that Back returns to Chapters, and that a processed exception appears as an
 * alert. The tests reuse the SCREENS and CAPTIONS arrays from ChaptersTest, which are indexed from
 * 0 while chapter numbers start at 1. Screen procedures are found by selector number, on the
 * assumption that every screen uses the numbers seen in chapter_3$frame: 13 for dispatchEvent and
 * 12 for processException.
 */
package com.calsanix.niyamatullaa.class9science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 15 chapter screens, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ChapterScreensTest {
  private final Launcher app = new Launcher();

  /**
   * The class name is the package prefix plus the screen name, so the name must match the Activity
   * class exactly, including case: chapter_3 but Chapter_4.
   */
  private void start(String screen) throws Exception {
    app.begin(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.calsanix.niyamatullaa.class9science." + screen));
  }

  @Test
  public void eachChapterScreenShowsItsPage() throws Exception {
    for (int n = 1; n <= 15; n++) {
      start(ChaptersTest.SCREENS[n - 1]);
      WebView page = (WebView) app.view("WebViewer1");
      assertTrue(page.isShown());
      assertEquals("file:///android_asset/chapter_" + n + ".html", page.getUrl().trim());
      // Entries such as "Atoms and Molecules\t" end in a tab, so the caption is trimmed before it
      // is compared with the page heading.
      assertEquals(ChaptersTest.CAPTIONS[n - 1].trim(), app.heading(page.getUrl()));
    }
  }

  @Test
  public void backOnAChapterScreenOpensChapters() throws Throwable {
    for (String screen : ChaptersTest.SCREENS) {
      start(screen);
      Activity chapter = app.screen;
      app.perform("back");
      assertNotSame(chapter, app.screen);
      assertTrue(app.screen instanceof Chapters);
      // The same event handed to the screen's dispatchEvent procedure.
      start(screen);
      assertEquals(Boolean.TRUE, procedure(app.screen, 13).applyN(new Object[] {app.screen, screen, "BackPressed", new Object[0]}));
      // The next started Activity is read from Robolectric's shadow of the screen that received
      // the direct dispatchEvent call.
      assertEquals(Chapters.class.getName(), shadowOf(app.screen).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void processExceptionShowsTheErrorInTheRuntimeErrorAlert() throws Throwable {
    // n = 0 selects the Chapters screen, so 16 screens are covered. In each, the alert must show
    // the error's second constructor argument as its title and the first as its message.
    for (int n = 0; n <= 15; n++) {
      start(n == 0 ? "Chapters" : ChaptersTest.SCREENS[n - 1]);
      procedure(app.screen, 12).apply1(new YailRuntimeError("No page", "Web Viewer"));
      AlertDialog alert = (AlertDialog) app.dialog();
      assertEquals("Web Viewer", shadowOf(alert).getTitle().toString());
      assertEquals("No page", shadowOf(alert).getMessage().toString());
    }
  }

  /** The screen's procedure (a ModuleMethod in a public field) with that selector. */
  static ModuleMethod procedure(Activity screen, int selector) throws Exception {
    // getFields returns only public fields, including inherited ones. The first ModuleMethod with
    // a matching selector is returned, and if none matches the test fails with an AssertionError.
    for (Field field : screen.getClass().getFields()) {
      if (field.get(screen) instanceof ModuleMethod && ((ModuleMethod) field.get(screen)).selector == selector) {
        return (ModuleMethod) field.get(screen);
      }
    }
    throw new AssertionError(screen + " has no procedure " + selector);
  }
}
