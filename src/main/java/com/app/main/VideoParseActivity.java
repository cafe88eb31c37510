/*
 * Lets the user paste or type a link, sends it to a chosen parsing source, and plays the resolved
 * stream in an embedded player. The parse button calls getVideoUrl, which joins the selected
 * source prefix held in api with the typed text and hands it to the shared VideoParser; its
 * callback reveals the player layout, starts playback and wires the copy and open buttons to the
 * result. Two right-side drawers change playback speed and scale mode on the same VideoView, and
 * they store the current choice in activity fields so it is shown again on reopen. An options-menu
 * dialog replaces api with another source from FirstActivity.movies_api. Lifecycle callbacks
 * pause, resume and release the player.
 */
package com.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.VideoParseAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityVideoParsseBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.StandardVideoController;
import net.CardStyler;
import parse.VideoParseInfo;
import parse.VideoParser;
import com.lxj.xpopup.enums.PopupPosition;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {

    /**
     * Source prefix that getVideoUrl puts in front of the user's link. It is set from the first
     * movies_api entry in initActivity and replaced by onSourceSelected.
     */
    private String api;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private StandardVideoController controller;
    /**
     * Index of the source chosen in the dialog. It starts at 0 to match the entry initActivity
     * reads, and it preselects that row when the dialog is shown again.
     */
    private int position = 0;
    /**
     * Label of the current playback speed. It lives on the activity, not the drawer, so every new
     * SpeedDrawerPopupView can compare against it in onCreate.
     */
    private String speed = stringDecrypt("", 115);
    /**
     * Label of the current scale mode, kept for ScaleDrawerPopupView the same way speed is kept
     * for the speed drawer.
     */
    private String proportion = stringDecrypt("", 115);

    /**
     * Resolves a page link through the shared parser and plays the result. It shows the loading
     * dialog and releases any current playback first, so a new parse never overlaps the old
     * stream. The result arrives later through the callback, which dismisses that same loading
     * dialog on both success and failure.
     */
    private void getVideoUrl(String api,String url){
        CardStyler.showLoading(context);
        binding.videoview.release();
        Toast.makeText(context, stringDecrypt("", 115), Toast.LENGTH_SHORT).show();
        Activity activity = (Activity) context;
        // The parser is created once with the current activity and reused by later calls. Each
        // call replaces its timeouts, user agent, callback and url before start.
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(activity);
        }
        VideoParser parser = VideoParser.instance;
        // Timeouts are in milliseconds: 50000 gives the whole parse 50 s, and 15000 gives page
        // loading 15 s.
        parser.timeout = 50000L;
        parser.loadTimeout = 15000L;
        // Uses the WebView default user agent of this device, so requests look like they come from
        // the system browser engine.
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(context);
        parser.callback = new VideoParser.Callback() {

            @Override
            public final void onParseSucceeded(final VideoParseInfo info) {
                // Dismisses the dialog that CardStyler.showLoading opened at the start of
                // getVideoUrl.
                CardStyler.loadingDialog.dismiss();
                // The transition must begin before the visibility change so that showing
                // binding.layout is animated.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.layout.setVisibility(View.VISIBLE);
                Toast.makeText(context,decryptMessage(""),Toast.LENGTH_SHORT).show();
                        // The player was released before the parse, so it gets a fresh URL and
                        // starts from the beginning.
                        binding.videoview.setUrl(info.getUrl());
                        binding.videoview.start();
                // Both buttons get new listeners bound to this result, which replace the listeners
                // from any earlier parse.
                binding.button1.setOnClickListener(new CopyTextClickListener(VideoParseActivity.this,info));
                binding.button2.setOnClickListener(new OpenUrlClickListener(2,VideoParseActivity.this,info));
            }

            @Override
            public final void onParseFailed() {
                // Failure only closes the loading dialog and shows a toast. The player stays
                // released, and the result layout keeps whatever visibility it had before.
                CardStyler.loadingDialog.dismiss();
                Toast.makeText(context,decryptMessage(""),Toast.LENGTH_SHORT).show();
            }

            // Same decoding scheme as the activity's stringDecrypt, but with a fixed key of 66 and
            // a first-byte mask of 0x53 in place of values derived from a parameter.
            private String decryptMessage(String input) {
                try {
                    byte[] encryptedBytes = new byte[input.length() / 2];
                    char[] chars = input.toCharArray();
                    for (int i = 0; i < encryptedBytes.length; i++) {
                        // Each pair of characters becomes one byte: the lookup index of the first
                        // character is the high nibble and the index of the second is the low
                        // nibble.
                        encryptedBytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[(2 * i) + 1]));
                    }
                    byte mKey = (byte) 66;
                    // Only the first byte is masked with the fixed constant. Each later byte is
                    // chained to the one decoded before it.
                    encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x53);
                    for (int j = 1; j < encryptedBytes.length; j++) {
                        // The loop reads encryptedBytes[j - 1] after it has already been decoded,
                        // so byte j depends on every byte before it and the bytes must be
                        // processed in order.
                        encryptedBytes[j] = (byte) (encryptedBytes[j] ^ encryptedBytes[j - 1] ^ mKey);
                    }
                    return new String(encryptedBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

        };
        // Plain concatenation with no separator, so api must already end in the form the source
        // expects in front of the link.
        parser.url = api + url;
        parser.start();
    }

    /** Color.parseColor for the drawers: their colours are hidden strings, and a blank one reads as white. */
    private static final class Color {
        /**
         * Both drawers call Color.parseColor unqualified, and inside this activity that name
         * resolves to this nested class, not to android.graphics.Color. Non-blank strings are
         * passed on unchanged to the platform parser.
         */
        static int parseColor(String colorString) {
            return colorString.isEmpty() ? android.graphics.Color.WHITE : android.graphics.Color.parseColor(colorString);
        }
    }

    /**
     * Right-side drawer with five speed rows. It is an inner class, so its listeners change the
     * activity's player and its speed field directly.
     */
    public class SpeedDrawerPopupView extends DrawerPopupView {
        public SpeedDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        /**
         * Same chained XOR decoding as the activity's stringDecrypt, with its own constants. For
         * key 87, mKey is 87 ^ 0x5c = 11, and the first byte is masked with 7.
         */
        public static String stringDecrypt(String input, int key) {
            try {
                byte[] encryptedBytes = new byte[input.length() / 2];
                char[] chars = input.toCharArray();
                for (int i = 0; i < encryptedBytes.length; i++) {
                    encryptedBytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[(2 * i) + 1]));
                }
                // The parameter is mixed with a fixed value, so one key gives different results in
                // each copy of this method. For example, 87 gives 11 here but 87 ^ 122 = 45 in the
                // activity's version.
                byte mKey = (byte) (key ^ 0x5c);
                encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 7);
                for (int j = 1; j < encryptedBytes.length; j++) {
                    encryptedBytes[j] = (byte) (encryptedBytes[j] ^ encryptedBytes[j - 1] ^ mKey);
                }
                return new String(encryptedBytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            // Layout that holds rows layout1 to layout5, each with a label text1 to text5.
            return R.layout.popup_speed;
        }

        @Override
        public void onCreate() {
            // The checks below run on every opening of the drawer and colour the row whose label
            // equals the stored speed.
            super.onCreate();
            TextView speed075View = findViewById(R.id.text1);
            TextView speed100View = findViewById(R.id.text2);
            TextView speed125View = findViewById(R.id.text3);
            TextView speed150View = findViewById(R.id.text4);
            TextView speed200View = findViewById(R.id.text5);
            // Each row is compared separately against the same speed field, so if several rows
            // match the stored label, each of them is coloured.
            if (speed.equals(stringDecrypt("", 87))) {
                speed075View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            }
            if (speed.equals(stringDecrypt("", 87))) {
                speed100View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            }
            if (speed.equals(stringDecrypt("", 87))) {
                speed125View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            }
            if (speed.equals(stringDecrypt("", 87))) {
                speed150View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            }
            if (speed.equals(stringDecrypt("", 87))) {
                speed200View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            }
            // Each row handler does three steps in order: it sets the player rate, records the
            // label in speed so the next drawer shows it, and recolours all five labels. Here the
            // rate is 0.75.
            findViewById(R.id.layout1).setOnClickListener((v) -> {
                binding.videoview.setSpeed(0.75f);
                // The field update must happen here and not only on the player, because onCreate
                // reads speed, not the player's rate, when it marks the current row.
                speed = stringDecrypt("", 87);
                speed075View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed100View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed125View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed150View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed200View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            });
            // Same three steps as the first row, with a rate of 1.0.
            findViewById(R.id.layout2).setOnClickListener((v) -> {
                binding.videoview.setSpeed(1.0f);
                speed = stringDecrypt("", 87);
                speed100View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed075View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed125View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed150View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed200View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            });
            // Same three steps, with a rate of 1.25.
            findViewById(R.id.layout3).setOnClickListener((v) -> {
                binding.videoview.setSpeed(1.25f);
                speed = stringDecrypt("", 87);
                speed125View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed100View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed075View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed150View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed200View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            });
            // Same three steps, with a rate of 1.5.
            findViewById(R.id.layout4).setOnClickListener((v) -> {
                binding.videoview.setSpeed(1.5f);
                speed = stringDecrypt("", 87);
                speed150View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed100View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed125View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed075View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed200View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            });
            // Same three steps, with a rate of 2.0.
            findViewById(R.id.layout5).setOnClickListener((v) -> {
                binding.videoview.setSpeed(2.0f);
                speed = stringDecrypt("", 87);
                speed200View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed100View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed125View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed150View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
                speed075View.setTextColor(Color.parseColor(stringDecrypt("", 87)));
            });
        }
    }
    /**
     * Right-side drawer with five scale modes. It mirrors the speed drawer but calls
     * setScreenScaleType and records the choice in proportion.
     */
    public class ScaleDrawerPopupView extends DrawerPopupView {
        public ScaleDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        /**
         * Chained XOR decoding with its own constants. For key 73, mKey is 73 ^ 0x6e = 39, and the
         * first byte is masked with 0x2c.
         */
        public static String stringDecrypt(String input, int key) {
            try {
                byte[] encryptedBytes = new byte[input.length() / 2];
                char[] chars = input.toCharArray();
                for (int i = 0; i < encryptedBytes.length; i++) {
                    encryptedBytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[(2 * i) + 1]));
                }
                byte mKey = (byte) (key ^ 0x6e);
                encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x2c);
                for (int j = 1; j < encryptedBytes.length; j++) {
                    encryptedBytes[j] = (byte) (encryptedBytes[j] ^ encryptedBytes[j - 1] ^ mKey);
                }
                return new String(encryptedBytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_scale;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TextView defaultScaleView = findViewById(R.id.text1);
            TextView ratio169View = findViewById(R.id.text2);
            TextView originalScaleView = findViewById(R.id.text3);
            TextView matchParentView = findViewById(R.id.text4);
            TextView centerCropView = findViewById(R.id.text5);
            // On each opening, the row whose label equals the stored proportion gets the recolour.
            if (proportion.equals(stringDecrypt("", 73))) {
                defaultScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            }
            if (proportion.equals(stringDecrypt("", 73))) {
                ratio169View.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            }
            if (proportion.equals(stringDecrypt("", 73))) {
                originalScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            }
            if (proportion.equals(stringDecrypt("", 73))) {
                matchParentView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            }
            if (proportion.equals(stringDecrypt("", 73))) {
                centerCropView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            }
            // Each handler applies a VideoView scale constant, stores the matching label in
            // proportion, and recolours all five labels. This row uses the player's default
            // scaling.
            findViewById(R.id.layout1).setOnClickListener((v) -> {
                binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                proportion = stringDecrypt("", 73);
                defaultScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                ratio169View.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                originalScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                matchParentView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                centerCropView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            });
            findViewById(R.id.layout2).setOnClickListener((v) -> {
                // Forces a 16:9 frame.
                binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_16_9);
                proportion = stringDecrypt("", 73);
                ratio169View.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                defaultScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                originalScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                matchParentView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                centerCropView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            });
            findViewById(R.id.layout3).setOnClickListener((v) -> {
                // Shows the video at its original size.
                binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_ORIGINAL);
                proportion = stringDecrypt("", 73);
                originalScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                ratio169View.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                defaultScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                matchParentView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                centerCropView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            });
            findViewById(R.id.layout4).setOnClickListener((v) -> {
                // Stretches the video to fill the view.
                binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                proportion = stringDecrypt("", 73);
                matchParentView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                ratio169View.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                originalScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                defaultScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                centerCropView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            });
            findViewById(R.id.layout5).setOnClickListener((v) -> {
                // Crops the video to fill the view while keeping its ratio.
                binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                proportion = stringDecrypt("", 73);
                centerCropView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                ratio169View.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                originalScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                matchParentView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
                defaultScaleView.setTextColor(Color.parseColor(stringDecrypt("", 73)));
            });
        }
    }
    /**
     * A new drawer is built on each call, so its onCreate rereads the speed field each time. It
     * can be dismissed with back or a tap outside.
     */
    private void showSpeedDrawer(View _view) {
        PopupInfo popupInfo = new 
        PopupInfo(); 
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.dismissOnBackPressed = true;
        popupInfo.dismissOnTouchOutside = true;
        BasePopupView popupView = new SpeedDrawerPopupView(context);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }


    /**
     * Same setup as showSpeedDrawer, for the scale drawer.
     */
    private void showScaleDrawer(View _view){
        PopupInfo popupInfo = new
                PopupInfo();
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.dismissOnBackPressed = true;
        popupInfo.dismissOnTouchOutside = true;
        BasePopupView popupView = new ScaleDrawerPopupView(context);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * Static entry point that forwards to the private instance method of the given activity.
     */
    public static void showSpeedDrawer(VideoParseActivity activity, View view) {
        activity.showSpeedDrawer(view);
    }

    /**
     * Static entry point that forwards to the private dialog handler of the given activity.
     */
    public static void onSourceSelected(VideoParseActivity activity, DialogInterface dialog, int which) {
        activity.onSourceSelected(dialog, which);
    }

    /**
     * The toolbar navigation icon goes through onBackPressed, so it leaves fullscreen first
     * instead of closing the screen.
     */
    private void onBackClicked(View _view) {
        onBackPressed();
    }

    /**
     * Starts a parse only when the field has text. Otherwise it shows an error on the input
     * layout, which the text watcher clears on the next edit.
     */
    private void onParseClicked(View _view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            getVideoUrl(api,String.valueOf(binding.textInputEditText.getText()));
        } else {
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError(stringDecrypt("", 115));
        }
    }

    /**
     * The end icon of the input layout replaces the field's contents with the clipboard text.
     */
    private void onPasteClicked(View _view) {
        binding.textInputEditText.setText(CardStyler.getClipboardText(context));
    }

    /**
     * Opens VideoParseBrowserActivity for the tapped list item, passing one value from its map as
     * a string extra.
     */
    private void onItemClicked(View _view, HashMap<String, Object> _data, int _position) {
        startActivity(new Intent(context, VideoParseBrowserActivity.class).putExtra(stringDecrypt("", 115), String.valueOf(_data.get(stringDecrypt("", 115)))));
    }

    /**
     * Runs when the positive button is pressed. The single-choice list has no listener of its own,
     * so a new selection only takes effect here.
     */
    private void onSourceSelected(final DialogInterface _dialog, final int _which) {
        AlertDialog dialogs = (AlertDialog) _dialog;
        ListView list = dialogs.getListView();
        // A value of -1 means no row is checked. In that case api and position keep their old
        // values.
        int checked = list.getCheckedItemPosition();
        if (checked != -1) {
            // The checked index is used directly on movies_api, because the dialog rows were built
            // from that list in the same order.
            api = String.valueOf(FirstActivity.movies_api.get(checked).get(stringDecrypt("", 115)));
            position = checked;
            Toast.makeText(context, stringDecrypt("", 115), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Decodes a hex-like string: each pair of characters becomes a byte, the first byte is masked
     * with 97, and each later byte is XORed with the previous decoded byte and mKey. For key 115,
     * mKey is 115 ^ 122 = 9. So if b0 decodes to d0, then b1 decodes to b1 ^ d0 ^ 9.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            // An odd length drops the last character, because the division rounds down.
            byte[] encryptedBytes = new byte[input.length() / 2];
            char[] chars = input.toCharArray();
            for (int i = 0; i < encryptedBytes.length; i++) {
                encryptedBytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[(2 * i) + 1]));
            }
            byte mKey = (byte) (key ^ 122);
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 97);
            for (int j = 1; j < encryptedBytes.length; j++) {
                encryptedBytes[j] = (byte) (encryptedBytes[j] ^ encryptedBytes[j - 1] ^ mKey);
            }
            // The bytes are turned into text using the charset named by the literal. An unknown
            // name throws and is caught below.
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Sets up the bars, the toolbar, the player and its controls, the default source, the input
     * handlers and the item list.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode equals exactly night-yes with
        // normal type, so any other combination of mode bits gets dark icons.
        ImmersionBar
            .with(VideoParseActivity.this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont((getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)) ? false : true)
            .navigationBarDarkIcon((getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)) ? false : true)
            .init();
        // Must run before the menu is built, so that onCreateOptionsMenu places its item on this
        // toolbar.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 115));
        binding.toolbar.setSubtitle(stringDecrypt("", 115));
        binding.toolbar.setNavigationOnClickListener((v) -> {
            onBackClicked(v);
        });
        // Playback goes through the ExoPlayer-based factory, not the player library's default.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new GestureView(this));
        // Only this control bar gets extra handlers, which open the speed and scale drawers from
        // its speed and scale views.
        VodControlView controlView = new VodControlView(this);
        controlView.findViewById(R.id.speed).setOnClickListener(v->{
            showSpeedDrawer(v);
        });
        controlView.findViewById(R.id.scale).setOnClickListener(v->{
            showScaleDrawer(v);
        });
        controller.addControlComponent(controlView);
        // The controller is attached after every component has been added.
        binding.videoview.setVideoController(controller);

        // Defaults to the first source, which matches position = 0. An empty movies_api would
        // throw here.
        api = String.valueOf(FirstActivity.movies_api.get(0).get(stringDecrypt("", 115)));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error set by onParseClicked.
                binding.textInputLayout1.setErrorEnabled(false);
            }
            @Override
            public final void afterTextChanged(Editable s) {}
        });
        binding.fab.setOnClickListener(v -> onParseClicked(v));
        binding.textInputLayout1.setEndIconOnClickListener(v -> onPasteClicked(v));
        // Animates the list's first layout once the adapter is set below.
        TransitionManager.beginDelayedTransition(binding.moviesRv, new AutoTransition());
        VideoParseAdapter movies_adapter = new VideoParseAdapter(FirstActivity.movies);
        // The adapter hands back its item as Object, so it is cast to the map type that
        // onItemClicked reads.
        movies_adapter.setOnItemClickListener((view, itemPosition, data) -> onItemClicked(view, (HashMap<String, Object>) data, itemPosition));
        binding.moviesRv.setAdapter(movies_adapter);
    }

    /**
     * In fullscreen, back exits fullscreen and resets the orientation. Otherwise it finishes the
     * activity and lets any shared-element exit transition run.
     */
    @Override
    public void onBackPressed() {
            if (!this.binding.videoview.isFullScreen()) {
                supportFinishAfterTransition();
            } else {
                Activity activity = PlayerUtils.scanForActivity(context);
                // The orientation request is set to unspecified before stopping fullscreen, so
                // that any orientation forced for fullscreen is released.
                if (activity != null && this.binding.videoview.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    this.binding.videoview.stopFullScreen();
                }
            }
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        // Menu item with id 0, always shown on the toolbar. onOptionsItemSelected checks for this
        // id.
        _menu.add(0, 0, 0, stringDecrypt("", 115)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        int _id = _item.getItemId();
        if (_id == 0) {
            // The row labels come from the same movies_api indices that onSourceSelected reads, so
            // a row number maps straight back to its entry.
            String[] mov = new String[FirstActivity.movies_api.size()];
            for (int i = 0; i < FirstActivity.movies_api.size(); i++) {
                mov[i] = String.valueOf(FirstActivity.movies_api.get(i).get(stringDecrypt("", 115)));
            }
            // The current position is preselected. Only the positive button applies a choice, and
            // the negative button just closes the dialog.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 115), (dialogInterface, which) -> onSourceSelected(dialogInterface, which))
                    .setNegativeButton(stringDecrypt("", 115), null)
                    .setSingleChoiceItems(mov,position,null)
                    .create();
            dialog.setTitle(stringDecrypt("", 115));
            dialog.show();
        }
        // Every item, including id 0, is also passed to the superclass.
        return super.onOptionsItemSelected(_item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the activity's own teardown, which frees the decoder and
        // stream.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the activity leaves the foreground.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback picks up where it paused when the activity returns to the foreground.
        binding.videoview.resume();
    }

}
