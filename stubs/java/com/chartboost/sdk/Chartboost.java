// Stand-in for the Chartboost ad SDK: no network; it keeps the lifecycle calls, the cached and the shown interstitials.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Chartboost {

    public static final List<String> lifecycle = new ArrayList<String>();
    public static final Set<String> cached = new HashSet<String>();
    public static final List<String> shown = new ArrayList<String>();
    public static boolean autoCache;

    /**
     * Ignores the app id and signature and only clears the recorded calls and ads, unlike
     * Chartboost, which starts its SDK with them.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        lifecycle.clear();
        cached.clear();
        shown.clear();
    }

    public static void setAutoCacheAds(boolean autoCacheAds) {
        autoCache = autoCacheAds;
    }

    public static void cacheInterstitial(String location) {
        cached.add(location);
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(String location) {
        if (cached.remove(location)) {
            shown.add(location);
        }
    }

    public static void onCreate(Activity activity) {
        lifecycle.add("onCreate");
    }

    public static void onStart(Activity activity) {
        lifecycle.add("onStart");
    }

    public static void onResume(Activity activity) {
        lifecycle.add("onResume");
    }

    public static void onPause(Activity activity) {
        lifecycle.add("onPause");
    }

    public static void onStop(Activity activity) {
        lifecycle.add("onStop");
    }

    public static void onDestroy(Activity activity) {
        lifecycle.add("onDestroy");
    }
}
