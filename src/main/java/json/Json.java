package json;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class Json {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
