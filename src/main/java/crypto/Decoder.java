package crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Deciphers the config: Base64 text, AES/CBC/PKCS5Padding, key and iv as UTF-8 bytes.
 */
public class Decoder {

    /** Bad data, key or iv fail with UnsupportedEncodingException, which the config loader catches and retries. */
    public static String decode(String data, String key, String iv) throws UnsupportedEncodingException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv.getBytes("UTF-8")));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            UnsupportedEncodingException failure = new UnsupportedEncodingException("cannot decipher: " + e);
            failure.initCause(e);
            throw failure;
        }
    }
}
