package parse;

/**
 * Result of {@link VideoParser}: the media url the parse line's page requested.
 */
public class VideoParseInfo {

    private final String url;

    public VideoParseInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The url handed to the player. */
    public String getPlayUrl() {
        return url;
    }

    /** The text copied to the clipboard. */
    public String getContent() {
        return url;
    }
}
