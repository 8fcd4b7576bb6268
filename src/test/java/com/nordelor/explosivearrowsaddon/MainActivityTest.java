/*
 * Runs MainActivity under Robolectric to check startup and navigation. The tests check that the
 * ids download fills DownloadFileAsync.response, that a banner AdView lands in relAds, and that
 * the splash hides after five seconds. They also check that a button tap starts WebViewActivity
 * with page 1, and that a failed download is logged while the button still works.
 */
package com.nordelor.explosivearrowsaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.android.gms.ads.AdView;
import com.nordelor.explosivearrowsaddon.Utills.DownloadFileAsync;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void runDownloadsAtOnce() {
        // Runs each AsyncTask's background work inline on the calling thread instead of a worker
        // thread, so the download is done by the time the assertions run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void launchReadsIdsAddsBannerAndHidesSplashAfterFiveSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("ca-app-pub-3940256099942544/6300978111",
                "ca-app-pub-3940256099942544/1033173712"), DownloadFileAsync.response);
        // No dialog may still be showing once startup has finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((ViewGroup) activity.findViewById(R.id.relAds)).getChildAt(0) instanceof AdView);
        View splash = activity.findViewById(R.id.splashImageView);
        // After 4900 ms the splash must still be visible. The next 100 ms reaches exactly 5000 ms,
        // where it must turn GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, splash.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void tapOpensAddonPageOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_webview1).performClick();
        // The tap must start an activity; the shadow records the intent that was started instead
        // of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("WEBVIEW", 0));
        // Builds WebViewActivity from that same intent, so extra 1 is checked end to end against
        // the URL it loads.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView is the content root's first child because WebViewActivity passes it straight
        // to setContentView.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/webview1.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void failedIdsDownloadIsLoggedAndTheButtonStillOpensThePage() {
        // Moving the ids file away makes the download fail; finally moves it back so later tests
        // still find it.
        File ids = new File("stubs/ads_id.txt"), moved = new File("target/ads_id.txt");
        // response is static and keeps ids from earlier tests, so it is emptied first.
        DownloadFileAsync.response.clear();
        // If the move fails, the test would not exercise a failed download, so it stops here.
        assertTrue(ids.renameTo(moved));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The failure must appear as an ERROR entry, the first one logged under the AdID tag.
            assertEquals(Log.ERROR, ShadowLog.getLogsForTag("AdID").get(0).type);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            activity.findViewById(R.id.btn_webview1).performClick();
            assertEquals(WebViewActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            moved.renameTo(ids);
        }
    }
}
