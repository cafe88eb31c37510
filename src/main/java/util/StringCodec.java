/*
 * Converts between percent-encoded text and plain text using UTF-8. If either method fails, it
 * prints the stack trace and returns its input unchanged, so callers always get a usable string
 * back.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Percent-decoding of scraped links and encoding of user text for urls.
 */
public class StringCodec {

    public static String decode(String text) {
        try {
            // A malformed escape, such as a lone percent sign, raises IllegalArgumentException;
            // the multi-catch sends that case down the same fallback path.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return text;
        }
    }

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return text;
        }
    }
}
