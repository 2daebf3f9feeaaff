/*
 * Encrypts and decrypts data with a symmetric cipher built from a transformation string, a key and
 * an optional IV that are fixed at construction. Each public call gets a freshly initialised
 * Cipher from createCipher, so calls share no cipher state. The decrypt path unwraps Rhino Wrapper
 * values and accepts raw bytes or text read as hex or Base64. The encrypt path turns input into
 * bytes through JsJava and returns the ciphertext raw, as Base64 or as hex.
 */
package tw.pelrira.engine.internal.js;

import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.mozilla.javascript.Wrapper;


public final class JsCrypto {
   public final String transformation;
   public final byte[] key;
   public final byte[] iv;

   public JsCrypto(String transformation, byte[] key, byte[] iv) {
      super();
      this.transformation = transformation;
      this.key = key;
      this.iv = iv;
   }

   public final Cipher createCipher(int opmode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      // The key algorithm is the part of the transformation before the first '/', AES if that is empty
      String prefix = StringsKt.substringBefore(this.transformation, '/', this.transformation);
      // For example, "AES/CBC/PKCS5Padding" yields "AES" and "/CBC/PKCS5Padding" falls back to
      // "AES". A transformation with no '/' at all, such as "DES", is used whole.
      String algo = prefix.length() == 0 ? "AES" : prefix;
      Cipher cipher = Cipher.getInstance(this.transformation);
      SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, algo);
      // ECB takes no IV, and the JCE rejects an IvParameterSpec for it. The match on "/ECB/"
      // ignores case.
      if (this.iv == null || StringsKt.contains(this.transformation, "/ECB/", true)) {
         cipher.init(opmode, secretKeySpec);
      } else {
         cipher.init(opmode, secretKeySpec, new IvParameterSpec(this.iv));
      }

      return cipher;
   }

   public final byte[] decrypt(Object data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Opmode 2 is Cipher.DECRYPT_MODE.
      Cipher cipher = this.createCipher(2);
      byte[] in;
      if (data instanceof Wrapper) {
         Object unwrapped = ((Wrapper)data).unwrap();
         // When unwrap returns null, the wrapper itself is kept and converted to text below.
         if (unwrapped != null) {
            data = unwrapped;
         }
      }

      if (data instanceof byte[]) {
         in = (byte[])data;
      } else {
         String text = StringsKt.trim(JsJava.Companion.str(data)).toString();
         // A non-empty, even-length string of hex digits is read as hex, anything else as Base64
         boolean hex = text.length() % 2 == 0 && text.length() > 0;
         for (int i = 0; hex && i < text.length(); ++i) {
            char ch = text.charAt(i);
            // Only 0-9, a-f and A-F keep the flag set. For example, "0aFf" reads as hex, while
            // "abc" has odd length and goes to Base64.
            if (!Character.isDigit(ch) && ('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G')) {
               hex = false;
            }
         }

         if (hex) {
            byte[] result = new byte[text.length() / 2];
            for (int i = 0; i < result.length; ++i) {
               String pair = text.substring(i * 2, i * 2 + 2);
               CharsKt.checkRadix(16);
               // "ff" parses to 255 and the byte cast stores -1.
               result[i] = (byte)Integer.parseInt(pair, 16);
            }

            in = result;
         } else {
            Base64.Decoder decoder = Base64.getDecoder();
            // The basic Base64 decoder rejects whitespace, and trim only removed it at the ends,
            // so inner line breaks are stripped here.
            Pattern whitespace = Pattern.compile("\\s");
            in = decoder.decode(whitespace.matcher(text).replaceAll(""));
         }
      }

      return cipher.doFinal(in);
   }

   public final String decryptStr(Object data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // The plaintext bytes are decoded as UTF-8.
      return new String(this.decrypt(data), Charsets.UTF_8);
   }

   public final byte[] encrypt(Object data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Opmode 1 is Cipher.ENCRYPT_MODE.
      return this.createCipher(1).doFinal(JsJava.Companion.bytes(data));
   }

   public final String encryptBase64(Object data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Uses standard Base64 with padding and no line breaks.
      return Base64.getEncoder().encodeToString(this.encrypt(data));
   }

   public final String encryptHex(Object data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // A limit of -1 means no truncation, so "..." never appears. Each byte becomes two lowercase
      // digits: -1 gives "ff" and 10 gives "0a".
      return ArraysKt.joinToString(this.encrypt(data), "", "", "", -1, "...", b -> String.format("%02x", b));
   }
}
