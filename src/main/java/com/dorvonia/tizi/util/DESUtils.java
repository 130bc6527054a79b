/*
 * Encrypts and decrypts strings with DES using a key and an initialization vector, both picked by
 * index from paired static arrays, and passes ciphertext as single-line Base64. decryptDoNet
 * undoes encryptAsDoNet when both are called with the same idx. main builds AESEncryptionUtils
 * helpers from paired iv/key constants, decrypts with them and prints a result.
 */
package com.dorvonia.tizi.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {

    /**
     * key and keyIv are parallel two-element arrays, so idx must be 0 or 1; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String[] key = {"", ""};

    private static String[] keyIv = {"", ""};

    public static String decryptDoNet(String encryptdStr, int idx) throws Exception {
        Cipher cipher = Cipher.getInstance("");
        // DESKeySpec uses only the first eight bytes and throws InvalidKeyException when given
        // fewer.
        DESKeySpec desKeySpec = new DESKeySpec(key[idx].getBytes(""));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(keyIv[idx].getBytes(""));
        cipher.init(Cipher.DECRYPT_MODE, securekey, iv);
        // Steps run in reverse of encryption: Base64-decode first, then decrypt.
        byte[] plainTextA = Base64.decode(encryptdStr, Base64.NO_WRAP);
        byte[] plainText = cipher.doFinal(plainTextA);
        // Decodes with the default charset, matching the getBytes() call in encryptAsDoNet, so a
        // round trip holds only when both run under the same default.
        return new String(plainText);
    }

    /**
     * 按 .net 应用程序加密
     */

    public static String encryptAsDoNet(String plainStr, int idx) throws Exception {
        Cipher cipher = Cipher.getInstance("");
        DESKeySpec desKeySpec = new DESKeySpec(key[idx].getBytes(""));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        IvParameterSpec iv = new IvParameterSpec(keyIv[idx].getBytes(""));
        cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);
        byte[] encryption2B = cipher.doFinal(plainStr.getBytes());
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(encryption2B, Base64.NO_WRAP);
    }

    public static void main(String[] args) {
        AESEncryptionUtils jjAESEncryptionUtils = new AESEncryptionUtils(AESEncryptionUtils.jj_iv, AESEncryptionUtils.jj_key);
        AESEncryptionUtils salebeaskListUtils = new AESEncryptionUtils(AESEncryptionUtils.salebeask_list_iv, AESEncryptionUtils.salebeask_list_key);
        AESEncryptionUtils listAESEncryptionUtils = new AESEncryptionUtils(AESEncryptionUtils.list_iv, AESEncryptionUtils.list_key);
        AESEncryptionUtils cgYyAESEncryptionUtils = new AESEncryptionUtils(AESEncryptionUtils.cg_yy_iv, AESEncryptionUtils.cg_yy_key);
        try {
            String en3 = salebeaskListUtils.decrypt("");
            String en4 = salebeaskListUtils.decrypt("");
            String en5 = listAESEncryptionUtils.decrypt("");
            String en6 = listAESEncryptionUtils.decrypt("");
            String en7 = listAESEncryptionUtils.decrypt("");
            String en8 = cgYyAESEncryptionUtils.decrypt("");
            String en9 = cgYyAESEncryptionUtils.decrypt("");
            System.out.println("" +
                    "" + en9);
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked because main declares no throws clause.
            throw new RuntimeException(e);
        }
    }
}
