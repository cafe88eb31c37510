/*
 * Round-trips text through AES/CBC/PKCS5Padding and Base64 with a fixed key and IV, expecting
 * Decoder.decode to return the original JSON. It also checks that bad Base64, a wrong key, and an
 * empty key and IV all surface as UnsupportedEncodingException.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {

    /**
     * Both strings are 16 ASCII characters, so 16 UTF-8 bytes each: an AES-128 key and the 16-byte
     * IV that CBC requires.
     */
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    private static String encipher(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void decodesEncipheredConfig() throws Exception {
        // The non-ASCII value checks that decoding keeps UTF-8 intact.
        String json = "{\"a\":[{\"b\":\"通知\"}],\"c\":\"5\"}";
        assertEquals(json, Decoder.decode(encipher(json), KEY, IV));
    }

    /** FirstActivity catches UnsupportedEncodingException and retries, so every bad input must fail with it. */
    @Test
    public void badInputFailsAsTheConfigLoaderExpects() throws Exception {
        String data = encipher("{}");
        assertThrows(UnsupportedEncodingException.class, () -> Decoder.decode("not base64 !!", KEY, IV));
        // Uses the IV text as the key: a valid length with the wrong value.
        assertThrows(UnsupportedEncodingException.class, () -> Decoder.decode(data, "fedcba9876543210", IV));
        assertThrows(UnsupportedEncodingException.class, () -> Decoder.decode(data, "", ""));
    }
}
