/*
 * Loads one song list from the server and shows it in a RecyclerView, with a layout that appears
 * when the list is empty or the request fails and retries on click. The kind, fixed by
 * newInstance, picks the address, the map keys the adapter reads and the click handlers. Page 0
 * loads itself when first shown, page 1 only when load is called with a keyword. The last loaded
 * list is kept per kind and read through the static getters.
 */
package com.app.music.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ayrjk.databinding.FragmentMusicListBinding;
import com.app.ayrjk.base.BaseFragment;
import com.app.main.MultiTargetCallback;
import com.app.main.SearchCallbacks;
import com.app.music.adapter.MusicAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import app.tasks.ActionRouter;
import http.HttpRequest;
import json.Json;
import net.ResponseCallback;

/**
 * One page of MusicActivity's sheet pager. Kind 0 is a play list (songs keyed name, artist, id),
 * kind 1 the search results (SONGNAME, ARTIST, MUSICRID). Picking a song queues the whole list in
 * the music service and plays from it (ActionRouter / MultiTargetCallback).
 */
public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
    // Server addresses of the play list and of the search; hidden like every address of the app.
    private static final String LIST_URL = "";
    private static final String SEARCH_URL = "";

    private int kind;
    /**
     * The last id or keyword passed to load; the retry click and the first lazy load reuse it.
     */
    private String text = "";
    private ArrayList<HashMap<String, String>> playList = new ArrayList<>();
    private ArrayList<HashMap<String, String>> musicList = new ArrayList<>();

    public static MusicListFragment newInstance(int kind) {
        MusicListFragment fragment = new MusicListFragment();
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        fragment.setArguments(args);
        fragment.kind = kind;
        return fragment;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // Re-read from the arguments because only the Bundle survives when the system recreates
        // the fragment; the field set in newInstance would be lost.
        kind = requireArguments().getInt("kind");
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.layout.setOnClickListener(view -> load(text));
    }

    @Override
    public void lazyLoad() {
        // Only the play list loads on first display; the search page waits for a keyword.
        if (kind == 0) {
            load(text);
        }
    }

    /** Loads the play list with the given id (kind 0) or the songs found for the keyword (kind 1). */
    public void load(String text) {
        this.text = text;
        HttpRequest request = new HttpRequest();
        // The id or keyword is URL-encoded and appended, for example "a b" becomes "a%20b".
        request.url = (kind == 0 ? LIST_URL : SEARCH_URL) + Uri.encode(text);
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int code, Object result) {
                try {
                    // A body Gson reads as null makes show throw NullPointerException, which is
                    // caught here like malformed JSON and shows the retry layout.
                    ArrayList<HashMap<String, String>> list = Json.getInstance().fromJson((String) result, new TypeToken<ArrayList<HashMap<String, String>>>() {}.getType());
                    show(list);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A network failure leaves the previous adapter in place and only shows the retry
                // layout.
                binding.layout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void show(ArrayList<HashMap<String, String>> list) {
        MusicAdapter adapter;
        if (kind == 0) {
            // Each load replaces the stored list, so the getters below return the rows now on
            // screen.
            playList = list;
            adapter = new MusicAdapter(list, "name", "artist");
            adapter.setOnItemClickListener(new ActionRouter(1, this));
        } else {
            musicList = list;
            adapter = new MusicAdapter(list, "SONGNAME", "ARTIST");
            adapter.setOnItemClickListener(new MultiTargetCallback(2, this));
            adapter.setOnMusicSelectedListener(new SearchCallbacks(0, this));
        }
        binding.rv.setAdapter(adapter);
        // The layout also shows for an empty answer, so the user can retry.
        binding.layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static ArrayList<HashMap<String, String>> getPlayList(MusicListFragment fragment) {
        return fragment.playList;
    }

    public static ArrayList<HashMap<String, String>> getMusicList(MusicListFragment fragment) {
        return fragment.musicList;
    }
}
