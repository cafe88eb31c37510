/*
 * Lists the images of one atlas API. The API is chosen by an index in the launching intent, and
 * its JSON reply holds a list of image paths. Each path is handed to a worker that probes it and
 * lists it. The first load runs each path through a TaskQueue. The menu item reloads, clearing the
 * list and probing every path on a four-thread pool instead. The static getters give those workers
 * the adapter and the list.
 */
package com.app.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ActivityAtlasBinding;
import com.app.ayrjk.databinding.ItemImageSniffBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;
import json.Json;
import net.CardStyler;
import net.ResponseCallback;
import task.TaskQueue;

/**
 * Image atlas: asks the configured atlas API for a list of image paths, probes each image for its type and size and
 * lists it; the button downloads every image with Aria and opens the download list.
 */
public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {

    /**
     * Backing list of the adapter, also handed out by getImageList and getItemList.
     */
    private final ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
    private final TaskQueue queue = new TaskQueue();
    /**
     * Four threads for the probes of a reload; shut down with the activity.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private AtlasAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(decode(""));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter = new AtlasAdapter(itemList);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        binding.fab.setOnClickListener(new ClickDispatcher(0, AtlasActivity.this));
        // First load, so paths go through the task queue rather than the pool.
        loadAtlas(false);
    }

    /** Requests the atlas API chosen by the intent; a reload probes its images again and replaces the list. */
    private void loadAtlas(boolean reload) {
        // The intent extra (0 if absent) indexes FirstActivity.atlas_api; an index outside that
        // list makes get throw.
        HashMap<String, Object> api = FirstActivity.atlas_api.get(getIntent().getIntExtra(decode(""), 0));
        HttpRequest request = new HttpRequest();
        request.url = String.valueOf(api.get(decode("")));
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int code, Object result) {
                HashMap<String, Object> map = Json.getInstance().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {}.getType());
                // Gson reads a JSON array as a List, so the paths arrive as plain objects and are
                // turned into strings with String.valueOf.
                List<?> paths = (List<?>) map.get(decode(""));
                // On reload the old rows are cleared and the adapter is told before any new probe
                // can add a row.
                if (reload) {
                    itemList.clear();
                    adapter.notifyDataSetChanged();
                    binding.fab.setOnClickListener(new ViewActionListener(0, AtlasActivity.this));
                }
                for (Object path : paths) {
                    if (reload) {
                        // On reload each probe runs on the pool, up to four at once.
                        executor.execute(new UiUpdateRunnable(0, AtlasActivity.this, String.valueOf(path)));
                    } else {
                        // On the first load each path becomes a PendingTask wrapping a kind 0
                        // runnable, and it is passed to a kind 1 runnable together with the queue;
                        // run() is called directly on this callback's thread.
                        new AtlasTaskRunnable(1, new TaskQueue.PendingTask(String.valueOf(path), new AtlasTaskRunnable(0, AtlasActivity.this, String.valueOf(path))), queue).run();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request only shows the error message and leaves the list as it was.
                Snackbar.make(binding.getRoot(), String.valueOf(e.getMessage()), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu item id 0 is the one that onOptionsItemSelected checks to reload.
        menu.add(Menu.NONE, 0, Menu.NONE, decode("")).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            loadAtlas(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Drops probes still queued on the pool and interrupts running ones.
        executor.shutdownNow();
        super.onDestroy();
    }

    // Hidden-string helper of this screen: the alphabet and the charset are blank, so it yields "".
    public static String decode(String hex) {
        try {
            // Each pair of input characters makes one byte; an odd last character is ignored.
            int len = hex.length() / 2;
            char[] c = hex.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (("".indexOf(c[i * 2]) << 4) | "".indexOf(c[i * 2 + 1]));
            }
            b[0] = (byte) (b[0] ^ 0x31);
            for (int i = 1; i < len; i++) {
                // Each byte after the first is XORed with the already transformed byte before it,
                // so the loop must run in ascending order.
                b[i] = (byte) (b[i] ^ b[i - 1] ^ 0x52);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception ends here with an empty result, including the one an empty input
            // raises at b[0].
            return "";
        }
    }

    // Entry points used by the callback, runnable and listener classes
    public static AtlasAdapter getAdapter(AtlasActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the same list as getItemList.
     */
    public static ArrayList getImageList(AtlasActivity activity) {
        return activity.itemList;
    }

    public static ArrayList getItemList(AtlasActivity activity) {
        return activity.itemList;
    }

    /** One row per probed image: the image, its url, content type and size (keys as the probe callbacks put them). */
    public static class AtlasAdapter extends BaseAdapter<HashMap<String, Object>> {

        public AtlasAdapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        public void addData(HashMap<String, Object> item) {
            data.add(item);
            // Notifies only the appended row, at index size - 1: after the fourth item this is
            // position 3.
            notifyItemInserted(data.size() - 1);
        }

        @Override
        public int getItemViewType(int position, HashMap<String, Object> item) {
            // Every row uses the same layout, the one returned by onCreateView.
            return 0;
        }

        @Override
        public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            return ItemImageSniffBinding.class;
        }

        @Override
        public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
            ItemImageSniffBinding b = (ItemImageSniffBinding) viewBinding;
            String url = String.valueOf(item.get(AtlasResultCallback.decodeString("11726b")));
            Glide.with(context).load(url).into(b.image);
            // The url is both loaded into the image with Glide and shown as the name.
            b.name.setText(url);
            b.content.setText(String.valueOf(item.get(AtlasResultCallback.decodeString("10787c60"))));
            b.size.setText(String.valueOf(item.get(AtlasResultCallback.decodeString("176f666a"))));
        }
    }
}
