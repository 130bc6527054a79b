/*
 * Encrypts and decrypts text for the backend with the iv and secret pair given to each instance,
 * and derives the hashed path segment for sale appointments. The static key and iv constants are
 * resolved once at class load through setting, so later changes to the system properties do not
 * affect them. A new Cipher is built for every encrypt or decrypt call.
 */
package com.dorvonia.tizi.util;

import android.app.Activity;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, shared with the backend. Each key pair comes from the
 * system properties tizi.aes.NAME.iv / tizi.aes.NAME.key, else from tizi.aes.iv / tizi.aes.key
 * (16 characters each).
 */
public class AESEncryptionUtils {
    public static final String key = setting("sale", "key");
    public static final String salebeask_iv = setting("sale", "iv");
    public static final String salebeask_list_iv = setting("salelist", "iv");
    public static final String salebeask_list_key = setting("salelist", "key");
    public static final String list_iv = setting("list", "iv");
    public static final String list_key = setting("list", "key");
    public static final String jj_iv = setting("jj", "iv");
    public static final String jj_key = setting("jj", "key");
    public static final String cg_yy_iv = setting("cgyy", "iv");
    public static final String cg_yy_key = setting("cgyy", "key");

    private final String iv;
    private final String secret;

    public AESEncryptionUtils(String iv, String secret) {
        this.iv = iv;
        this.secret = secret;
    }

    private static String setting(String name, String part) {
        // Lookup order, e.g. for name "sale" and part "key": tizi.aes.sale.key, then tizi.aes.key,
        // then a built-in default for that part.
        return System.getProperty("tizi.aes." + name + "." + part,
                System.getProperty("tizi.aes." + part, "iv".equals(part) ? "tizi-dev-aes-iv0" : "tizi-dev-aes-key"));
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The UTF-8 bytes of the strings are the raw key and IV, so the IV must be 16 bytes and
        // the key 16, 24 or 32 bytes; any other length makes init throw.
        cipher.init(mode, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public String encrypt(String plain) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String encrypted) throws Exception {
        // trim removes surrounding whitespace or newlines before Base64 decoding; a wrong key or
        // altered text makes doFinal throw.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
    }

    /** Last path segment of a sale appointment: md5 of time + plate + token, which the backend checks. */
    public static String checkDynamicUrl(String time, String plateNumber, String token) {
        try {
            // The three parts are joined without separators, so the backend must join them in the
            // same order to get the same digest.
            byte[] digest = MessageDigest.getInstance("MD5").digest((time + plateNumber + token).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte turn the 16-byte digest into a 32-character
                // string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the traffic goes through a proxy (a capture tool). */
    public static boolean isPacketCaptureEnabled(Activity activity) {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
