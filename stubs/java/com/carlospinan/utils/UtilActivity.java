// Stand-in for the Google Play Games glue's activity: each start begins signed out.
package com.carlospinan.utils;

import android.os.Bundle;

import com.elvario.taijiman.service.PayService;

public class UtilActivity extends PayService {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NativeUtils.signedIn = false;
        super.onCreate(savedInstanceState);
    }
}
