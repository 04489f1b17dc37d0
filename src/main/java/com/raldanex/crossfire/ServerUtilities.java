package com.raldanex.crossfire;

import android.content.Context;
import android.util.Log;

import com.ralmelin.deadcityzombies.war.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

// Talks to the house-ad server, whose address is the string resource ad_server_url.
// Every reply is "status|message|data"; a failed request gives status "0".
public class ServerUtilities {

    private static final int TIMEOUT_MS = 10000;

    // Asks the ad server for the house ads of the given type
    public String getAds(Context context, String type) {
        try {
            return get(context.getString(R.string.ad_server_url) + "ads?type="
                + URLEncoder.encode(type, "UTF-8"));
        } catch (IOException e) {
            return failure(e);
        }
    }

    // Reports an ad's click to its record url
    public String getAdsImpression(Context context, String url) {
        try {
            return get(url);
        } catch (IOException e) {
            return failure(e);
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "0|HTTP " + connection.getResponseCode() + "|";
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String failure(IOException e) {
        Log.e("ServerUtilities", "request failed", e);
        return "0|" + e + "|";
    }
}
