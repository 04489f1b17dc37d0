/*
 * Base of the Robolectric tests. Before each test it clears the recorded game callbacks and takes
 * the device offline. launch builds whichever activity the manifest's launcher intent names and
 * runs it through create, start and resume. It then drains the main looper, so work posted during
 * launch, such as billing setup, is done.
 */
package com.raldanex.crossfire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.cocos2dx.cpp.ShadowPayService;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

// Starts the game as Android does, from the manifest's launcher intent; the device is offline unless a test says otherwise
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    /**
     * Null until a test calls launch.
     */
    CrossFire2 game;

    @Before
    public void offline() {
        // calls is static; left uncleared, each test would also see the callbacks of earlier
        // tests.
        ShadowPayService.calls.clear();
        setOnline(false);
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline means no active network at all, which ConnectionDetector reads as not connected.
        shadowOf(connectivity).setActiveNetworkInfo(!online ? null : ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @SuppressWarnings("unchecked")
    CrossFire2 launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.ralmelin.deadcityzombies.war");
        // The cast is unchecked because Class.forName cannot prove that the named class is an
        // Activity.
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(
            launcher.getComponent().getClassName());
        game = (CrossFire2) Robolectric.buildActivity(activity, launcher).setup().get();
        idle();
        return game;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
