/*
 * Splash screen that loads a remote configuration, fills shared static lists from it, shows a
 * profile card, and unlocks a "next" button after a countdown. initActivity styles the window,
 * shows a loading dialog and requests the first source URL. A successful response is decoded into
 * config, each list is taken from one config entry, and the countdown timer starts. A failed
 * request or a failed parse counts a try and opens a source picker, and after five tries every
 * activity in the task is closed. The two static decoders turn the hex-style string constants into
 * text.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityFirstBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import crypto.Decoder;
import http.HttpRequest;
import json.Json;
import net.CardStyler;
import net.ResponseCallback;
import com.google.gson.JsonParseException;

public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

	/**
	 * Decoded configuration map, replaced on each successful parse. The public static lists below
	 * are each filled from one of its entries, so any class can read them without holding this
	 * activity.
	 */
	public static HashMap<String, Object> config = new HashMap<String, Object>();
public static ArrayList<HashMap<String, Object>> inform = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> fourItem = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> task = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> banner = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> movies_api = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> movies = new ArrayList<>();
public static ArrayList<HashMap<String, Object>> homeTools = new ArrayList<>();
public static ArrayList<String> hotTools = new ArrayList<>();

	private AlertDialog loadDialog;
	/**
	 * Seconds left on the countdown, overwritten from a config value before the timer starts.
	 */
	private int duration = 5;
	private Timer timer = new Timer();
	/**
	 * Runs on the timer thread once per second and posts to the UI thread. With duration 3 the
	 * button shows 3, 2, then 1, and on the fourth tick it is re-enabled and the timer is
	 * cancelled.
	 */
	private TimerTask timerTask = new TimerTask() {
		@Override
		@SuppressLint("")
		public void run() {
			runOnUiThread(() -> {
				if (duration > 0) {
					binding.materialbutton1.setText("下一步(" + duration + "s)");
					duration--;
				} else if (duration <= 0) {
					timer.cancel();
					binding.materialbutton1.setText(R.string.home_next);
					binding.materialbutton1.setClickable(true);
				}
			});
		}
	};
	/**
	 * Candidate source URLs decoded with key 107 when the field is set; index 0 is tried first and
	 * the picker offers the other entries.
	 */
	private String[] urls = {stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107)};
	/**
	 * Labels for the picker, matched to urls by index; only the first five are shown.
	 */
	private String[] titles = {stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107), stringDecrypt("", 107)};
	private final int MAX_TRIES = 5;
	/**
	 * Failed attempts so far, counted across both network failures and parse failures.
	 */
	private int tries = 0;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		MaterialButton materialbutton1 = binding.materialbutton1;
		if (materialbutton1 != null) {
			immersionBar.titleBarMarginTop(materialbutton1);
		}
		immersionBar.navigationBarColor(android.R.color.transparent);
		immersionBar.keyboardEnable(true);
		// Dark status and navigation icons are used unless the configuration's uiMode is exactly
		// 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		CardStyler.style(context, binding.cardOne, 18, 18, 0, 0);
		CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);
		// The loading dialog must exist before the request, because every callback path dismisses
		// it.
		LoadingDialog(context);
		makeHttpRequest(urls[0]);
	}

	public void makeHttpRequest(String url) {
		HttpRequest request = new HttpRequest();
		request.url = url;
		// Both callbacks share the same retry rule: increment tries, close the whole task once it
		// reaches MAX_TRIES, otherwise offer another source with the current try count
		// preselected.
		request.build().enqueue(new ResponseCallback(1) {
			@Override
			public void onSuccess(int requestCode, Object response) {
				handle((String) response);
			}
			@Override
			public void onFailure(Exception e) {
				tries++;
				if (tries >= MAX_TRIES) {
					loadDialog.dismiss();
					finishAffinity();
					return;
				}
				loadDialog.dismiss();
				xuan(tries);
			}

			// Dismisses the loading dialog first, then parses. Any JSON, number, null or encoding
			// failure below falls into the same retry path as a network error.
			private void handle(String response) {
				loadDialog.dismiss();
				try {
					// A response containing the marker is a JSON wrapper: the encoded payload sits
					// three object levels deep and is pulled out and decoded. Otherwise the whole
					// trimmed body is decoded directly.
					if (response.contains(stringDecryptFixed(""))) {
						HashMap<String, Object> top3Data = Json.getInstance().fromJson(response, new MapTypeToken().getType());
						HashMap<String, Object> nestedData = Json.getInstance().fromJson(Json.getInstance().toJson(top3Data.get(stringDecryptFixed(""))), new ObjectMapTypeToken().getType());
						HashMap<String, Object> targetData = Json.getInstance().fromJson(Json.getInstance().toJson(nestedData.get(stringDecryptFixed(""))), new TargetMapTypeToken().getType());
						String encryptedString = String.valueOf(targetData.get(stringDecryptFixed("")));
						String decryptedString = Decoder.decode(encryptedString, stringDecryptFixed(""), stringDecryptFixed(""));
						config = Json.getInstance().fromJson(decryptedString, new ObjectTypeToken().getType());
					} else {
						String cleanedResponse = response.trim();
						String decryptedString = Decoder.decode(cleanedResponse, stringDecryptFixed(""), stringDecryptFixed(""));
						config = Json.getInstance().fromJson(decryptedString, new ConfigTypeToken().getType());
					}
					// Each list is built by serialising one config entry back to JSON and parsing
					// it again into the typed list, so a missing or wrongly shaped entry throws
					// and triggers a retry.
					inform = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new ArrayListMapTypeToken().getType());
fourItem = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new FourItemListTypeToken().getType());
task = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new TaskListTypeToken().getType());
atlas_api = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new AtlasApiListTypeToken().getType());
banner = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new ListOfMapsTypeToken().getType());
app_top = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new AppTopListTypeToken().getType());
lanzou = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new LanzouListTypeToken().getType());
shortvideo_api = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new ShortVideoApiListTypeToken().getType());
movies = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new MovieListTypeToken().getType());
movies_api = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new MovieApiListTypeToken().getType());
homeTools = Json.getInstance().fromJson(Json.getInstance().toJson(config.get(stringDecryptFixed(""))), new HomeToolListTypeToken().getType());
					// 启用布局过渡动画
					androidx.transition.TransitionManager.beginDelayedTransition(binding.getRoot(), new androidx.transition.AutoTransition().setDuration(400));
					Glide.with(context).load(String.valueOf(config.get(stringDecryptFixed("")))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
					binding.image.setOnClickListener(new NavClickListener(0, FirstActivity.this));
					binding.name.setText(String.valueOf(config.get(stringDecryptFixed(""))));
					binding.date.setText(String.valueOf(config.get(stringDecryptFixed(""))));
					// The countdown length comes from config, and a non-numeric value throws
					// NumberFormatException before the timer is scheduled.
					duration = Integer.parseInt(String.valueOf(config.get(stringDecryptFixed(""))));
					// First tick after one second, then every second. Cancelling the timer in
					// onNextClick stops ticks that would otherwise still reach the button.
					timer.schedule(timerTask, 1000, 1000);
					binding.materialbutton1.setOnClickListener(new NextClickListener(1, FirstActivity.this));
					// The listener is attached but clicks are blocked until the timer task makes
					// the button clickable again.
					binding.materialbutton1.setClickable(false);
				} catch (JsonParseException | NumberFormatException | NullPointerException | UnsupportedEncodingException e) {
					e.printStackTrace();
					tries++;
					if (tries >= MAX_TRIES) {
						loadDialog.dismiss();
						finishAffinity();
						return;
					}
					loadDialog.dismiss();
					xuan(tries);
				}
			}
		});
	}

	/**
	 * Cancels the countdown so no later tick touches this activity, then opens MainActivity and
	 * finishes this screen so it is not left on the back stack.
	 */
	public static void onNextClick(FirstActivity activity, View view) {
		activity.timer.cancel();
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}

	/**
	 * Hides the soft keyboard, then shows a non-cancellable loading dialog. Keyboard errors, such
	 * as having no focused view, are caught and ignored.
	 */
	private void LoadingDialog(Context _context) {
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) _context.getSystemService(stringDecrypt("", 107));
			inputMethodManager.hideSoftInputFromWindow(((Activity) _context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		loadDialog = new MaterialAlertDialogBuilder(_context).create();
		View inflate = View.inflate(_context, R.layout.dialog, null);
		loadDialog.setView(inflate);
		loadDialog.setCancelable(false);
		loadDialog.show();
		Window window = loadDialog.getWindow();
		try {
			Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.parseColor(stringDecrypt("", 107))));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		WindowManager.LayoutParams params = loadDialog.getWindow().getAttributes();
		// Integer division comes first, so a 1080 px wide screen gives 1080/5*3 = 648 px. Height
		// uses the width as well, which makes the dialog square.
		params.width = _context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
		params.height = _context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
		params.dimAmount = (float) 0.6;
		loadDialog.getWindow().setAttributes(params);
		loadDialog.getWindow().setWindowAnimations(R.style.animation);
	}
/**
 * Each pair of characters becomes one byte: the first character's index in the alphabet forms the
 * high four bits and the second's the low four bits. Each byte is then XORed with the byte decoded
 * just before it and with a counter taken from k. Any exception yields an empty result.
 */
public static String stringDecrypt(String ciphertext , int k) {
        try {
            char[] s = ciphertext.toCharArray();
            byte[] b = new byte[s.length / 2];
            for (int i = 0; i < b.length; i++) {
                int high = ("".indexOf(s[i * 2]) << 4);
                int low = ("".indexOf(s[i * 2 + 1]));
                b[i] = (byte) (high | low);
            }

            // XOR 解码
            k ^= (2 * 8 + 5);
            int cnt = k, lst = b[0] ^ 0x1a;
            b[0] = (byte) lst;
            for (int i = 1; i < b.length; i++) {
                // b[i - 1] already holds decoded output, so each byte depends on the whole chain
                // before it and bytes cannot be decoded out of order.
                lst = b[i] ^ (b[i - 1] ^ cnt);
                b[i] = (byte) lst;
            }

           
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same byte pairing and chained XOR as stringDecrypt, but with a fixed counter of 58 and a
     * first-byte mask of 1 instead of one derived from a key.
     */
    public static String stringDecryptFixed(String ciphertext) {
        try {
            byte[] b = new byte[ciphertext.length() / 2];
            for (int i = 0; i < b.length; i++) {
                int high = ("".indexOf(ciphertext.charAt(i * 2)) << 4);
                int low = ("".indexOf(ciphertext.charAt(i * 2 + 1)));
                b[i] = (byte) (high | low);
            }

            int cnt = 58, lst = b[0] ^ 1;
            b[0] = (byte) lst;
            for (int i = 1; i < b.length; i++) {
                lst = b[i] ^ (b[i - 1] ^ cnt);
                b[i] = (byte) lst;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
	/**
	 * Shows a single-choice list of sources with entry i preselected, where i is the current try
	 * count.
	 */
	private void xuan(int i) {
		String[] arrTitles = new String[5];
		String[] arrUrls = new String[5];
		// Copies only the first five titles and URLs, so the list index maps straight to urls.
		for (int n = 0; n < 5; n++) {
			arrTitles[n] = titles[n];
			arrUrls[n] = urls[n];
		}
		AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 107), (dialogInterface, is) -> {
			// With nothing checked, position is -1 and the dialog just closes without a new
			// request. A pick sends a new request and sets tries to the picked index.
			int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
			if (position != -1) {
				makeHttpRequest(arrUrls[position]);
				tries = position;
			}
		}).setNegativeButton(stringDecrypt("", 107), (dialogInterface, which) -> finishAffinity()).setSingleChoiceItems(arrTitles, i, null).setCancelable(false).create();
		dialog.setTitle(stringDecrypt("", 107));
		dialog.show();
		WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
		// With a 1080 px wide screen the dialog is 1080/10*9 = 972 px wide.
		params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.animation);
	}
}
