package androidx.activity.result;

import com.app.ayrjk.fragment.ToolFragment;

import java.util.HashMap;

/**
 * Outlined helper of ToolFragment: puts value under the decoded key and returns the next decoded text.
 */
public final class ufeddu628u640u642_2 {

    public static String ﺯﺵتﻝ(String hexKey, int k1, HashMap map, String value, String hexNext, int k2) {
        map.put(ToolFragment.stringDecrypt(hexKey, k1), value);
        return ToolFragment.stringDecrypt(hexNext, k2);
    }
}
