/*
 * Encrypts text to upper-case hex and back with AES. The key is the first 16 bytes of the SHA-256
 * digest of the key string. Both directions go through run, so the same key string must be given
 * to each.
 */
package app.upi.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The gateway's message encryption: AES with a 128-bit key taken from the SHA-256 of the merchant
 * key, the cipher text written as upper-case hex.
 */
public class HexAesCipher {

    public String encrypt(String plainText, String key) {
        byte[] bytes = run(Cipher.ENCRYPT_MODE, plainText.getBytes(StandardCharsets.UTF_8), key);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two hex digits, so the output is twice the cipher text's length;
            // for example the byte -1 prints as "FF".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public String decrypt(String hexText, String key) {
        // Two hex digits make one byte, so an odd-length text drops its last digit, and a non-hex
        // pair throws NumberFormatException.
        byte[] bytes = new byte[hexText.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexText.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(run(Cipher.DECRYPT_MODE, bytes, key), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input, String key) {
        try {
            // SHA-256 gives 32 bytes and only the first 16 form the key, so the key is always 128
            // bits whatever the key string's length.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Any cipher failure, such as padding that does not check out under this key, reaches
            // the caller unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
