/*
 * Lets the user pick one entry from the shared FirstActivity.shortvideo_api list, type or paste a
 * link, and query that entry's service for video links, while hosting an ExoPlayer-backed video
 * view. The options-menu dialog writes the chosen entry into the api and position fields.
 * onSearchClick reads both, takes the request kind, a params map and a headers map from the same
 * entry, and calls getVideoUrl. getVideoUrl sends an HttpRequest or a FormPostRequest and, on a
 * matching response, starts one background thread per extracted link. Lifecycle callbacks pause,
 * resume and release the player so playback follows the screen.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityShortVideoBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import http.FormPostRequest;
import http.HttpRequest;

import java.util.HashMap;

import json.Json;

import net.CardStyler;
import net.ResponseCallback;

import util.StringCodec;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The static click handlers take the activity as a parameter and read its binding, api and
 * position directly, so they depend on initActivity having set these up.
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {

    private StandardVideoController controller;
    /**
     * Base address of the selected service. It starts as the first list entry's value and changes
     * only when the selection dialog is confirmed.
     */
    private String api;
    /**
     * Index into FirstActivity.shortvideo_api of the selected entry, kept in step with api. It
     * also pre-checks that row when the dialog reopens.
     */
    private int position = 0;

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        // Makes the system bars transparent and pads the toolbar below the status bar, choosing
        // the icon colour from the current UI mode.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 is UI_MODE_TYPE_NORMAL (1) combined with UI_MODE_NIGHT_YES (32). Light icons are used
        // only for that exact value; any other mode value, including night mode on another device
        // type, keeps dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        // The toolbar has to be the support action bar for the items added in onCreateOptionsMenu
        // to appear in it.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 90));
        binding.toolbar.setSubtitle(stringDecrypt("", 90));

        // Sends the toolbar's back arrow through onBackPressed, so while a video is fullscreen it
        // leaves fullscreen instead of closing the screen.
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(this, view));

        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());

        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this));

        binding.videoview.setVideoController(controller);

        try {
            // Defaults the selection to the first entry. An empty list throws
            // IndexOutOfBoundsException, which is caught so the screen still opens with api left
            // null.
            api = String.valueOf(FirstActivity.shortvideo_api.get(0).get(stringDecrypt("", 90)));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that onSearchClick shows for an empty field.
                binding.textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The floating button starts a search, and the input layout's end icon pastes from the
        // clipboard.
        binding.fab.setOnClickListener(view -> onSearchClick(this, view));

        binding.textInputLayout1.setEndIconOnClickListener(view -> onPasteClick(this, view));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // Outside fullscreen the screen closes with its exit transition. In fullscreen, back only
        // restores portrait and leaves fullscreen, and the activity stays open.
        if (!binding.videoview.isFullScreen()) {
            supportFinishAfterTransition();
        } else {
            // scanForActivity resolves the hosting Activity from the context, so its orientation
            // can be forced back to portrait before fullscreen ends.
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 opens the service dialog and id 1 opens DownActivity, matching the ids checked
        // in onOptionsItemSelected.
        MenuItem mi = menu.add(0, 0, 0, stringDecrypt("", 90));
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        mi = menu.add(0, 1, 0, stringDecrypt("", 90));
        mi.setIcon(R.drawable.downl);
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after super so the player's resources are freed when the screen is
        // destroyed.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == 0) {
            // Holds one title per list entry in list order, so a dialog row index is also an index
            // into FirstActivity.shortvideo_api.
            String titles[] = new String[FirstActivity.shortvideo_api.size()];
            for (int i = 0; i < FirstActivity.shortvideo_api.size(); i++) {
                titles[i] = String.valueOf(FirstActivity.shortvideo_api.get(i).get(stringDecrypt("", 90)));
            }
            AlertDialog d = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 90), (dialog, which) -> {
                        // The item listener is null, so tapping a row only moves the check mark,
                        // and the choice takes effect here on the positive button. An index of -1
                        // (nothing checked) leaves api and position unchanged. Example: picking
                        // the third row gives index 2, so api comes from entry 2, and position 2
                        // is used by the next search and pre-checked next time.
                        int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if (index != -1) {
                            api = String.valueOf(FirstActivity.shortvideo_api.get(index).get(stringDecrypt("", 90)));
                            position = index;
                            Toast.makeText(ShortVideoActivity.this, stringDecrypt("", 90), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(stringDecrypt("", 90), null)
                    .setSingleChoiceItems(titles, position, null).create();
            d.setTitle(stringDecrypt("", 90));
            d.show();
        }

        if (id == 1) {
            startActivity(new Intent(context, DownActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the screen is not in front, and onResume continues it.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    public static void onPasteClick(ShortVideoActivity activity, View view) {
        //noinspection DataFlowIssue
        activity.binding.textInputEditText.setText(CardStyler.getClipboardText(activity.context));
    }

    public static void onSearchClick(ShortVideoActivity activity, View view) {
        // String.valueOf turns the Editable into text, so the empty check and the request work on
        // the same string.
        if (!TextUtils.isEmpty(String.valueOf(activity.binding.textInputEditText.getText()))) {
            // Every value comes from the entry at position: a string that selects the request
            // kind, a params map parsed from JSON text, and a headers map parsed from JSON text
            // after each occurrence of a fixed token is replaced with the URL-encoded input. The
            // raw input is passed last so the GET branch can append it to the URL.
            activity.getVideoUrl(
                    activity.api,
                    String.valueOf(FirstActivity.shortvideo_api.get(activity.position).get(stringDecrypt("", 90))),
                    Json.getInstance().fromJson(
                            String.valueOf(FirstActivity.shortvideo_api.get(activity.position).get(stringDecrypt("", 90))),
                            new TypeToken<HashMap<String, String>>() {}.getType()),
                    Json.getInstance().fromJson(
                            String.valueOf(FirstActivity.shortvideo_api.get(activity.position).get(stringDecrypt("", 90))).replace(stringDecrypt("", 90), StringCodec.urlEncode(String.valueOf(activity.binding.textInputEditText.getText()))),
                            new TypeToken<HashMap<String, String>>() {}.getType()),
                    String.valueOf(activity.binding.textInputEditText.getText()));
        } else {
            // Shows an inline error instead of sending a request, and the TextWatcher clears it on
            // the next edit.
            activity.binding.textInputLayout1.setErrorEnabled(true);
            activity.binding.textInputLayout1.setError(stringDecrypt("", 90));
        }
    }

    public static void handleClick(ShortVideoActivity activity, View view) {
        navigateBack(activity, view);
    }

    /**
     * Shares the back logic with the system button, so fullscreen is exited before the activity
     * can close.
     */
    public static void navigateBack(ShortVideoActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * bin is the service base, adress selects how the request is sent, and str is the raw input.
     * The two checks are separate ifs, not else-if, so each request kind is sent only when adress
     * equals its own string.
     */
    private void getVideoUrl(String bin, String adress, HashMap<String, String> params, HashMap<String, String> headers, String str) {
        // Stops and frees any video already loaded before a new lookup starts.
        binding.videoview.release();
        // The loading dialog shown here is dismissed in each onSuccess and onFailure below.
        CardStyler.showLoading(context);
        if (adress.equals(stringDecrypt("", 90))) {
            HttpRequest request = new HttpRequest();
            request.params = params;
            request.headers = headers;
            // The input is URL-encoded and appended directly to the base, so the base has to end
            // where the encoded input should begin; e.g. base "…=" and input "abc" give "…=abc".
            request.url = new StringBuilder().append(bin).append(StringCodec.urlEncode(str)).toString();
            request.build().enqueue(new ResponseCallback(1) {

                @Override
                @SuppressLint("SimpleDateFormat")
                public void onSuccess(int reqCode, Object response) {
                    String _response = (String) response;
                    CardStyler.loadingDialog.dismiss();
                    try {
                        // Only a response that contains the start marker counts as a hit.
                        // Otherwise the result area is hidden with an animated transition and a
                        // message is shown.
                        if (_response.contains(responseDecrypt(""))) {
                            // Takes the text between the start marker and the end marker and
                            // splits it into links. One new thread per link is started at once and
                            // none is awaited, so the links are handled concurrently with each
                            // other and with the UI.
                            for (String link : CardStyler.between(_response, responseDecrypt(""), "").split(responseDecrypt(""))) {
                                Thread thread = new Thread(new ListTaskRunnable(0, ShortVideoActivity.this, link));
                                thread.start();
                            }
                        } else {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.linear.setVisibility(View.INVISIBLE);

                            Toast.makeText(context, responseDecrypt(""), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.linear.setVisibility(View.INVISIBLE);

                        Toast.makeText(context, responseDecrypt(""), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(final Exception error) {
                    // Failure only closes the loading dialog; no message is shown and the result
                    // area keeps its current visibility.
                    CardStyler.loadingDialog.dismiss();
                }

                // Decodes a hex-encoded, XOR-chained string.
                private String responseDecrypt(String str) {
                    try {
                        // Two input characters make one byte, so len is half the input length and
                        // an odd trailing character is ignored.
                        int len = str.length() / 2;
                        final String d = "";
                        char[] charArray = str.toCharArray();
                        byte[] ret = new byte[len];
                        for (int i = 0; i < len; i++) {
                            // The position of the first character in alphabet d becomes the high
                            // four bits, and the second character's position becomes the low four
                            // bits.
                            ret[i] = (byte) (d.indexOf(charArray[2 * i]) << 4 | d.indexOf(charArray[2 * i + 1]));
                        }
                        // This callback uses key 81 and first-byte mask 0x2f, while the POST
                        // callback's copy uses 44 and 0x6f, so each copy decodes only strings
                        // encoded for it.
                        byte key = (byte) 81;
                        byte last = (byte) (ret[0] ^ 0x2f);
                        ret[0] = last;
                        // Each byte is XORed with the previously decoded byte and the key, so each
                        // output byte depends on all the bytes before it. Example: raw bytes 0x30,
                        // 0x10 give 0x30^0x2f = 0x1f, then 0x10^0x1f^0x51 = 0x5e.
                        for (int i = 1; i < len; i++) {
                            last = (byte) (ret[i] ^ last ^ key);
                            ret[i] = last;
                        }
                        // Any exception, including an unsupported charset name, is printed, and an
                        // empty string is returned.
                        return new String(ret, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }
        if (adress.equals(stringDecrypt("", 90))) {
            // Sends params as form fields to bin unchanged. The input reaches the service only
            // through the token-substituted map that onSearchClick passes in as headers.
            FormPostRequest request = new FormPostRequest();
            request.params = params;
            request.headers = headers;
            request.url = bin;
            request.build().enqueue(new ResponseCallback(1) {

                @Override
                @SuppressLint("SimpleDateFormat")
                public void onSuccess(int reqCode, Object response) {
                    String _response = (String) response;
                    CardStyler.loadingDialog.dismiss();
                    try {
                        if (_response.contains(responseDecrypt(""))) {
                            for (String link : CardStyler.between(_response, responseDecrypt(""), "").split(responseDecrypt(""))) {
                                // Uses the same extraction as the GET branch, but each link goes
                                // to a ShortVideoRunnable thread instead of a ListTaskRunnable
                                // one.
                                Thread thread = new Thread(new ShortVideoRunnable(0, ShortVideoActivity.this, link));
                                thread.start();
                            }
                        } else {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.linear.setVisibility(View.INVISIBLE);

                            Toast.makeText(context, responseDecrypt(""), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.linear.setVisibility(View.INVISIBLE);

                        Toast.makeText(context, responseDecrypt(""), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(final Exception error) {
                    // As in the GET branch, a failure only closes the loading dialog.
                    CardStyler.loadingDialog.dismiss();
                }

                // Decodes a hex-encoded, XOR-chained string.
                private String responseDecrypt(String str) {
                    try {
                        int len = str.length() / 2;
                        final String d = "";
                        char[] charArray = str.toCharArray();
                        byte[] ret = new byte[len];
                        for (int i = 0; i < len; i++) {
                            ret[i] = (byte) (d.indexOf(charArray[2 * i]) << 4 | d.indexOf(charArray[2 * i + 1]));
                        }
                        // Only the key and the first-byte mask differ from the GET callback's
                        // copy; the decoding steps are the same.
                        byte key = (byte) 44;
                        byte last = (byte) (ret[0] ^ 0x6f);
                        ret[0] = last;
                        for (int i = 1; i < len; i++) {
                            last = (byte) (ret[i] ^ last ^ key);
                            ret[i] = last;
                        }
                        return new String(ret, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String str, int num) {
        // Static, so the static click handlers and the lambdas can call it without an instance.
        try {
            int len = str.length() / 2;
            final String d = "";
            char[] charArray = str.toCharArray();
            byte[] ret = new byte[len];
            for (int i = 0; i < len; i++) {
                ret[i] = (byte) (d.indexOf(charArray[2 * i]) << 4 | d.indexOf(charArray[2 * i + 1]));
            }
            // The key is derived from num. Every call in this class passes 90, and 0x5A ^ 0x76
            // gives 0x2C, which is 44.
            byte key = (byte) (num ^ 0x76);
            // The first byte is unmasked with 0x32 alone, because it has no earlier decoded byte
            // to chain from.
            byte last = (byte) (ret[0] ^ 0x32);
            ret[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (ret[i] ^ last ^ key);
                ret[i] = last;
            }
            // On any exception, the catch below prints it and returns an empty string instead of
            // throwing.
            return new String(ret, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
