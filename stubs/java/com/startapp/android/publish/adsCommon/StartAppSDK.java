// Stand-in for the StartApp ad SDK's start: it keeps the app id.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    public static String appId;

    public static void init(Activity activity, String id) {
        appId = id;
    }
}
