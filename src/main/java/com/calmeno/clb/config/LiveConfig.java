package com.calmeno.clb.config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Live streaming settings: the IM app id and chat room, the push / pull domains and app name of
 * the stream URLs, the prefixes of the room's control messages and the anchor's function keys,
 * and the signing of push URLs. Domains and ids are placeholders of this build.
 */
public class LiveConfig {
    /** IM SDK app id (placeholder; the real one comes with the live service account). */
    public static final int IMsdkAppID = 0;
    /** The shared chat room group of the live rooms. */
    public static final String ChatRoomGroupId = "clb_live_chat_room";

    public static final String PushDomainName = "push.live.example";
    public static final String PullDomainName = "pull.live.example";
    public static final String AppName = "live";

    /**
     * The stream key the server sends is wrapped in the MD5 of these two strings, which are cut
     * out of it before use.
     */
    public static final String sign1 = "clb_live_sign_1";
    public static final String sign2 = "clb_live_sign_2";

    /** Room messages starting with these are control messages, not chat. */
    public static final String PEOPLE_ENTER = "#people_enter#";
    public static final String PEOPLE_LEAVE = "#people_leave#";
    public static final String PEOPLE_ZAN = "#people_zan#";
    public static final String PEOPLE_MUTE = "#people_mute#";
    public static final String PEOPLE_ADMIN = "#people_admin#";

    /** The anchor's function panel keys. */
    public static final String FUNCTION_TURN_OVER = "turn_over";
    public static final String FUNCTION_MIC = "mic";
    public static final String FUNCTION_BEAUTY = "beauty";
    public static final String FUNCTION_FILTER = "filter";
    public static final String FUNCTION_SHARE = "share";

    private LiveConfig() {
    }

    /** Lower-case hex MD5 of the text. */
    public static String MD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The signing part of a push URL valid until txTime (Unix seconds):
     * "txSecret=MD5(key + streamName + hex(txTime))&txTime=hex(txTime)"; "" without a key.
     */
    public static String getSafeUrl(String key, String streamName, long txTime) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        String hexTime = Long.toHexString(txTime).toUpperCase(Locale.US);
        return "txSecret=" + MD5(key + streamName + hexTime) + "&txTime=" + hexTime;
    }
}
