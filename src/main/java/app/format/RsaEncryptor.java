/*
 * Encrypts short strings with an RSA public key supplied as Base64 text and returns the ciphertext
 * as Base64. encryptRsa loads the key through loadPublicKey on every call, and encrypt forwards to
 * it unchanged.
 */
package app.format;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaEncryptor {
   public static String encryptRsa(String plainText, String publicKeyStr) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException {
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      PublicKey key = loadPublicKey(publicKeyStr);
      // Mode 1 is Cipher.ENCRYPT_MODE. PKCS#1 v1.5 padding caps the input at the key size in bytes
      // minus 11, for example 245 UTF-8 bytes for a 2048-bit key, and longer text throws
      // IllegalBlockSizeException. The padding is randomised, so the same input gives different
      // output each time.
      cipher.init(1, key);
      byte[] plainBytes = plainText.getBytes(StandardCharsets.UTF_8);
      // NO_WRAP keeps the result on one line with no trailing newline.
      return Base64.encodeToString(cipher.doFinal(plainBytes), Base64.NO_WRAP);
   }

   public static PublicKey loadPublicKey(String publicKeyStr) throws InvalidKeySpecException, NoSuchAlgorithmException {
      // The string must be Base64 of an X.509 SubjectPublicKeyInfo DER encoding. Malformed Base64
      // throws IllegalArgumentException, and a wrong key structure throws InvalidKeySpecException.
      byte[] publicKeyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
      X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKeyBytes);
      return KeyFactory.getInstance("RSA").generatePublic(spec);
   }

   // encryptRsa under the name the portfolio screen calls.
   public static String encrypt(String plainText, String publicKeyStr) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException {
      return encryptRsa(plainText, publicKeyStr);
   }
}
