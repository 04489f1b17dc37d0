// Stand-in for the Airpush ad SDK: no network; it keeps whether its banner is up.
package com.kjrcli.rcaknx221578;

import android.app.Activity;

public class Main {

    public static boolean bannerShown;

    public Main(Activity activity) {
        bannerShown = false;
    }

    public void start360BannerAd(Activity activity) {
        bannerShown = true;
    }

    public void remove360BannerAd(Activity activity) {
        bannerShown = false;
    }
}
