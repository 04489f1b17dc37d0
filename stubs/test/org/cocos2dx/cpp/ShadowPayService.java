// Stand-in for the game's native library (libcocos2dcpp): a Robolectric shadow of PayService's natives that records
// each call the Java side makes into the game's C++.
package org.cocos2dx.cpp;

import com.elvario.taijiman.service.PayService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@Implements(PayService.class)
public class ShadowPayService extends ShadowActivity {

    public static final List<String> calls = new ArrayList<String>();

    @Implementation
    protected static void GetGooglePlayername(String data) {
        calls.add("GetGooglePlayername(" + data + ")");
    }

    @Implementation
    protected static void SetGooglePlayername(String data) {
        calls.add("SetGooglePlayername(" + data + ")");
    }

    @Implementation
    protected static void GetPay(int purchaseId) {
        calls.add("GetPay(" + purchaseId + ")");
    }

    @Implementation
    protected static void CanclePay(int purchaseId) {
        calls.add("CanclePay(" + purchaseId + ")");
    }

    @Implementation
    protected static void pauseSound() {
        calls.add("pauseSound()");
    }

    @Implementation
    protected static void resumeSound() {
        calls.add("resumeSound()");
    }
}
