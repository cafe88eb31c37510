/*
 * Shows a detail page with a collapsing-toolbar title and subtitle, a header image loaded by
 * Glide, and a toggle group that switches between two content panels. The options menu adds a
 * single always-visible item with id 0. Tapping it opens a three-button dialog whose title and
 * message come from a map inside FirstActivity.config. Its buttons open a link through an Intent,
 * copy text to the clipboard, or queue an Aria download after a permission check. The download
 * path ends with a Snackbar that leads to DownActivity. Static wrappers let outside listener
 * classes reach the private handlers, and stringDecrypt supplies every displayed string and lookup
 * key.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityNewsBinding;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
	private HashMap<String, Object> map = new HashMap<>();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(NewsActivity.this);
		immersionBar.transparentBar();
		immersionBar.titleBar(binding.toolbar);
		// uiMode 33 is the normal UI type in night mode
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();

		setSupportActionBar(binding.toolbar);

		binding.ctl.setTitle(stringDecrypt("", 1));
		binding.toolbar.setSubtitle(stringDecrypt("", 1));

		binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackClick(v);
				}
		});

		// Any exception while building the Glide request is only printed, and the screen still
		// opens without the header image.
		try {
			Glide.with(context)
			.load(stringDecrypt("", 1))
			.centerCrop()
			.skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.NONE)
			.priority(Priority.IMMEDIATE)
			.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
			.into(binding.image);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The listener fires for unchecks as well as checks. Only checked events act, so
		// unchecking a button never hides both panels. Starting the transition before the
		// visibility changes makes AutoTransition animate the swap.
		MaterialButtonToggleGroup.OnButtonCheckedListener listener = (group, checkedId, isChecked) -> {
			if (checkedId == R.id.button1 && isChecked) {
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				binding.linear1.setVisibility(View.VISIBLE);
				binding.linear2.setVisibility(View.GONE);
			}
			if (checkedId == R.id.button2 && isChecked) {
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				binding.linear1.setVisibility(View.GONE);
				binding.linear2.setVisibility(View.VISIBLE);
			}
		};
		binding.toggle.addOnButtonCheckedListener(listener);
	}

	private void onBackClick(View v) {
		onBackPressed();
	}

	private void onDownListClick(View v) {
		startActivity(new Intent(context, DownActivity.class));
	}

	/**
	 * The dialog is dismissed first. If the permission is missing, the handler only requests it
	 * and queues nothing, so the user must tap download again.
	 */
	private void onDownloadClick(final AlertDialog dialog, View v) {
		dialog.dismiss();
		if (!permission.PermissionHelper.hasPermission(context, stringDecrypt("", 1))) {
			MainActivity.getPermission(context);
		} else {
			Aria.download(context)
			.load(stringDecrypt("", 1))
			.ignoreCheckPermissions()
			.ignoreFilePathOccupy()
			.setExtendField(stringDecrypt("", 1))
			.setFilePath(net.FileUtil.getDownloadDir() + stringDecrypt("", 1) + getString(R.string.app_name) + stringDecrypt("", 1) + new SimpleDateFormat(stringDecrypt("", 1)).format(new Date()) + stringDecrypt("", 1))
			.create();
			Snackbar _snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 1), Snackbar.LENGTH_LONG);
			// The Snackbar action opens DownActivity, where the queued task can be seen.
			_snackbar.setAction(stringDecrypt("", 1), view -> onDownListClick(view));
			_snackbar.show();
		}
	}

	private void onOpenLinkClick(final AlertDialog dialog, View v) {
		dialog.dismiss();
		Uri main_url = Uri.parse(stringDecrypt("", 1));
		Intent intent = new Intent();
		intent.setAction(stringDecrypt("", 1));
		intent.setData(main_url);
		startActivity(intent);
	}

	private void onCopyClick(final AlertDialog dialog, View v) {
		dialog.dismiss();
		// getSystemService(Class) needs API level 23 or higher.
		ClipboardManager _clipboard = context.getSystemService(ClipboardManager.class);
		_clipboard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 1), stringDecrypt("", 1)));
		Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
	}

	// Entry points used by the listener classes
	public static void handleClick(NewsActivity activity, View v) {
		// Routes an outside listener's click to the same back handling as the toolbar navigation
		// icon.
		activity.onBackClick(v);
	}

	public static void onDownloadClick(NewsActivity activity, AlertDialog dialog, View v) {
		activity.onDownloadClick(dialog, v);
	}

	public static void onCopyClick(NewsActivity activity, AlertDialog dialog, View v) {
		activity.onCopyClick(dialog, v);
	}

	/**
	 * Uses the same chained-XOR scheme as LanzouActivity.stringDecrypt, but with constants 37 for
	 * the first byte and ress ^ 113 for the key. For ress 1 that key is 112.
	 */
	public static String stringDecrypt(final String hex, int ress) {
		try {
			int len = hex.length();
			int resultLen = len / 2;
			char[] hexArray = hex.toCharArray();
			byte[] byteArray = new byte[resultLen];
			for (int i = 0; i < resultLen; ++i) {
				int index = i * 2;
				byteArray[i] = (byte) (("".indexOf(hexArray[index]) << 4) |
				"".indexOf(hexArray[index + 1]));
			}
			byte scu = (byte) (ress ^ 113);
			byte scx = (byte) (byteArray[0] ^ 37);
			byteArray[0] = scx;
			for (int i = 1; i < resultLen; i++) {
				scx = (byte) (scx ^ byteArray[i] ^ scu);
				byteArray[i] = scx;
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 0 is the value onOptionsItemSelected checks to open the dialog.
		menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 1)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0) {
			// A Gson round trip turns the untyped config value into a Map<String, Object> for the
			// title and message lookups.
			java.util.Map<String, Object> purposemap = json.Json.getInstance().fromJson(new com.google.gson.Gson().toJson(FirstActivity.config.get(stringDecrypt("", 1))), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType());
			// The buttons get null listeners here and real ones in the show listener. getButton
			// returns the views only after show, and own listeners keep the dialog from
			// auto-dismissing, so each handler dismisses it itself.
			final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 1), null).setNegativeButton(stringDecrypt("", 1), null).setNeutralButton(stringDecrypt("", 1), null).create();
			dialog.setTitle(String.valueOf(purposemap.get(stringDecrypt("", 1))));
			dialog.setMessage(String.valueOf(purposemap.get(stringDecrypt("", 1))));
			dialog.setOnShowListener(di -> {
					View openButton = dialog.getButton(dialog.BUTTON_POSITIVE);
					View copyButton = dialog.getButton(dialog.BUTTON_NEGATIVE);
					View downloadButton = dialog.getButton(dialog.BUTTON_NEUTRAL);
					openButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								onOpenLinkClick(dialog, v);
							}
					});
					copyButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								onCopyClick(dialog, v);
							}
					});
					downloadButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								onDownloadClick(dialog, v);
							}
					});
			});
			dialog.show();
			// The window width is set after show so it overrides the default layout. It is nine
			// tenths of the screen, divided first: 1085 px gives 108 × 9 = 972.
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			params.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
			dialog.getWindow().setAttributes(params);
		}
		// Every item, including id 0, still falls through to the superclass result.
		return super.onOptionsItemSelected(item);
	}

}
