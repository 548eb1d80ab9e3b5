package com.calmeno.clb.mvp.ui;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) decryption of Base64 text, used for values kept encrypted in the
 * preferences. The key's UTF-8 bytes are cut or zero-padded to 16 bytes (AES-128).
 */
public class AESUtil {
    private AESUtil() {
    }

    /** The plain text; "" when the input is empty or does not decrypt with the key. */
    public static String decrypt(String content, String key) {
        if (TextUtils.isEmpty(content) || key == null) {
            return "";
        }
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
