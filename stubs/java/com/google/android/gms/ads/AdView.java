// Stand-in for AdMob's banner: a real, empty View that keeps its unit, size and the request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
