/*
 * Runs one of two UI actions, chosen by the constructor that built it. Kind 0 files a sniffed web
 * resource as an image, video or audio entry of SniffWebFragment, sets the matching SearchActivity
 * tab label to the new count, and adds the entry to that tab's fragment. Kind 1 loads lyrics text
 * into an LrcView. Because run() changes tab text and views, it has to run on the UI thread.
 */
package app.tasks;

import android.text.TextUtils;

import com.app.main.SearchActivity;
import com.app.ayrjk.fragment.SniffWebFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import me.wcy.lrcview.LrcView;

public final class SniffResultTask implements Runnable {

    /**
     * 0 for sniff results, 1 for lyrics.
     */
    public final int kind;
    public final Object target;
    /**
     * The String[] of sniff results for kind 0; always null for kind 1.
     */
    public final Serializable extra;
    /**
     * The page location for kind 0, and the lyrics text for kind 1.
     */
    public final String text;

    public SniffResultTask(SniffWebFragment sniffer, String[] results, String location) {
        this.kind = 0;
        this.target = sniffer;
        this.extra = results;
        this.text = location;
    }

    public SniffResultTask(LrcView target, String lrc) {
        this.kind = 1;
        this.target = target;
        this.text = lrc;
        this.extra = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SniffWebFragment sniffer = (SniffWebFragment) target;
                String[] results = (String[]) extra;
                try {
                    // TextUtils.isEmpty covers both null and "". An empty array throws here, and
                    // the outer catch only logs it.
                    if (TextUtils.isEmpty(results[0])) {
                        return;
                    }
                    // The markers are tested in order and the first match wins; a result that
                    // contains none of them is dropped without any change.
                    try {
                        if (results[0].contains(SniffWebFragment.decryptString("76454d4743"))) {
                            HashMap<String, Object> imageData = new HashMap<>();
                            // Image entries store text and results[1] only, whereas video and
                            // audio entries also keep results[0].
                            imageData.put(SniffWebFragment.decryptString("f63b6c19296a"), text);
                            imageData.put(SniffWebFragment.decryptString("fa004203147e"), results[1]);
                            SniffWebFragment.getImages(sniffer).add(imageData);
                            // Tab indexes are fixed at 1 for images, 2 for videos and 3 for audio.
                            // If the tab is missing, requireNonNull throws into the catch below,
                            // after the entry has already been added to the list.
                            TabLayout.Tab tab = ((SearchActivity) sniffer.requireActivity()).getBinding().tabs.getTabAt(1);
                            Objects.requireNonNull(tab);
                            // The label is a fixed prefix, then the list size, then a fixed
                            // suffix; after the third image is added, the number shown is 3.
                            tab.setText(SniffWebFragment.decryptString("fa3f64182f4fee") + SniffWebFragment.getImages(sniffer).size() + SniffWebFragment.decryptString("36"));
                            ((SearchActivity) sniffer.requireActivity()).sniffImageFragment.addItem(imageData);
                        } else if (results[0].contains(SniffWebFragment.decryptString("695e4c404b"))) {
                            HashMap<String, Object> videoData = new HashMap<>();
                            videoData.put(SniffWebFragment.decryptString("f63b6c19296a"), text);
                            videoData.put(SniffWebFragment.decryptString("f8174b1f3a54"), results[0]);
                            videoData.put(SniffWebFragment.decryptString("fa004203147e"), results[1]);
                            SniffWebFragment.getVideos(sniffer).add(videoData);
                            TabLayout.Tab tab = ((SearchActivity) sniffer.requireActivity()).getBinding().tabs.getTabAt(2);
                            Objects.requireNonNull(tab);
                            tab.setText(SniffWebFragment.decryptString("f70e602e0a72f8") + SniffWebFragment.getVideos(sniffer).size() + SniffWebFragment.decryptString("36"));
                            ((SearchActivity) sniffer.requireActivity()).sniffVideoFragment.addItem(videoData);
                        } else if (results[0].contains(SniffWebFragment.decryptString("7e55504c47"))) {
                            HashMap<String, Object> audioData = new HashMap<>();
                            audioData.put(SniffWebFragment.decryptString("f63b6c19296a"), text);
                            audioData.put(SniffWebFragment.decryptString("f8174b1f3a54"), results[0]);
                            audioData.put(SniffWebFragment.decryptString("fa004203147e"), results[1]);
                            SniffWebFragment.getAudios(sniffer).add(audioData);
                            TabLayout.Tab tab = ((SearchActivity) sniffer.requireActivity()).getBinding().tabs.getTabAt(3);
                            Objects.requireNonNull(tab);
                            tab.setText(SniffWebFragment.decryptString("f6376d1b0a72f8") + SniffWebFragment.getAudios(sniffer).size() + SniffWebFragment.decryptString("36"));
                            ((SearchActivity) sniffer.requireActivity()).sniffAudioFragment.addItem(audioData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Instances from the lyrics constructor always reach here with extra null, so loadLrc
            // gets null as its second argument; casting null to String does not throw.
            default:
                ((LrcView) target).loadLrc(text, (String) extra);
                return;
        }
    }
}
