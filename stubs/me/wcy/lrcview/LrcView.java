// Stands in for LrcView (me.wcy.lrcview): parses LRC text ("[mm:ss.xx]line", several tags allowed)
// and shows the first line, with its translation if any.
package me.wcy.lrcview;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends AppCompatTextView {
    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    public LrcView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Loads the lyric text and, optionally, a second (translated) text keyed by the same times; shows the first line. */
    public void loadLrc(String mainText, String secondText) {
        TreeMap<Long, String> main = parse(mainText);
        if (main.isEmpty()) {
            setText("");
            return;
        }
        Long first = main.firstKey();
        String translation = parse(secondText).get(first);
        setText(translation == null ? main.get(first) : main.get(first) + "\n" + translation);
    }

    static TreeMap<Long, String> parse(String text) {
        TreeMap<Long, String> result = new TreeMap<>();
        if (text == null) {
            return result;
        }
        for (String line : text.split("\\r?\\n")) {
            Matcher m = TAG.matcher(line);
            List<Long> stamps = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                String fraction = m.group(3) == null ? "0" : m.group(3);
                long ms = fraction.length() == 3 ? Long.parseLong(fraction) : Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : 10);
                stamps.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                end = m.end();
            }
            String words = line.substring(end).trim();
            if (!words.isEmpty()) {
                for (Long stamp : stamps) {
                    result.put(stamp, words);
                }
            }
        }
        return result;
    }
}
