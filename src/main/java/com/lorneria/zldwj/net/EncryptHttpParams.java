/*
 * Builds the common query string, splits such a string into a map, and signs a map. Signing adds a
 * millisecond timestamp, then an HMAC-SHA1 over all pairs sorted by key. sign covers whatever
 * pairs the map holds when it is called, so pairs parsed by getParams must be in the map before
 * signing.
 */
package com.lorneria.zldwj.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.lorneria.zldwj.Constants;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Common request parameters and their HMAC-SHA1 signature. */
public class EncryptHttpParams {

    private static final String SIGN_KEY = "zldwj_app_sign_key";

    public static String getParam(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup fails, version_name is left empty rather than null. No value is
        // URL-encoded.
        return "os=android&version_name=" + versionName + "&oaid=" + Constants.sdk_oaid;
    }

    public static Map<String, String> getParams(String query) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            // Pairs with no '=' or an empty key are dropped, and a later duplicate key overwrites
            // an earlier one; for example "a=1&b&=2&a=3" gives {a=3}.
            if (i > 0) {
                map.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        return map;
    }

    public static String hmacsha1(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // NO_WRAP keeps the text on one line, so the 20-byte digest becomes 28 Base64
            // characters.
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Algorithm and key errors are rethrown unchecked, so a request fails loudly instead
            // of going out unsigned.
            throw new IllegalStateException(e);
        }
    }

    public static void sign(Map<String, String> map) {
        // The timestamp is added before the text is built, so it is signed along with the other
        // pairs.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in String order, so the signed text does not depend on the map's
        // order; for example {os=android, b=1, timestamp=5} signs "b=1&os=android&timestamp=5".
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        map.put("signature", hmacsha1(sb.toString()));
    }
}
