/*
 * Shows a grid of items fetched page by page from a web endpoint, with pull-to-refresh and
 * load-more driven by a refresh layout. onInitView reads the two arguments and wires the refresh
 * and load-more listeners, and lazyLoad starts the first refresh. Each request builds its URL from
 * decoded pieces, the string argument and the current offset, then parses the JSON reply in nested
 * stages into a list of maps. refresh resets the offset and installs a new adapter over that list,
 * while loadMore advances the offset by 30, appends the page and notifies the adapter, undoing the
 * offset on failure.
 */
package com.app.ayrjk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.WallOneAdapter;
import com.app.ayrjk.adapter.WallTwoAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentWallBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.HttpRequest;
import net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
	/**
	 * Chooses the layout: true gives WallTwoAdapter in two columns, false gives WallOneAdapter in
	 * three columns.
	 */
	private boolean is;
    /**
     * Inserted into the middle of every request URL, between two decoded pieces.
     */
    private String string;
    /**
     * Paging position sent in the URL: 0 after refresh, then 30, 60 and so on after each
     * load-more.
     */
    private int offset = 0;
	/**
	 * Reused for both parse stages of each reply, so it holds whatever the last reply parsed left
	 * in it.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * All items shown so far; refresh replaces it and loadMore appends each page to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> pageItems = new ArrayList<>();

	/**
	 * The framework re-creates fragments through this no-argument constructor, and onInitView then
	 * restores the values from the arguments.
	 */
	public WallFragment() {
	}

	public WallFragment(String string, boolean is) {
		super();
        this.string = string;
		this.is = is;
		// Arguments are stored as well, because the fields set above are lost if the fragment is
		// re-created.
		Bundle arguments = new Bundle();
		arguments.putString("string", string);
		arguments.putBoolean("is", is);
		setArguments(arguments);
	}

    // Decodes a hex string whose bytes are XOR-chained with a key derived from salt.
    public static String stringDecrypt(String string, int salt) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored.
            int length = string.length() / 2;
            char[] data = string.toCharArray();
            byte[] result = new byte[length];
            for (int index = 0; index < length; index++) {
                // Each character's position in the lookup string is a nibble, and the first
                // character of each pair becomes the high four bits.
                result[index] = (byte) ((("".indexOf(data[index * 2]) << 4) | ("".indexOf(data[(index * 2) + 1]))));
            }
            // With the salt 60 used throughout this class, multiplier is 60 ^ 0x3B = 7.
            byte initialPrev = 0x3B, prev = (byte) (result[0] ^ initialPrev), multiplier = (byte) (salt ^ 0x3B);
            result[0] = prev;
            // Each output byte is the previous output byte XOR the input byte XOR multiplier, so
            // every byte depends on all bytes before it and decoding must run in order.
            for (int index = 1; index < result.length; index++) {
                prev = (byte) (prev ^ (result[index] ^ multiplier));
                result[index] = prev;
            }
            return new String(result, "");
        } catch (Exception ignored) {
            // Any failure is logged and turned into an empty string rather than thrown to the
            // caller.
            ignored.printStackTrace();
            return "";
        }
    }

	private void refresh(FragmentWallBinding binding, RefreshLayout _refreshLayout) {
        // Restarts at the first page; loadMore counts up from here.
        offset = 0;
		if (is) {
			HttpRequest _httpRequest = new HttpRequest();
			// The URL is a decoded prefix, then the string argument, a decoded separator, the
			// offset and a decoded suffix.
			_httpRequest.url = stringDecrypt("",60) + string + stringDecrypt("",60) + offset + stringDecrypt("", 60);
			_httpRequest.build().enqueue(new ResponseCallback(1) {
				@SuppressLint("SimpleDateFormat")
				@Override
				public void onSuccess(int _code, Object _response) {
					String _body = (String) _response;
					// Refresh is marked successful before parsing, so the indicator stops even if
					// the body cannot be parsed.
					binding.srl.finishRefresh(true);
					try {
						// The body is parsed in stages: the whole body into a map, one member
						// re-serialized and parsed as a map, then one of its members parsed as a
						// list of maps.
						map = (new Gson()).fromJson(_body, new TypeToken<HashMap<String, Object>>() {
						}.getType());
						map = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
						}.getType());
						listmap = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						// A new adapter is built on every refresh, replacing any earlier adapter
						// together with its layout manager.
						WallTwoAdapter adapter = new WallTwoAdapter(listmap);
						adapter.setOnItemClickListener((view, position, item) -> {
						});
						binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
						binding.rv.setAdapter(adapter);
					} catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}

				// Decodes a hex string XOR-chained with this callback's own key.
				public String decrypt(String string) {
					try {
						int length = string.length() / 2;
						char[] data = string.toCharArray();
						byte[] result = new byte[length];
						for (int index = 0; index < length; index++) {
							result[index] = (byte) ((("".indexOf(data[index * 2]) << 4) | ("".indexOf(data[(index * 2) + 1]))));
						}
						// Same chained XOR as stringDecrypt, but the first byte uses 0x11 and the
						// rest use the key 76.
						byte key = 76, prev = (byte) (result[0] ^ 0x11);
						result[0] = prev;
						for (int index = 1; index < length; index++) {
							prev = (byte) (prev ^ (result[index] ^ key));
							result[index] = prev;
						}
						return new String(result, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public void onFailure(Exception _e) {
                    // Only the indicator is reset; the offset is already 0, so nothing needs
                    // undoing.
                    binding.srl.finishRefresh(false);
				}
			});
		} else {
			// Same flow as the branch above, but with WallOneAdapter in three columns and
			// different decode constants.
			HttpRequest _httpRequest = new HttpRequest();
			_httpRequest.url = stringDecrypt("",60) + string + stringDecrypt("",60) + offset + stringDecrypt("", 60);
			_httpRequest.build().enqueue(new ResponseCallback(1) {
				@SuppressLint("SimpleDateFormat")
				@Override
				public void onSuccess(int _code, Object _response) {
					String _body = (String) _response;
                    binding.srl.finishRefresh(true);
					try {
						map = (new Gson()).fromJson(_body, new TypeToken<HashMap<String, Object>>() {
						}.getType());
						map = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
						}.getType());
						listmap = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						WallOneAdapter adapter = new WallOneAdapter(listmap);
						adapter.setOnItemClickListener((view, position, item) -> {
						});
						binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
						binding.rv.setAdapter(adapter);
					} catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}

				// Decodes a hex string XOR-chained with this callback's own key.
				public String decrypt(String string) {
					try {
						int length = string.length() / 2;
						char[] data = string.toCharArray();
						byte[] result = new byte[length];
						for (int index = 0; index < length; index++) {
							result[index] = (byte) ((("".indexOf(data[index * 2]) << 4) | ("".indexOf(data[(index * 2) + 1]))));
						}
						// The first byte is XORed with 0x2c and the rest are chained with the key
						// 48.
						byte key = 48, prev = (byte) (result[0] ^ 0x2c);
						result[0] = prev;
						for (int index = 1; index < length; index++) {
							prev = (byte) (prev ^ (result[index] ^ key));
							result[index] = prev;
						}
						return new String(result, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public void onFailure(Exception _e) {
                    binding.srl.finishRefresh(false);
				}
			});
		}
	}

	private void loadMore(FragmentWallBinding binding, RefreshLayout _refreshLayout) {
		if (is) {
            // The offset is advanced before the request, so the URL asks for the next page of 30.
            offset = offset + 30;
			HttpRequest _httpRequest = new HttpRequest();
			_httpRequest.url = stringDecrypt("",60) + string + stringDecrypt("",60) + offset + stringDecrypt("", 60);
			_httpRequest.build().enqueue(new ResponseCallback(1) {
				@Override
				public void onSuccess(int _code, Object _response) {
					String _body = (String) _response;
                    binding.srl.finishLoadMore(true);
					try {
						map = (new Gson()).fromJson(_body, new TypeToken<HashMap<String, Object>>() {
						}.getType());
						map = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
						}.getType());
						pageItems = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						// The page is appended to listmap, the list that refresh passed to the
						// adapter.
						listmap.addAll(pageItems);
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						// The inserted range starts at the old size: with 30 items shown and a
						// page of 30, listmap grows to 60 and positions 30 to 59 are reported. A
						// missing adapter throws NullPointerException, which the catch below logs.
						Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - pageItems.size()), pageItems.size());
					} catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}

				// Decodes a hex string XOR-chained with this callback's own key.
				public String decrypt(String string) {
					try {
						int length = string.length() / 2;
						char[] data = string.toCharArray();
						byte[] result = new byte[length];
						for (int index = 0; index < length; index++) {
							result[index] = (byte) ((("".indexOf(data[index * 2]) << 4) | ("".indexOf(data[(index * 2) + 1]))));
						}
						// The first byte is XORed with 0x79 and the rest are chained with the key
						// 31.
						byte key = 31, prev = (byte) (result[0] ^ 0x79);
						result[0] = prev;
						for (int index = 1; index < length; index++) {
							prev = (byte) (prev ^ (result[index] ^ key));
							result[index] = prev;
						}
						return new String(result, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public void onFailure(Exception _e) {
                    // Undoes the advance so the next load-more asks for the same page again, for
                    // example going from 60 back to 30.
                    offset = offset - 30;
                    binding.srl.finishLoadMore(false);
				}
			});
		} else {
            // Same as the branch above with its own decode constants; the appended items go to
            // whichever adapter refresh installed.
            offset = offset + 30;
			HttpRequest _httpRequest = new HttpRequest();
			_httpRequest.url = stringDecrypt("",60) + string + stringDecrypt("",60) + offset + stringDecrypt("", 60);
			_httpRequest.build().enqueue(new ResponseCallback(1) {
				@Override
				public void onSuccess(int _code, Object _response) {
					String _body = (String) _response;
                    binding.srl.finishLoadMore(true);
					try {
						map = (new Gson()).fromJson(_body, new TypeToken<HashMap<String, Object>>() {
						}.getType());
						map = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
						}.getType());
						pageItems = (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						listmap.addAll(pageItems);
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - pageItems.size()), pageItems.size());
					} catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}

				// Decodes a hex string XOR-chained with this callback's own key.
				public String decrypt(String string) {
					try {
						int length = string.length() / 2;
						char[] data = string.toCharArray();
						byte[] result = new byte[length];
						for (int index = 0; index < length; index++) {
							result[index] = (byte) ((("".indexOf(data[index * 2]) << 4) | ("".indexOf(data[(index * 2) + 1]))));
						}
						// The first byte is XORed with 0x57 and the rest are chained with the key
						// 120.
						byte key = 120, prev = (byte) (result[0] ^ 0x57);
						result[0] = prev;
						for (int index = 1; index < length; index++) {
							prev = (byte) (prev ^ (result[index] ^ key));
							result[index] = prev;
						}
						return new String(result, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public void onFailure(Exception _e) {
                    // Rolls the offset back, as in the other branch.
                    offset = offset - 30;
                    binding.srl.finishLoadMore(false);
				}
			});
		}
	}

	@Override
	public void lazyLoad() {
		// Fires the refresh listener set in onInitView, which runs refresh and loads the first
		// page.
		binding.srl.autoRefresh();
	}

	@Override
	public void onInitView(Bundle _savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
		// Fields are re-read from the arguments, so a fragment created by the no-argument
		// constructor gets them too.
		string = requireArguments().getString("string");
		is = requireArguments().getBoolean("is");
		// Keeps up to 9999 off-screen item views cached instead of rebinding them when they scroll
		// back into view.
		binding.rv.setItemViewCacheSize(9999);
		// Both listeners capture this binding and pass it to refresh and loadMore, whose callbacks
		// use it later.
		binding.srl.setOnRefreshListener(refreshLayout -> refresh(binding, refreshLayout));
		binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
	}
}
