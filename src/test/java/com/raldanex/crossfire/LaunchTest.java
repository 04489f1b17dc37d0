/*
 * Checks what one launch sets up: the engine surface and three banners, billing, the video and
 * interstitial ads, and the Airpush banner. It also checks that a left-over purchase is consumed
 * and bought ad removal is respected, that bridge calls reach the game, and that activity results
 * go to billing.
 */
package com.raldanex.crossfire;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.elvario.taijiman.service.PayService;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.PaidIabHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.kjrcli.rcaknx221578.Main;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.ShadowPayService;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

public class LaunchTest extends GameTest {

    @Test
    public void launchSetsUpEngineBillingAndAds() throws Exception {
        // loads is a static count that runs across tests, so only its change is checked.
        int loads = InterstitialAd.loads;
        launch();

        ViewGroup content = game.findViewById(android.R.id.content);
        // Child 0 is the engine surface; each banner layout at 1 to 3 starts GONE but has already
        // been asked to load.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        for (int i = 1; i <= 3; i++) {
            AdView banner = (AdView) ((LinearLayout) content.getChildAt(i)).getChildAt(0);
            assertEquals(View.GONE, banner.getVisibility());
            assertNotNull(banner.request);
        }
        // This is true only because launch drained the main looper, where the setup answer is
        // posted.
        assertTrue(CrossFire2.mHelper.setUp);
        assertTrue(UnityAds.isReady());
        assertTrue(Main.bannerShown);
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume"), Chartboost.lifecycle);
        assertTrue(Chartboost.hasInterstitial("Home Screen"));

        // The AdMob interstitial loads on a 2 s delay, so none is loaded until the looper clock
        // moves forward.
        assertEquals(loads, InterstitialAd.loads);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(loads + 1, InterstitialAd.loads);
    }

    @Test
    public void launchConsumesLeftOverPurchaseAndKeepsRemovedAdsOff() throws Exception {
        // An unconsumed purchase and a stored removeads of "1" stand for a player who paid
        // earlier; launch must consume the purchase, keep Airpush down and load no request for
        // banner 1.
        PaidIabHelper.own(PayService.ITEM_SKU);
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("removeads", "1").commit();
        launch();

        assertFalse(PaidIabHelper.owns(PayService.ITEM_SKU));
        assertFalse(Main.bannerShown);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertNull(((AdView) ((LinearLayout) content.getChildAt(1)).getChildAt(0)).request);
    }

    @Test
    public void resultBridgesTellTheGame() throws Exception {
        launch();
        // Each bridge call comes back as a game callback, and the recorded list keeps them in
        // order.
        PayService.resultAds("ads");
        CrossFire2.getKamcordThumbnail(0);
        PayService.purchaseId = 13;
        PayService.resultlogingoogle("name");
        assertEquals(Arrays.asList("SetGooglePlayername(ads)", "SetGooglePlayername()", "GetGooglePlayername(name)"),
            ShadowPayService.calls);
    }

    @Test
    public void activityResultGoesToBillingHelper() throws Exception {
        launch();
        final int[] handled = new int[1];
        // mHelper is static, so swapping it after launch sends the activity's next result to this
        // recorder.
        CrossFire2.mHelper = new IabHelper(game, "") {
            @Override
            public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
                handled[0] = requestCode;
                return true;
            }
        };
        game.onActivityResult(CrossFire2.RC_REQUEST, 0, null);
        assertEquals(CrossFire2.RC_REQUEST, handled[0]);
    }
}
