/*
 * Lets the user type a number, requests a URL built from it, and shows three labelled values from
 * the JSON reply in a text view that can then be copied to the clipboard. initActivity sets up the
 * bars, insets and click handlers; the floating button drives bindQq, whose callback either fills
 * the text view or shows the error in a dialog. Labels, URL pieces and messages are all produced
 * at run time by stringDecrypt or the callback's decrypt, which share one scheme with different
 * constants.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityQqBindingBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

import net.CardStyler;
import net.ResponseCallback;

public class QqBindingActivity extends BaseActivity<ActivityQqBindingBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.transparentBar();
		statusBar.titleBar(binding.toolbar);
		// The whole uiMode field is compared, so dark status-bar text and dark navigation icons
		// are used unless it equals 33 exactly.
		statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		statusBar.init();
		ViewCompat.setOnApplyWindowInsetsListener(binding.linear, new OnApplyWindowInsetsListener() {
			@Override
			@NonNull
			public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
				Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				// Only the bottom padding grows, by the system-bar inset (0dp plus a 48px inset
				// gives 48px), so content clears the navigation bar; returning CONSUMED keeps the
				// insets from reaching child views.
				v.setPadding(CardStyler.dp(context, 0.0F), CardStyler.dp(context, 0.0F), CardStyler.dp(context, 0.0F), CardStyler.dp(context, 0.0F) + bars.bottom);
				return WindowInsetsCompat.CONSUMED;
			}
		});
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 3));
		binding.toolbar.setNavigationOnClickListener(v -> goBack(v));
		binding.fab.setOnClickListener(v -> {
			bindQq(v);
		});
		binding.copy.setOnClickListener(v -> {
			copyText(v);
		});
	}

	private void bindQq(View _view) {
		// isEmpty is true for both a null and a zero-length Editable, so nothing is sent until the
		// field holds text, and the toast is shown instead.
		if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
			Toast.makeText(context, stringDecrypt("", 3), Toast.LENGTH_SHORT).show();
		} else {
			// The loading dialog opened here is dismissed in both onSuccess and onFailure, so each
			// callback path must keep that call.
			CardStyler.showLoading(context);
			HttpRequest request = new HttpRequest();
			// The typed text is appended unchanged to the decoded URL prefix.
			request.url = stringDecrypt("", 3).concat(binding.textInputEditText1.getText().toString());
			request.build().enqueue(new ResponseCallback(1){
				@Override
				@SuppressLint("")
				public void onSuccess(int requestCode, Object obj){
					String result = (String) obj;
					CardStyler.loadingDialog.dismiss();
					// This local map shadows the field; String.valueOf turns a missing key into
					// the text null, so an absent value shows as null instead of throwing.
					HashMap<String, Object> map = json.Json.getInstance().fromJson(result, new StringObjectMapType().getType());
					// Starting the transition before setText lets the size change caused by the
					// new text animate.
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.textview.setText(
							decrypt("") + String.valueOf(map.get(decrypt(""))) +
							decrypt("") + String.valueOf(map.get(decrypt(""))) + 
							decrypt("") + String.valueOf(map.get(decrypt("")))
						);
				}
				
				// Uses the same scheme as stringDecrypt but with fixed constants, 0x2a for the
				// first byte and 90 in the chain, so the same input decodes differently from the
				// outer method.
				public static String decrypt(String encStr) {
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
						byte mScrk =  (byte) 90;
						cipherText[0] ^= 0x2a; 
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
					CardStyler.loadingDialog.dismiss();
					String messag = e.toString();
					// Both buttons have null listeners, so either one only closes the dialog; the
					// full exception text is both the message and what the show listener receives.
					AlertDialog dialog = new MaterialAlertDialogBuilder(context)
					.setPositiveButton(decrypt(""), null)
					.setNegativeButton(decrypt(""), null)
					.create();
					dialog.setTitle("");
					dialog.setMessage(messag);
					dialog.setOnShowListener(new net.DialogShowListener(dialog, context, messag));
					dialog.show();
					WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
					// Nine tenths of the screen width after integer division, e.g. 1080px gives
					// 108 * 9 = 972px; it is applied once the dialog has been shown.
					params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
					dialog.getWindow().setAttributes(params);
					dialog.getWindow().setWindowAnimations(R.style.DialogShowStyle);
				}
			});
		}
	}

	private void goBack(View _view) {
		onBackPressed();
	}

	private void copyText(View _view) {
		// Copies whatever the result view currently shows, which can be its initial text if no
		// lookup has succeeded yet.
		ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);ClipData clip;clip = ClipData.newPlainText(stringDecrypt("", 3), binding.textview.getText().toString());clipboard.setPrimaryClip(clip);Toast.makeText(context,stringDecrypt("", 3),Toast.LENGTH_SHORT).show();
	}

	// Entry point used by the listener classes
	public static void copyText(QqBindingActivity activity, View view) {
		activity.copyText(view);
	}

	/**
	 * Each pair of input characters becomes one byte: the first character's position in a lookup
	 * string gives the high four bits, the second the low four. The first byte is XORed with 88
	 * and every later byte with the already-decoded previous byte XOR (15 ^ key), e.g. key 3 gives
	 * 12. Odd-length input drops its last character; any exception is printed and an empty string
	 * is returned.
	 */
	public static String stringDecrypt(String encStr, int key) {
		try {
			byte[] cipherText = new byte[encStr.length() / 2];
			//密文解码
			char[] textChars = encStr.toCharArray();
			for (int i = 0; i < cipherText.length; i++) {
				cipherText[i] = 
						(byte) (("").indexOf(textChars[2*i]) << 4 | 
						("").indexOf(textChars[2*i + 1]));
			}
			//简单异或运算
			byte mScrk =  (byte) (15 ^ key);
			cipherText[0] ^= 88; 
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
