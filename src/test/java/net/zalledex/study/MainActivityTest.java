/*
 * Checks that the launcher entry opens MainActivity and that its WebView hands downloads to other
 * apps: a web URL becomes an ACTION_VIEW intent, and a URL nothing can handle starts nothing.
 */
package net.zalledex.study;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsActivityThatOpensDownloads() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("net.zalledex.study");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    // The cast holds only if the activity's content view is the WebView itself.
    DownloadListener downloads = shadowOf((WebView) shadowOf(activity).getContentView()).getDownloadListener();

    downloads.onDownloadStart("https://x/a.pdf", "", "", "", 1);
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://x/a.pdf", opened.getDataString());

    // Now an unresolvable intent makes startActivity throw, so the next step passes only if the
    // listener starts nothing and lets no exception escape.
    shadowOf(app).checkActivities(true);
    downloads.onDownloadStart("x:y", "", "", "", 1);
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
