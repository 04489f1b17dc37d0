// Stand-in for the Airpush ad SDK's settings: it keeps what it is given.
package com.kjrcli.rcaknx221578;

public class AdConfig {

    public static int appId;
    public static String apiKey;

    public static void setAppId(int id) {
        appId = id;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
