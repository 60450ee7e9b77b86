package com.calsanix.niyamatullaa.class9science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 15 chapter screens, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ChapterScreensTest {
  private final Launcher app = new Launcher();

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
      assertEquals(ChaptersTest.CAPTIONS[n - 1].trim(), app.heading(page.getUrl()));
    }
  }

  @Test
  public void backOnAChapterScreenOpensChapters() throws Exception {
    for (String screen : ChaptersTest.SCREENS) {
      start(screen);
      Activity chapter = app.screen;
      app.perform("back");
      assertNotSame(chapter, app.screen);
      assertTrue(app.screen instanceof Chapters);
    }
  }
}
