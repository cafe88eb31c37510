/*
 * Loads a page in an AgentWeb view at a decoded prefix followed by the query kept in the
 * arguments. Each resource the page loads is requested with HttpRequest. A probe result is passed
 * with its URL to SniffResultTask on the UI thread. The images, videos and audios lists are
 * exposed through static getters. decryptString also serves SniffAudioFragment for the key of an
 * item's URL.
 */
package com.app.ayrjk.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.tasks.SniffResultTask;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentSniffWebBinding;
import com.app.main.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import net.ResponseCallback;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    /**
     * Public so that other classes can reach the web view; it exists only after onInitView.
     */
    public AgentWeb mAgentWeb;
    private String string;
    private final ArrayList<HashMap<String, Object>> images = new ArrayList<>();
    private final ArrayList<HashMap<String, Object>> videos = new ArrayList<>();
    private final ArrayList<HashMap<String, Object>> audios = new ArrayList<>();

    public SniffWebFragment() {
    }

    public SniffWebFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    // Every resource the page loads is probed for its content type and length.
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Runs for every sub-resource, so one page can start many probe requests at once.
            probe(url);
        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity activity) {
        // Read back from the arguments because the field is null after re-creation through the
        // no-argument constructor.
        string = requireArguments().getString("string");
        // The view fills binding.web and shows a progress indicator in the app's purple color.
        mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.purple))
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(decryptString("") + string);
    }

    @Override
    public void lazyLoad() {
        // Focuses the web view when the tab is shown, so key input goes to the page.
        mAgentWeb.getWebCreator().getWebView().requestFocus();
    }

    private void probe(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        // Only onSuccess is overridden here.
        request.build().enqueue(new ResponseCallback<String[]>(0) {
            @Override
            public void onSuccess(int code, String[] result) {
                // Posted to the UI thread, where SniffResultTask gets the fragment, the probe
                // result and the URL it came from.
                context.runOnUiThread(new SniffResultTask(SniffWebFragment.this, result, url));
            }
        });
    }

    /**
     * Returns the live list, not a copy, so a caller's changes are seen here.
     */
    public static ArrayList<HashMap<String, Object>> getImages(SniffWebFragment fragment) {
        return fragment.images;
    }

    public static ArrayList<HashMap<String, Object>> getVideos(SniffWebFragment fragment) {
        return fragment.videos;
    }

    public static ArrayList<HashMap<String, Object>> getAudios(SniffWebFragment fragment) {
        return fragment.audios;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key
    public static String decryptString(String str) {
        try {
            int len = str.length() / 2;
            char[] ch = str.toCharArray();
            byte[] tmp = new byte[len];
            for (int i = 0; i < len; i++) {
                tmp[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | "".indexOf(ch[i * 2 + 1]));
            }
            // Same layout as MusicOneFragment.decryptString but with its own first-byte mask and
            // chain key, so a string encoded for one class does not decode correctly with the
            // other.
            byte k = (byte) 19;
            tmp[0] = (byte) (tmp[0] ^ 0x5d);
            for (int i = 1; i < len; i++) {
                tmp[i] = (byte) (tmp[i] ^ tmp[i - 1] ^ k);
            }
            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
