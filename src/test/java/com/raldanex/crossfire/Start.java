/*
 * Prints a launch summary instead of asserting anything. It launches online and reports billing,
 * video readiness, cached interstitials and the Airpush banner. It then waits up to 5 s for a
 * house ad and lists what the content view holds.
 */
package com.raldanex.crossfire;

import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.kjrcli.rcaknx221578.Main;
import com.unity3d.ads.UnityAds;

import org.junit.Test;

// The game's start: CrossFire2 launched from the launcher intent under Robolectric, online, with the stand-ins of
// stubs/; it says what started. Run: mvn -q test -Dtest=Start
public class Start extends GameTest {

    @Test
    public void start() throws Exception {
        setOnline(true);
        launch();
        System.out.println("started " + game.getComponentName().flattenToShortString()
            + "; billing set up: " + CrossFire2.mHelper.setUp + "; Unity Ads video ready: " + UnityAds.isReady()
            + "; Chartboost cached: " + Chartboost.cached + "; Airpush banner up: " + Main.bannerShown);
        ViewGroup content = game.findViewById(android.R.id.content);
        // Drains the main looper every 100 ms until a fifth child appears or the time runs out.
        for (long end = System.currentTimeMillis() + 5000; content.getChildCount() < 5
            && System.currentTimeMillis() < end; Thread.sleep(100)) {
            idle();
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // Banner layouts hold a single view, so the ad inside is printed instead of the
            // layout.
            System.out.println("on screen: " + (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1
                ? ((ViewGroup) view).getChildAt(0) : view));
        }
        // Past the surface and three banners, a fifth child is the house ad.
        System.out.println(content.getChildCount() > 4 ? "house ad shown" : "no house ad (is the ad server running?)");
    }
}
