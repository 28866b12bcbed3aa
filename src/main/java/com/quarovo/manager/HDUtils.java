/*
 * Fetches the app's ad config with an HTTP GET whose query carries the app id, channel and
 * version, and parses the body as a JSON object. Every failure, from encoding to parsing, comes
 * back as null rather than an exception.
 */
package com.quarovo.manager;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class HDUtils {

    /**
     * Asks the self-hosted config server (AdsConfig.SELF_AD_URL) for this app's ad settings and
     * returns its JSON answer. Returns null when there is no answer, an error status or bad JSON.
     */
    public static JSONObject requestSelfAdData(String appId, String channel, String version) {
        HttpURLConnection connection = null;
        try {
            // URL-encoding keeps a value that contains spaces, & or = from splitting the query; a
            // null argument makes encode throw, which the catch turns into null.
            String query = "?app_id=" + URLEncoder.encode(appId, "UTF-8")
                    + "&channel=" + URLEncoder.encode(channel, "UTF-8")
                    + "&version=" + URLEncoder.encode(version, "UTF-8");
            connection = (HttpURLConnection) new URL(AdsConfig.SELF_AD_URL + query).openConnection();
            // Connecting and each read give up after 5 s, so a dead or stalled server cannot block
            // the caller indefinitely.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode sends the request; any status but 200, even another 2xx, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read and decoded as UTF-8 before parsing; malformed JSON
                // throws and ends in the catch.
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Log.w("HDSDK", "self ad data request failed: " + e);
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
