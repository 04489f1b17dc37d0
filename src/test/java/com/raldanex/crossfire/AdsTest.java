package com.raldanex.crossfire;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.elvario.taijiman.service.PayService;
import com.google.android.gms.ads.InterstitialAd;
import com.kjrcli.rcaknx221578.Main;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.ShadowPayService;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class AdsTest extends GameTest {

    /**
     * Content index 0 is the game surface, and 1 to 3 are banner layouts that each hold their
     * AdView as the only child.
     */
    View banner(int layout) {
        return ((ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(layout)).getChildAt(0);
    }

    @Test
    public void rewardedVideoPaysWhenReadyElseCancels() throws Exception {
        launch();
        // Offline, request 16 is still rewarded, while 18 is cancelled and leaves the
        // connection-error toast.
        PayService.pay(16);
        PayService.pay(18);
        assertEquals(Arrays.asList("GetPay(16)", "CanclePay(18)"), ShadowPayService.calls);
        assertEquals("Connect error. Please try connect to internet or try again later.",
            ShadowToast.getTextOfLatestToast());

        idle();
        UnityAds.finishState = UnityAds.FinishState.SKIPPED;
        PayService.pay(22);
        // finishState is static, so it is reset at once rather than leak into later tests.
        UnityAds.finishState = UnityAds.FinishState.COMPLETED;
        // Index 2 comes after the callbacks for requests 16 and 18.
        assertEquals("CanclePay(22)", ShadowPayService.calls.get(2));
    }

    @Test
    public void bannersFollowPayWhileAdsAreOn() throws Exception {
        launch();
        // Requests 306 and 307 show banners 2 and 3, and 309 and 310 hide them.
        PayService.pay(306);
        PayService.pay(307);
        assertEquals(View.VISIBLE, banner(2).getVisibility());
        assertEquals(View.VISIBLE, banner(3).getVisibility());
        PayService.pay(309);
        PayService.pay(310);
        assertEquals(View.GONE, banner(2).getVisibility());
        assertEquals(View.GONE, banner(3).getVisibility());

        // Request 301 takes the Airpush banner down, and 305 puts it up along with AdMob banner 1,
        // which 302 then hides.
        PayService.pay(301);
        assertFalse(Main.bannerShown);
        PayService.pay(305);
        assertTrue(Main.bannerShown);
        assertEquals(View.VISIBLE, banner(1).getVisibility());
        PayService.pay(302);
        assertEquals(View.GONE, banner(1).getVisibility());

        // With removeads set to "1" in MyPref, these requests bring no AdMob banner back, though
        // the Airpush banner still goes up.
        game.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("removeads", "1").commit();
        PayService.pay(301);
        PayService.pay(305);
        PayService.pay(306);
        assertTrue(Main.bannerShown);
        assertEquals(View.GONE, banner(1).getVisibility());
        assertEquals(View.GONE, banner(2).getVisibility());
    }

    @Test
    public void interstitialsShowOnceReady() throws Exception {
        launch();
        PayService.pay(401);
        PayService.pay(401);
        assertEquals(Arrays.asList("Home Screen"), Chartboost.shown);
        assertTrue(Chartboost.hasInterstitial("Home Screen"));

        int shows = InterstitialAd.shows;
        // Nothing shows before the AdMob load, which LaunchTest shows comes 2 s after launch.
        CrossFire2.displayInterstitial();
        assertEquals(shows, InterstitialAd.shows);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        int loads = InterstitialAd.loads;
        int startAppShows = StartAppAd.shows;
        CrossFire2.displayInterstitial();
        assertEquals(shows + 1, InterstitialAd.shows);
        assertEquals(loads + 1, InterstitialAd.loads);
        assertEquals(startAppShows + 1, StartAppAd.shows);
    }

    @Test
    public void gameWallIsNotAvailable() throws Exception {
        launch();
        PayService.pay(403);
        assertEquals("Please connect to internet to continue or try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundIsPausedAndResumed() throws Exception {
        launch();
        // Requests 320 and 321 come back as pauseSound and resumeSound, in that order.
        PayService.pay(320);
        PayService.pay(321);
        assertEquals(Arrays.asList("pauseSound()", "resumeSound()"), ShadowPayService.calls);
    }
}
