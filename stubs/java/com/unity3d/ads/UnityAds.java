// Stand-in for the Unity Ads SDK: no network; a video is ready once the main looper runs after initialize,
// and show plays it to finishState (to the end unless a test says otherwise).
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum FinishState { COMPLETED, SKIPPED }

    public enum UnityAdsError { SHOW_ERROR }

    static final String PLACEMENT = "video";

    static IUnityAdsListener listener;
    static boolean ready;
    public static boolean debugMode;
    public static FinishState finishState = FinishState.COMPLETED;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onUnityAdsReady(PLACEMENT);
            }
        });
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        ready = false;
        listener.onUnityAdsStart(PLACEMENT);
        listener.onUnityAdsFinish(PLACEMENT, finishState);
    }
}
