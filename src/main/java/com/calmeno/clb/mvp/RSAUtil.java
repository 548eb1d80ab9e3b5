/*
 * Generates 2048-bit RSA key pairs and passes keys around as Base64 text, rebuilding them with
 * KeyFactory from X.509 (public) or PKCS#8 (private) encodings. encrypt and decrypt are an inverse
 * pair: each rebuilds its key through getPublicKey or getPrivateKey and then runs one Cipher
 * block. sign and checkSign are an inverse pair using SHA256withRSA over UTF-8 bytes. genSignData
 * turns a JSON object into a sorted key=value string that can be given to sign as its content.
 */
package com.calmeno.clb.mvp;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.calmeno.clb.utils.StringUtils;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * Key length in bits for generateKeyPair, so every generated modulus is 2048 bits long.
     */
    private static int KEYSIZE = 2048;

    /**
     * RSA密钥对对象
     */
    public static Map<String, String> generateKeyPair() throws Exception {
        /** RSA算法要求有一个可信任的随机数源 */
        SecureRandom sr = new SecureRandom();
        /** 为RSA算法创建一个KeyPairGenerator对象 */
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        /** 利用上面的随机数据源初始化这个KeyPairGenerator对象 */
        kpg.initialize(KEYSIZE, sr);
        /** 生成密匙对 */
        KeyPair kp = kpg.generateKeyPair();
        /** 得到公钥 */
        Key publicKey = kp.getPublic();

        // For an RSA public key, getEncoded gives X.509 SubjectPublicKeyInfo bytes, the form that
        // getPublicKey and checkSign parse back.
        byte[] publicKeyBytes = publicKey.getEncoded();
        // Base64.DEFAULT inserts a line break every 76 characters, so the stored strings span
        // several lines; the decode calls in this class accept that.
        String pub = new String(Base64.encode(publicKeyBytes, Base64.DEFAULT), ConfigureEncryptAndDecrypt.CHAR_ENCODING);
        /** 得到私钥 */
        Key privateKey = kp.getPrivate();
        // PKCS#8 encoding, the form that getPrivateKey and sign parse back.
        byte[] privateKeyBytes = privateKey.getEncoded();

        String pri = new String(Base64.encode(privateKeyBytes, Base64.DEFAULT), ConfigureEncryptAndDecrypt.CHAR_ENCODING);

        Map<String, String> map = new HashMap<String, String>();
        map.put("publicKey", pub);
        map.put("privateKey", pri);


        RSAPublicKey rsp = (RSAPublicKey) kp.getPublic();
        BigInteger bint = rsp.getModulus();

        // toByteArray is two's-complement, so a 2048-bit modulus, whose top bit is always set,
        // yields 257 bytes with a leading zero byte.
        byte[] b = Base64.encode(bint.toByteArray(), Base64.DEFAULT);
        map.put("modulus", new String(b));

        return map;
    }

    /**
     * 公钥加密
     */
    public static String encrypt(String content, String publicKeyStr) throws Exception {
        PublicKey publicKey = getPublicKey(publicKeyStr);
        /** 得到Cipher对象来实现对源数据的RSA加密 */
        Cipher cipher = Cipher.getInstance(ConfigureEncryptAndDecrypt.RSA_ALGORITHM);
        // A single doFinal call handles one RSA block, so the content's byte length must fit
        // within the key size minus padding overhead, or doFinal throws.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Uses the platform default charset, and decrypt rebuilds the string with the default too,
        // so both ends must share that charset for text to round-trip.
        byte[] b = content.getBytes();
        /** 执行加密操作 */
        byte[] b1 = cipher.doFinal(b);
        return new String(Base64.encode(b1, Base64.DEFAULT), ConfigureEncryptAndDecrypt.CHAR_ENCODING);
    }

    /**
     * @param content
     * @param privateKeyStr 私钥初始化
     * @return
     */
    public static String decrypt(String content, String privateKeyStr) throws Exception {
        PrivateKey privateKey = getPrivateKey(privateKeyStr);
        /** 得到Cipher对象对已用公钥加密的数据进行RSA解密 */
        Cipher cipher = Cipher.getInstance(ConfigureEncryptAndDecrypt.RSA_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Input must be Base64 text of the kind encrypt returns; line breaks from Base64.DEFAULT
        // are accepted.
        byte[] b1 = Base64.decode(content.getBytes(), Base64.DEFAULT);
        /** 执行解密操作 */
        byte[] b = cipher.doFinal(b1);
        return new String(b);
    }

    //根据字符串公钥构建公钥对象
    public static PublicKey getPublicKey(String modulus) throws Exception {
        // Despite the parameter name, the string must be the Base64 of an X.509-encoded public
        // key, such as the publicKey entry of generateKeyPair, not its modulus entry.
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(modulus.getBytes(), Base64.DEFAULT));
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = factory.generatePublic(spec);
        return publicKey;

    }

    //根据字符串私钥构建私钥对象
    public static PrivateKey getPrivateKey(String privateKeyStr) throws Exception {
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyStr.getBytes(), Base64.DEFAULT));
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = factory.generatePrivate(spec);
        return privateKey;

    }

    /**
     * Shared constants, including the transformation name used by encrypt and decrypt and the
     * charset name used to turn Base64 bytes into strings.
     */
    public interface ConfigureEncryptAndDecrypt {
        /**
         * 加解密算法/工作模式/填充方式
         */
        String AES_ALGORITHM = "AES/CBC/PKCS5Padding";
        int DEFAULT = android.util.Base64.DEFAULT;
        String RSA_ALGORITHM = "RSA";
        String CHAR_ENCODING = "UTF-8";
        String PRIVATEKEY = "YOUR_PRIVATE_KEY";
        String PUBLICKEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSJk5DXzEPqHqUSuXheuyULeOgoeBnbyMgofPShRkSBgNw98agTZmYFCfJ75DDeO4ooAjSeT6Yte34sY0G5wdkAUD6lkaQCtd8HNr1Vu6RxM5d+/W/GzrG2JZj+3Us5aDg1AgC2lE4jArfHfGgknANKaIfbnnpCiidSv9iWEZB6wIDAQAB";
    }

    /**
     * 签名加密
     * content:待签名内容
     */
    public static String sign(String content, String privateKeyStr) {

        // Any failure, such as a malformed key string, is swallowed and the method returns null,
        // so callers must check for null.
        try {

            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKeyStr.getBytes(), Base64.DEFAULT));


            KeyFactory keyf = KeyFactory.getInstance("RSA");

            PrivateKey myprikey = keyf.generatePrivate(priPKCS8);

            Signature signet = Signature.getInstance("SHA256WithRSA");

            signet.initSign(myprikey);
            // Content is hashed as UTF-8 bytes, and checkSign uses the same charset, so a
            // signature made on one device verifies on another.
            signet.update(content.getBytes("UTF-8"));

            byte[] siganature = signet.sign();
            return new String(Base64.encode(siganature, Base64.DEFAULT));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 验证签名
     */
    public static boolean checkSign(String content, String sign, String publicKeyStr) {
        // Returns false both for a signature mismatch and for any exception, such as bad Base64 or
        // unparsable key bytes.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKeyStr, Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initVerify(pubKey);
            signature.update(content.getBytes("utf-8"));
            boolean bverify = signature.verify(Base64.decode(sign, Base64.DEFAULT));
            return bverify;
        } catch (Exception e) {
        }
        return false;
    }

    public static String genSignData(JSONObject jsonObject) {
        StringBuffer content = new StringBuffer();

        // 按照key做首字母升序排列
        List<String> keys = new ArrayList<String>(jsonObject.keySet());
        // String.compareTo orders by UTF-16 code unit, so uppercase keys sort before lowercase
        // ones.
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if ("sign".equals(key)) {
                continue;
            }
            String value = jsonObject.getString(key);
            if (StringUtils.isEmpty(value)) {
                continue;
            }

            // The separator depends on the loop index, not on whether anything was appended yet,
            // so a skipped first key leaves a leading ampersand.
            content.append((i == 0 ? "" : "&") + key + "=" + value);

        }
        String signSrc = content.toString();
        // Example: for {sign:x, type:1, time:2} the sorted keys are sign, time, type; sign at
        // index 0 is skipped, giving &time=2&type=1, which this step trims to time=2&type=1.
        if (signSrc.startsWith("&")) {
            signSrc = signSrc.replaceFirst("&", "");
        }
        return signSrc;
    }
}
