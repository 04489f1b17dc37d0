// Stand-in for AdMob's ad request: it keeps its test devices.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only test devices, whereas AdMob's request also carries keywords and other targeting.
 */
public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    public final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static final class Builder {

        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
