/*
 * Plays a video whose address comes from a JSON reply, and offers download, open-in-browser and
 * copy actions for that address. initActivity builds the player and its controller, then calls
 * getVideo, which stores the reply's URL in the url field that the menu dialog's actions read
 * later. The refresh menu item calls getVideo again, and lifecycle callbacks pause, resume and
 * release the player. Visible text, keys and path pieces come from stringDecrypt with key 119, or
 * from the callback's decrypt.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityRandomBeautiesBinding;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import json.Json;
import com.google.gson.JsonParseException;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.GestureView;

import xyz.doikki.videocontroller.component.VodControlView;

import http.HttpRequest;

import net.CardStyler;
import net.ResponseCallback;

import permission.PermissionHelper;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {

	private StandardVideoController controller;
	/**
	 * URL of the current video, set only by a successful getVideo; it stays null until then, which
	 * openInBrowser checks.
	 */
	private String url;

	@Override
	@SuppressLint({"ResourceAsColor","SimpleDateFormat"})
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.transparentBar();
		statusBar.titleBar(binding.toolbar);
		statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		statusBar.init();
		ViewCompat.setOnApplyWindowInsetsListener(binding.linear, new OnApplyWindowInsetsListener() {
			@Override
			@NonNull
			public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
				Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(CardStyler.dp(context, 0.0F), CardStyler.dp(context, 0.0F), CardStyler.dp(context, 0.0F), CardStyler.dp(context, 0.0F) + bars.bottom);
				return WindowInsetsCompat.CONSUMED;
			}
		});
		binding.toolbar.setTitle(stringDecrypt("", 119));
		setSupportActionBar(binding.toolbar);
		// requireNonNull makes a missing action bar fail here, right after setSupportActionBar,
		// instead of on the next line.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> closeActivity(v));
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		// Every component is added before setVideoController attaches this one controller to the
		// view.
		controller = new StandardVideoController(this);
		controller.addControlComponent(new CompleteView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new TitleView(this));
		controller.addControlComponent(new GestureView(this));
		controller.addControlComponent(new VodControlView(this));
		binding.videoview.setVideoController(controller);
		// The first video is requested as soon as the player is set up.
		getVideo();
	}

	private void getVideo() {
		// The current playback is released before the new request, so a refresh stops the old
		// video; if the request fails the view stays released.
		binding.videoview.release();
		CardStyler.showLoading(context);
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 119);
		request.build().enqueue(new ResponseCallback(1){
			@Override
			public void onSuccess(int requestCode, Object obj){
				String result = (String) obj;
				CardStyler.loadingDialog.dismiss();
				try {
					// A parse error, or a null map leading to a NullPointerException, is caught
					// and logged; the url field then keeps its previous value.
					HashMap<String, Object> map = Json.getInstance().fromJson(result, new HashMapTypeToken().getType());
					// Both lookups use the same decrypt() key, so the stored url and the player's
					// URL are always the same value.
					RandomBeautiesActivity.this.url = String.valueOf(map.get(decrypt()));
					binding.videoview.setUrl(String.valueOf(map.get(decrypt())));
					binding.videoview.start();
				} catch (JsonParseException | NullPointerException e) {
					e.printStackTrace();
				}
			}
			
			// Takes no input: it always builds 4 bytes from the first 8 characters of its built-in
			// string, XORs the first with 15 and each later byte with the previous decoded byte
			// XOR 4.
			public static String decrypt(){
				try {
					byte[] cipherText = new byte[4];
					//密文解码
					char[] textChars = "".toCharArray();
					for (int i = 0; i < cipherText.length; i++) {
						cipherText[i] = 
								(byte) (("").indexOf(textChars[2*i]) << 4 | 
								("").indexOf(textChars[2*i + 1]));
					}
					//简单异或运算
					byte mScrk =  (byte) 4;
					cipherText[0] ^= 15;
					for (int i = 1; i < cipherText.length; i++) {
						cipherText[i] ^= (cipherText[i-1] ^ mScrk);
					}
					return new String(cipherText, "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}
			
			@Override
			public void onFailure(Exception e){
				// Only the loading dialog is closed; no error is shown to the user.
				CardStyler.loadingDialog.dismiss();
			}
		});
	}

	/**
	 * These static wrappers take an activity instance so code outside the class can reach its
	 * private handlers.
	 */
	public static void closeActivity(RandomBeautiesActivity activity, View view) {
		activity.closeActivity(view);
	}

	public static void downloadVideo(RandomBeautiesActivity activity, AlertDialog dialog, View view) {
		activity.downloadVideo(dialog, view);
	}

	public static void copyUrl(RandomBeautiesActivity activity, AlertDialog dialog, View view) {
		activity.copyUrl(dialog, view);
	}

	private void closeActivity(View _view) {
		finish();
	}

	private void openDownloads(View _view) {
		Intent intent = new Intent(context, DownActivity.class);startActivity(intent);
	}

	private void downloadVideo(AlertDialog dialog, View _view) {
		dialog.dismiss();
		// When the permission is missing, it is requested and nothing is downloaded; the user must
		// press the button again after granting it.
		if (!PermissionHelper.hasPermission(context, stringDecrypt("", 119))) {
			MainActivity.getPermission(context);
		} else {
			// The file path joins the download directory, the app name and the current time
			// formatted with a decoded pattern, so repeated downloads get different names whenever
			// the pattern's resolution tells the times apart.
			Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 119)).setFilePath(net.FileUtil.getDownloadDir() + stringDecrypt("", 119) + getResources().getString(R.string.app_name) + stringDecrypt("", 119) + new SimpleDateFormat(stringDecrypt("", 119)).format(new Date()) + stringDecrypt("", 119)).create();
			Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 119), Snackbar.LENGTH_LONG);
			// The snackbar action opens DownActivity through openDownloads.
			snackbar.setAction(stringDecrypt("", 119), v -> openDownloads(v));
			snackbar.show();
		}
	}

	private void openInBrowser(AlertDialog dialog, View _view) {
		dialog.dismiss();
		// url is null until a video has loaded, so the browser action does nothing before then.
		if (url == null) {
			return;
		}
		Uri uri = Uri.parse(url);Intent it = new Intent();it.setAction(stringDecrypt("", 119));it.setData(uri);startActivity(it);
	}

	private void copyUrl(AlertDialog dialog, View _view) {
		dialog.dismiss();
		ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
		// Copies the url stored by getVideo, not anything read back from the player.
		ClipData clip = ClipData.newPlainText(stringDecrypt("", 119), url);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
	}

	/**
	 * onPause, onResume and onDestroy keep the player in step with the screen: paused when hidden,
	 * resumed on return, released when destroyed.
	 */
	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

	@Override
	public void onBackPressed() {
		// The video view gets the back press first; the activity handles it only when the view
		// returns false.
		if (!binding.videoview.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0 and 1 are the values onOptionsItemSelected checks; both are always shown as
		// toolbar icons.
		menu.add(Menu.NONE, 0, Menu.NONE,stringDecrypt("", 119)).setIcon (R.drawable.refresh).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(Menu.NONE, 1, Menu.NONE,stringDecrypt("", 119)).setIcon (R.drawable.twotables).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		int _id = item.getItemId();
		if (_id == 0) {
			getVideo();
		}
		if (_id == 1) {
			// The config entry is serialised and parsed again to turn whatever object it holds
			// into a HashMap; String.valueOf then prints null for a missing title or message key.
			HashMap<String, Object> list = Json.getInstance().fromJson(Json.getInstance().toJson(FirstActivity.config.get(stringDecrypt("", 119))), new ConfigMapType().getType());
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton(stringDecrypt("", 119), null)
			.setNegativeButton(stringDecrypt("", 119), null)
			.setNeutralButton(stringDecrypt("", 119), null)
			.create();
			dialog.setTitle(String.valueOf(list.get(stringDecrypt("", 119))));
			dialog.setMessage(String.valueOf(list.get(stringDecrypt("", 119))));
			// Listeners set on the buttons once shown replace the dialog's automatic dismiss,
			// which is why each handler calls dialog.dismiss() itself.
			dialog.setOnShowListener(di -> {
				Button button_1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
				Button button_2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
				Button button_3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
				button_1.setOnClickListener(v -> downloadVideo(dialog, v));
				button_2.setOnClickListener(v -> openInBrowser(dialog, v));
				button_3.setOnClickListener(v -> copyUrl(dialog, v));
			});
			dialog.show();
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			// Nine tenths of the screen width after integer division, e.g. 1440px gives 144 * 9 =
			// 1296px.
			params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			dialog.getWindow().setAttributes(params);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		binding.videoview.release();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.videoview.pause();
	}

	/**
	 * Same layout as the callback's decrypt, but the output length follows the input: each two
	 * characters become one byte through a lookup string, the first byte is XORed with 1 and each
	 * later one with the previous decoded byte XOR (74 ^ key). Every call in this class passes
	 * 119, giving 74 ^ 119 = 61. Failures are printed and yield an empty string.
	 */
	public static String stringDecrypt(String encStr, int key){
		try {
			byte[] cipherText = new byte[encStr.length() / 2];
			//密文解码
			char[] textChars = encStr.toCharArray();
			for (int i = 0; i < cipherText.length; i++) {
				cipherText[i] = 
						(byte) ((("").indexOf(textChars[2*i]) << 4 ) | 
						("").indexOf(textChars[2*i + 1]));
			}
			//简单异或运算
			byte mScrk =  (byte) (74 ^ key);
			cipherText[0] ^= 1; 
			for (int i = 1; i < cipherText.length; i++) {
				cipherText[i] ^= (cipherText[i-1] ^ mScrk);
			}
			return new String(cipherText, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

}
