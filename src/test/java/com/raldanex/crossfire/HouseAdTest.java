/*
 * Tests the house ad against a local AdServer. Online, the game fetches an ad and adds it as the
 * fifth child of the content view. A tap opens its click link and records the click on the server,
 * and its close button hides it. Offline, or with no server, nothing is added.
 */
package com.raldanex.crossfire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralmelin.deadcityzombies.war.R;

import adserver.AdServer;

import org.junit.Test;

import java.util.concurrent.Callable;

public class HouseAdTest extends GameTest {

    /**
     * Polls every 50 ms, draining the main looper each time so AsyncTask results get delivered,
     * and fails after 10 s.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    @Test
    public void houseAdShowsClosesAndRecordsClick() throws Exception {
        AdServer server = new AdServer(AdServer.PORT);
        try {
            setOnline(true);
            launch();
            final ViewGroup content = game.findViewById(android.R.id.content);
            // The surface plus three banner layouts make four children, so the house ad is the
            // fifth.
            await(() -> content.getChildCount() == 5);
            View ad = content.getChildAt(4);
            ImageView image = ad.findViewById(R.id.image);
            assertNotNull(image.getDrawable());

            image.performClick();
            Intent click = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, click.getAction());
            assertEquals("http://localhost:" + AdServer.PORT + "/click", click.getDataString());
            // The server counts the record request a little later, so the test waits for it.
            await(() -> server.records.get() == 1);

            ad.findViewById(R.id.closebutton).performClick();
            assertEquals(View.GONE, ad.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void noHouseAdOfflineOrWhenTheReplyIsNotOne() throws Exception {
        launch();
        // Offline, the fetch task is never created.
        assertNull(game.mTask);

        setOnline(true);
        launch();
        // No server runs in this test, so the request fails and ServerUtilities answers with
        // status 0; the task finishes without adding a view.
        await(() -> game.mTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(4, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
    }
}
