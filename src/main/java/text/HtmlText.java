package text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for the HTML of app pages.
 */
public class HtmlText {

    private static final Pattern IMAGE = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /** The address of the first image (img tag) in an HTML fragment, "" when it has none. */
    public static String extractImageUrl(String html) {
        Matcher matcher = IMAGE.matcher(html);
        return matcher.find() ? matcher.group(1) : "";
    }
}
