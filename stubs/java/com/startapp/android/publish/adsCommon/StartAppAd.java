// Stand-in for the StartApp ad SDK: no network; it counts the ads it is asked to show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static boolean splashDisabled;
    public static int shows;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void showAd(Context context) {
        shows++;
    }
}
