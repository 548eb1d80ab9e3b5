package com.calmeno.clb.utils;

import android.util.Base64;

import com.calmeno.clb.config.LiveConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM login signature (UserSig) of a user, made on the device for testing: HMAC-SHA256 of
 * the user, app id and times with the app's secret key, put into a compressed, URL-safe Base64
 * JSON. The secret key of the IM account is not part of this build (placeholder), so the IM
 * service refuses the signature and the live chat login fails as it would with a wrong key.
 */
public class GenerateTestUserSig {
    private static final String SECRETKEY = "";
    /** Valid for seven days. */
    private static final int EXPIRETIME = 604800;

    private GenerateTestUserSig() {
    }

    public static String genTestUserSig(String userId) {
        long currTime = System.currentTimeMillis() / 1000;
        String identifier = userId == null ? "" : userId;
        String base = "TLS.identifier:" + identifier + "\n"
                + "TLS.sdkappid:" + LiveConfig.IMsdkAppID + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        try {
            JSONObject sig = new JSONObject();
            sig.put("TLS.ver", "2.0");
            sig.put("TLS.identifier", identifier);
            sig.put("TLS.sdkappid", LiveConfig.IMsdkAppID);
            sig.put("TLS.expire", EXPIRETIME);
            sig.put("TLS.time", currTime);
            sig.put("TLS.sig", hmacSha256(base));

            Deflater deflater = new Deflater();
            deflater.setInput(sig.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[2048];
            int length = deflater.deflate(buffer);
            deflater.end();
            String encoded = Base64.encodeToString(Arrays.copyOfRange(buffer, 0, length), Base64.NO_WRAP);
            return encoded.replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException e) {
            return "";
        }
    }

    private static String hmacSha256(String content) {
        try {
            // An empty key is not accepted by SecretKeySpec; a single zero byte stands for it.
            byte[] key = SECRETKEY.isEmpty() ? new byte[1] : SECRETKEY.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] digest = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
