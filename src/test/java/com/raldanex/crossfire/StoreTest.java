package com.raldanex.crossfire;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.carlospinan.utils.NativeUtils;
import com.elvario.taijiman.service.PayService;
import com.example.android.trivialdrivesample.util.PaidIabHelper;
import com.kjrcli.rcaknx221578.Main;

import org.cocos2dx.cpp.ShadowPayService;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class StoreTest extends GameTest {

    @Test
    public void unpaidPurchaseIsCancelled() throws Exception {
        launch();
        PayService.pay(13);
        assertEquals(Arrays.asList("CanclePay(13)"), ShadowPayService.calls);
    }

    @Test
    public void paidRemoveAdsIsConsumedAndTakesTheBannersDown() throws Exception {
        launch();
        // mHelper is static, so replacing it after launch makes later purchases paid.
        CrossFire2.mHelper = new PaidIabHelper(game);
        // For paid ad removal, the game is told, the purchase is consumed, removeads is stored and
        // the Airpush banner comes down.
        PayService.pay(17);
        assertEquals(Arrays.asList("GetPay(17)"), ShadowPayService.calls);
        assertFalse(PaidIabHelper.owns(PayService.ITEM_SKU));
        assertEquals("1", game.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("removeads", null));
        assertFalse(Main.bannerShown);

        // Afterwards, request 306 leaves the middle banner GONE instead of showing it.
        PayService.pay(306);
        ViewGroup middle = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(2);
        assertEquals(View.GONE, middle.getChildAt(0).getVisibility());
    }

    @Test
    public void leaderboardsGetTheirScores() throws Exception {
        launch();
        // The scores are split on & and go in order to the rich, achievement, zombie-kill and star
        // boards, and then the leaderboards are shown.
        PayService.leaderboard("10&20&30&40");
        assertEquals(Long.valueOf(10), NativeUtils.scores.get(CrossFire2.LEADERBOARD_ID_RICH));
        assertEquals(Long.valueOf(20), NativeUtils.scores.get(CrossFire2.LEADERBOARD_ID_ACH));
        assertEquals(Long.valueOf(30), NativeUtils.scores.get(CrossFire2.LEADERBOARD_ID_KILLZOMBIE));
        assertEquals(Long.valueOf(40), NativeUtils.scores.get(CrossFire2.LEADERBOARD_ID_STAR));
        assertEquals("leaderboards", NativeUtils.shown);
    }

    @Test
    public void achievementsWaitForSignIn() throws Exception {
        launch();
        NativeUtils.unlocked.clear();
        NativeUtils.increments.clear();
        NativeUtils.shown = null;
        // Launch leaves the player signed out, so nothing is recorded.
        PayService.pay(117);
        assertTrue(NativeUtils.unlocked.isEmpty() && NativeUtils.increments.isEmpty());

        // The first request 30 only signs in; a second one, made while signed in, shows
        // achievements.
        PayService.pay(30);
        assertTrue(NativeUtils.isSignedIn());
        assertNull(NativeUtils.shown);
        PayService.pay(30);
        assertEquals("achievements", NativeUtils.shown);

        // Of these three requests, one unlocks an achievement and two each increment one by a
        // single step; nothing else is touched.
        PayService.pay(117);
        PayService.pay(101);
        PayService.pay(159);
        assertEquals(Arrays.asList("CgkI4aa_1c0OEAIQEQ"), NativeUtils.unlocked);
        assertEquals(Integer.valueOf(1), NativeUtils.increments.get("CgkI4aa_1c0OEAIQAQ"));
        assertEquals(Integer.valueOf(1), NativeUtils.increments.get("CgkI4aa_1c0OEAIQPA"));
        assertEquals(2, NativeUtils.increments.size());
    }

    @Test
    public void googleConnectGivesThePlayerNameToTheGame() throws Exception {
        launch();
        PayService.pay(32);
        assertEquals(Collections.singletonList("SetGooglePlayername(" + NativeUtils.PLAYER_NAME + ")"),
            ShadowPayService.calls);
    }
}
