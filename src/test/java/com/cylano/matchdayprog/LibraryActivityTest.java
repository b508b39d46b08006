/*
 * Robolectric tests of app startup. The first test starts the library activity and checks that its
 * content is a library view with the JavaScript mediator attached and the bundled library page
 * loaded. The second test builds the application module directly and checks two things: the image
 * disc cache names files regardless of query strings, and the scheduled executor names its
 * threads.
 */
package com.cylano.matchdayprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.cylano.matchdayprog.jsapi.LibraryApiMediator;
import com.cylano.matchdayprog.library.HtmlLibraryView;
import com.google.common.io.CharStreams;
import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    @Test
    public void startShowsTheLibraryPageWithTheBridge() throws Exception {
        // setup() takes the activity through create, start and resume, so the view tree exists
        // when it is inspected.
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();

        assertNotNull(MainApplication.getApplication().getApplicationGraph());
        // The library view must be the first child of the content frame for this cast to succeed.
        HtmlLibraryView view = (HtmlLibraryView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView webView = Shadows.shadowOf(view);
        // The name must match the one the page uses to reach the mediator.
        assertTrue(webView.getJavascriptInterface("LibraryApiMediator") instanceof LibraryApiMediator);
        assertEquals("file:///android_asset/library.html", webView.getLastLoadedUrl());
        // Reads the asset as UTF-8 to confirm that the page refers to the bridge event the
        // mediator expects.
        String page = CharStreams.toString(new InputStreamReader(activity.getAssets().open("library.html"), StandardCharsets.UTF_8));
        assertTrue(page.contains("BridgeInitialized"));
    }

    @Test
    public void moduleCachesImagesWithoutQueryAndLabelsExecutorThreads() throws Exception {
        ApplicationModule module = new ApplicationModule(MainApplication.getApplication());

        DiscCacheAware discCache = module.provideImageLoader().getDiscCache();
        // Both URLs differ only in their query string, so they must map to the same cache file
        // name.
        assertEquals(discCache.get("http://example.com/cover.jpg").getName(),
                discCache.get("http://example.com/cover.jpg?size=large").getName());
        // Different paths must still map to different cache files.
        assertNotEquals(discCache.get("http://example.com/cover.jpg").getName(),
                discCache.get("http://example.com/back.jpg").getName());

        ScheduledExecutorService executor = module.provideScheduledExecutor();
        // get() blocks until the task has run on an executor thread and returned that thread's
        // name.
        String threadName = executor.submit(() -> Thread.currentThread().getName()).get();
        // Shutting down lets the executor thread end once the test has finished with it.
        executor.shutdown();
        // The thread name is passed as the failure message so a mismatch shows the actual name.
        assertTrue(threadName, threadName.startsWith("ScheduledExecutor"));
    }
}
