// Stand-in for AdMob's interstitial: loaded by loadAd, closed as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public String adUnitId;
    public static int loads;
    public static int shows;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Loads at once and never fails, unlike AdMob, which loads over the network and can report a
     * failure.
     */
    public void loadAd(AdRequest request) {
        loads++;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shows++;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
