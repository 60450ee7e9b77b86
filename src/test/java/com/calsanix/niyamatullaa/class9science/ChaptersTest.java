/*
 * Drives the Chapters main screen through the Launcher's taps, checking its fifteen buttons, the
 * drawer and its rows, Back, and the runtime error alert. It then calls EventDispatcher directly
 * to show how event registration and binding in the form environment interact. SCREENS and
 * CAPTIONS are shared with ChapterScreensTest, so changing the order or text of an entry affects
 * both test classes. Every test starts after app.open().
 */
package com.calsanix.niyamatullaa.class9science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's jobs, through the launcher's taps, and the event rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
  /**
   * Several captions keep a trailing tab. opensOnChaptersWithItsFifteenChapterButtons compares
   * them untrimmed, so the tab is part of the text each button must show.
   */
  static final String[] CAPTIONS = {"Matter In Our Surroundings", "Is Matter Around Us Pure\t", "Atoms and Molecules\t",
      "Structure of the Atom\t", "Cell- Fundamental Unit of Life\t", "Tissues", "Diversity in Living Organism\t", "Motion",
      "Force and Laws of Motion\t", "Gravitation\t", "Work and Energy\t", "Sound", "Why Do We Fall Ill\t",
      "Natural Resources\t", "Improvement in Food Resources\t"};
  /**
   * Chapters 1 to 3 use a lowercase class name and 4 to 15 an uppercase one. These names are
   * compared exactly with getSimpleName.
   */
  static final String[] SCREENS = {"chapter_1", "chapter_2", "chapter_3", "Chapter_4", "Chapter_5", "Chapter_6", "Chapter_7",
      "Chapter_8", "Chapter_9", "Chapter_10", "Chapter_11", "Chapter_12", "Chapter_13", "Chapter_14", "Chapter_15"};

  private final Launcher app = new Launcher();

  @Before
  public void open() throws Exception {
    app.open();
  }

  @Test
  public void opensOnChaptersWithItsFifteenChapterButtons() throws Exception {
    assertTrue(app.screen instanceof Chapters);
    for (int n = 1; n <= 15; n++) {
      assertTrue(app.view("chapter_" + n).isShown());
      assertEquals(CAPTIONS[n - 1], ((TextView) app.view("chapter_" + n)).getText().toString());
    }
  }

  @Test
  public void eachChapterButtonOpensItsChapterScreen() throws Exception {
    for (int n = 1; n <= 15; n++) {
      // The app is reopened on each pass so that every tap starts from the Chapters screen, not
      // from the chapter screen the previous tap opened.
      app.open();
      app.perform("chapter_" + n);
      assertEquals(SCREENS[n - 1], app.screen.getClass().getSimpleName());
    }
  }

  @Test
  public void menuButtonShowsTheDrawer() throws Throwable {
    assertFalse(drawer().isShown());
    app.perform("Button1");
    assertTrue(drawer().isShown());
    assertEquals(List.of("Chapters", "More Learning App", "Share Us", "Rate"), rows());
    // The same tap handed to the screen's dispatchEvent procedure.
    app.open();
    Chapters chapters = (Chapters) app.screen;
    // The arguments are the component, its name, the event name and an empty argument array. TRUE
    // means the Click was handled, which the next line confirms by finding the drawer shown.
    assertEquals(Boolean.TRUE, ChapterScreensTest.procedure(chapters, 13).applyN(new Object[] {chapters.Button1, "Button1", "Click", new Object[0]}));
    assertTrue(drawer().isShown());
  }

  @Test
  public void drawerRowsHideTheDrawerThenDoTheirPart() throws Exception {
    Chapters chapters = (Chapters) app.screen;
    for (String row : new String[] {"More Learning App", "Rate", "Share Us"}) {
      app.perform("Button1");
      app.perform(row);
      assertFalse(drawer().isShown());
      assertSame(chapters, app.screen);
      // Only Share Us records shared text; the other two rows leave app.shared null. None of the
      // three rows leaves the Chapters screen.
      assertEquals(row.equals("Share Us") ? "Class 9th Science Toppers Notes" : null, app.shared);
    }
    app.perform("Button1");
    // Unlike the other rows, Chapters replaces the screen with a new Chapters instance, so the
    // drawer of the old instance is checked directly.
    app.perform("Chapters");
    assertFalse(chapters.Sidebar1.getView().isShown());
    assertNotSame(chapters, app.screen);
    assertTrue(app.screen instanceof Chapters);
  }

  @Test
  public void backClosesTheApp() throws Exception {
    // Back on the main screen ends the app rather than opening another screen.
    assertEquals("The app closed.", app.perform("back"));
  }

  @Test
  public void eventForANameNotBoundIsUnregisteredAndNotHandled() throws Exception {
    Chapters chapters = (Chapters) app.screen;
    EventDispatcher.registerEventForDelegation(chapters, "Ghost", "Tap");
    // Ghost is registered, but no component is bound to that name, so the dispatch returns false.
    // The assertions that follow show that this dispatch also drops the registration.
    assertFalse(EventDispatcher.dispatchEvent(chapters.Label2, "Tap"));
    // Bound now, the name no longer gets the event: its registration is gone.
    chapters.addToFormEnvironment(misc.string$To$Symbol("Ghost"), chapters.Label2);
    chapters.addToFormEnvironment(misc.string$To$Symbol("Ghost$Tap"), chapters.Button1$Click);
    assertFalse(EventDispatcher.dispatchEvent(chapters.Label2, "Tap"));
    assertFalse(drawer().isShown());
    EventDispatcher.registerEventForDelegation(chapters, "Ghost", "Tap");
    // After registering again, the Tap on Label2 reaches the handler bound as Ghost$Tap, which is
    // Button1's Click handler, so the drawer opens.
    assertTrue(EventDispatcher.dispatchEvent(chapters.Label2, "Tap"));
    assertTrue(drawer().isShown());
  }

  @Test
  public void failingHandlerIsCaughtAndShownInTheRuntimeErrorAlert() throws Exception {
    Chapters chapters = (Chapters) app.screen;
    // AfterSelecting's handler takes two arguments: given none, it fails.
    assertFalse(EventDispatcher.dispatchEvent(chapters.Sidebar1, "AfterSelecting"));
    AlertDialog alert = (AlertDialog) app.dialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // End Application is the alert's neutral button; tapping it closes the app and leaves
    // app.screen null.
    assertEquals("The app closed.", app.perform("End Application"));
    assertNull(app.screen);
  }

  private View drawer() {
    return ((Chapters) app.screen).Sidebar1.getView();
  }

  private List<String> rows() {
    List<String> titles = new ArrayList<>();
    ViewGroup drawer = (ViewGroup) drawer();
    // Child 0 is left out of the titles. Each later child is a row whose second child is the title
    // TextView.
    for (int i = 1; i < drawer.getChildCount(); i++) {
      ViewGroup row = (ViewGroup) drawer.getChildAt(i);
      titles.add(((TextView) row.getChildAt(1)).getText().toString());
    }
    return titles;
  }
}
