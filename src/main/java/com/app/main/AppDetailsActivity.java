/*
 * Shows one app's details screen and turns its share link into a download. The launching intent
 * supplies the name, text, size, icon, link and a JSON list of other entries; initActivity fills
 * the views, picks up to five random entries for the recommendation list, and initData fetches the
 * link's page to fill the info text and image. The download button either opens TaskActivity or
 * shows a three-way dialog. Its web-view choice resolves the real link over HTTP and loads it in
 * the hidden WebView, whose download listener queues the file with Aria and opens DownActivity.
 * Tapping a recommendation starts a new instance of this screen with the same list.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.AppListAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ActivityAppDetailsBinding;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import json.Json;
import net.CardStyler;
import net.FileUtil;
import net.ResponseCallback;
import permission.PermissionHelper;
import text.HtmlText;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /**
     * Holds the last URL passed to the WebView download listener.
     */
    private String url;
    /**
     * Full candidate list parsed from the intent's JSON extra; it is also passed on unchanged when
     * a recommendation is opened.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Recommended entries shown in binding.rv; the adapter is built from this list, so a click
     * position indexes it directly.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar is made transparent with light icons, and the navigation bar is white
        // with its icon shade chosen by the night-mode test below.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(false);
        // 33: night mode on a normal UI
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.back.setOnClickListener(v -> doGoBack(v));

        CardStyler.style(context, binding.cardOne, 18, 18, 0, 0);
        CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);
        CardStyler.style(context, binding.bottom, 24, 24, 0, 0);

        // initData reads only intent extras and starts an async request, so it can run before the
        // WebView listeners are attached.
        initData();

        // The WebView is used only as a download trigger: doOpenInWebView loads the resolved link,
        // and the server's file response lands here instead of being shown.
        binding.webview.setDownloadListener(
            (url, userAgent, contentDisposition, mimetype, contentLength) -> {
                this.url = url;
                // The loading dialog comes from doOpenInWebView; the try keeps a failing dismiss
                // from stopping the download below.
                try {
                    CardStyler.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Queues the download with Aria, ignoring its own permission and path-in-use
                // checks; the target path joins the download directory, the app name and the name
                // shown on this screen, with encoded separators between them.
                Aria.download(context)
                    .load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(getIntent().getStringExtra(stringDecrypt("", 122)))
                    .setFilePath(FileUtil.getDownloadDir() + stringDecrypt("", 122)
                                    + getString(R.string.app_name)
                                    + stringDecrypt("", 122)
                                    + binding.name.getText()
                                    + stringDecrypt("", 122))
                    .create();
                startActivity(new Intent(context, DownActivity.class));
            }
        );

        binding.webview.setWebViewClient(
            new WebViewClient() {
                // Keeping every navigation inside this WebView means redirects from the resolved
                // link still reach the download listener instead of an external browser.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            }
        );

        binding.download.setOnClickListener(v -> doShowOptions(v));

        // If the extra is missing or parses to null, list.size() below throws
        // NullPointerException, which the catch turns into hiding the recommendation header.
        list =
            (ArrayList<HashMap<String, Object>>) Json.getInstance()
                .fromJson(
                    getIntent().getStringExtra(SearchResultCallback.decryptString("2c0a1508")),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
                );
        try {
            // pick random entries (at most five) for the recommendation list
            if (list.size() < 5) {
                // With fewer than five entries every index is used once, in random order, as a
                // permutation.
                int[] numbers = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    // Worked trace for three entries: slot 0 draws 2; slot 1 draws 2, matches slot
                    // 0, so i-- repeats slot 1 and then draws 0; slot 2 draws 1, giving numbers
                    // {2, 0, 1}.
                    int number = (int) (Math.random() * list.size());
                    for (int g = 0; g <= i; g++) {
                        // The g < i guard skips comparing a slot with itself, and numbers[i] is
                        // written only after every earlier slot differs.
                        if (g < i && numbers[g] == number) {
                            i--; // drawn before: draw this slot again
                            break;
                        }
                        numbers[i] = number;
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    // Copies five selected fields from the source entry into a fresh map, so the
                    // adapter never holds the parsed entries themselves.
                    HashMap<String, Object> itemMap = new HashMap<>();
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    listmap.add(itemMap);
                }
            } else {
                // With five or more entries, five distinct indices are drawn from the whole list
                // by the same redraw-on-repeat loop.
                int[] numbers = new int[5];
                numbers[0] = 0;
                for (int i = 0; i < 5; i++) {
                    int number = (int) (Math.random() * list.size());
                    for (int g = 0; g <= i; g++) {
                        if (g < i && numbers[g] == number) {
                            i--; // drawn before: draw this slot again
                            break;
                        }
                        numbers[i] = number;
                    }
                }

                for (int i = 0; i < 5; i++) {
                    HashMap<String, Object> itemMap = new HashMap<>();
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    itemMap.put(
                        stringDecrypt("", 122),
                        list.get((int) (numbers[i])).get(stringDecrypt("", 122))
                    );
                    listmap.add(itemMap);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            binding.hot.setVisibility(View.GONE);
        }
        // The adapter gets listmap even when selection failed part-way, so it shows whatever
        // entries were added before the exception.
        BaseAdapter adapter = new AppListAdapter(listmap);
        adapter.setOnItemClickListener(
            (v, position, item) -> doOpenDetails(v, (HashMap) item, position)
        );
        binding.rv.setAdapter(adapter);
    }

    private void initData() {
        // Name, description, size and icon come straight from intent extras; a missing extra
        // leaves that view empty.
        binding.name.setText(getIntent().getStringExtra(SearchResultCallback.decryptString("3412121706")));
        binding.content.setText(
            getIntent().getStringExtra(SearchResultCallback.decryptString("33151c10"))
        );
        binding.size.setText(getIntent().getStringExtra(SearchResultCallback.decryptString("34120b07")));

        // Override with Integer.MIN_VALUE is Glide's original-size marker, so the icon is decoded
        // at full resolution and then center-cropped.
        util.CrossFade
            .apply(
                300,
                true,
                Glide.with(context)
                    .load(getIntent().getStringExtra(SearchResultCallback.decryptString("290b03090d")))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE)
            )
            .into(binding.image);

        // Fetches the page behind the link extra, sending the WebView's default user-agent string
        // as a header value.
        HttpRequest request = new HttpRequest();
        request.url = getIntent().getStringExtra(SearchResultCallback.decryptString("350811"));
        request.addHeader(
            stringDecrypt("", 122),
            WebSettings.getDefaultUserAgent(context)
        );
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            @SuppressLint("")
            public final void onSuccess(int responseCode, Object content) {
                String cont = (String) content;
                // Starting the transition before the views change animates the text and image
                // updates that follow.
                TransitionManager.beginDelayedTransition(
                    binding.getRoot(),
                    new AutoTransition()
                );
                try {
                    // Only a page containing the marker has an info section; otherwise a fallback
                    // image is loaded and the info text stays as laid out.
                    final boolean containsContent = cont.contains(
                        infoStringDecrypt("")
                    );
                    if (containsContent) {
                        final String media = CardStyler.between(
                                cont,
                                infoStringDecrypt(""),
                                infoStringDecrypt("")
                            );
                        // The image URL is removed from the cut section, which is trimmed, cut
                        // again after another marker and rendered as compact HTML.
                        binding.info.setText(
                            HtmlCompat.fromHtml(
                                CardStyler.between(
                                        media
                                            .replace(
                                                HtmlText.extractImageUrl(media),
                                                ""
                                            )
                                            .trim(),
                                        infoStringDecrypt(""),
                                        ""
                                    ),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        );
                        // An image URL containing the marker is trimmed with CardStyler.between
                        // and loaded; otherwise the fallback comes from the FirstActivity.lanzou
                        // entry chosen by an int extra, default 0.
                        if (
                            HtmlText.extractImageUrl(media).contains(
                                infoStringDecrypt("")
                            )
                        ) {
                            Glide.with(AppDetailsActivity.this)
                                .load(
                                    CardStyler.between(
                                            HtmlText.extractImageUrl(media),
                                            "",
                                            infoStringDecrypt("")
                                        )
                                )
                                .centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .transition(
                                    DrawableTransitionOptions.with(
                                        new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                                    )
                                )
                                .into(binding.infoImage);
                        } else {
                            Glide.with(AppDetailsActivity.this)
                                .load(
                                    FirstActivity.lanzou
                                        .get(getIntent().getIntExtra(infoStringDecrypt(""), 0))
                                        .get(infoStringDecrypt(""))
                                )
                                .centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .transition(
                                    DrawableTransitionOptions.with(
                                        new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                                    )
                                )
                                .into(binding.infoImage);
                        }
                    } else {
                        Glide.with(AppDetailsActivity.this)
                            .load(
                                FirstActivity.lanzou
                                    .get(getIntent().getIntExtra(infoStringDecrypt(""), 0))
                                    .get(infoStringDecrypt(""))
                            )
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(
                                DrawableTransitionOptions.with(
                                    new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                                )
                            )
                            .into(binding.infoImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /** Decodes a hex-encoded, XOR-chained string used by this callback. */
            public static String infoStringDecrypt(String s) {
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup string gives the high four bits and the second gives the low four.
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) 41;
                    // The first byte is XORed with a fixed constant; each later byte is XORed with
                    // the previous output byte and the key, so every output depends on all bytes
                    // before it.
                    byte last = (byte) (bytes[0] ^ 0x1b);
                    bytes[0] = last;
                    for (int i = 1; i < length; i++) {
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            // A failed request is ignored, leaving only the values taken from the intent.
            @Override
            public final void onFailure(Exception e) {}
        });
    }

    private void doShowOptions(View v) {
        // For entries whose FirstActivity.lanzou value matches a fixed string, a regular file
        // under the app's files directory, named by a config value, must exist first; otherwise
        // TaskActivity opens and no dialog is shown.
        if (
            stringDecrypt("", 122)
                .equals(
                    FirstActivity.lanzou
                        .get(getIntent().getIntExtra(stringDecrypt("", 122), 0))
                        .get(stringDecrypt("", 122))
                )
        ) {
            var f =
                new File(
                    context.getFilesDir()
                        + stringDecrypt("", 122)
                        + FirstActivity.config.get(stringDecrypt("", 122))
                );
            if (f.exists()) {
                if (new File(f.getAbsolutePath()).isFile() == false) {
                    startActivity(new Intent(context, TaskActivity.class));
                    return;
                }
            } else {
                startActivity(new Intent(context, TaskActivity.class));
                return;
            }
        }
        // Turning the config entry into JSON and back yields a HashMap whatever type it was stored
        // as; title and message are read from it.
        var md = (HashMap) Json.getInstance().fromJson(
            Json.getInstance()
                .toJson(FirstActivity.config.get(stringDecrypt("", 122))),
            new TypeToken<HashMap<String, Object>>() {}.getType()
        );
        DialogInterface.OnShowListener onShowListener =
            new DialogInterface.OnShowListener() {

                // Getting the buttons only works once the dialog is shown. Listeners attached here
                // replace the default close-on-click, so each handler dismisses the dialog itself.
                @Override
                public void onShow(DialogInterface dialog) {
                    View positiveButton = ((AlertDialog) dialog).getButton(
                            AlertDialog.BUTTON_POSITIVE
                        );
                    View negativeButton = ((AlertDialog) dialog).getButton(
                            AlertDialog.BUTTON_NEGATIVE
                        );
                    View neutralButton = ((AlertDialog) dialog).getButton(
                            AlertDialog.BUTTON_NEUTRAL
                        );
                    positiveButton.setOnClickListener(
                        view -> doOpenInWebView((AlertDialog) dialog, view)
                    );
                    negativeButton.setOnClickListener(
                        view -> doOpenInBrowser((AlertDialog) dialog, view)
                    );
                    neutralButton.setOnClickListener(
                        view -> doCopyLink((AlertDialog) dialog, view)
                    );
                }
            };
        // The buttons are created with null listeners so that they exist; their real handlers are
        // attached in onShowListener.
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this)
                .setPositiveButton(stringDecrypt("", 122), null)
                .setNegativeButton(stringDecrypt("", 122), null)
                .setNeutralButton(stringDecrypt("", 122), null);
        AlertDialog dialog2 = dialog.create();
        dialog2.setTitle(String.valueOf(md.get(stringDecrypt("", 122))));
        dialog2.setMessage(String.valueOf(md.get(stringDecrypt("", 122))));
        dialog2.setOnShowListener(onShowListener);
        dialog2.show();
        // Widens the dialog to nine tenths of the screen; with integer division a 1080-pixel width
        // gives 108 * 9 = 972.
        var lp = dialog2.getWindow().getAttributes();
        lp.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog2.getWindow().setAttributes(lp);
    }

    private void doGoBack(View v) {
        onBackPressed();
    }

    /**
     * Closes the dialog and hands the original link extra to whatever activity handles the
     * intent's action.
     */
    private void doOpenInBrowser(AlertDialog dialog, View v) {
        dialog.dismiss();
        Uri uri = Uri.parse(getIntent().getStringExtra(SearchResultCallback.decryptString("350811")));
        Intent intent = new Intent();
        intent.setAction(stringDecrypt("", 122));
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Puts the original link extra on the clipboard under a fixed label and shows a short
     * confirmation.
     */
    private void doCopyLink(AlertDialog dialog, View v) {
        dialog.dismiss();
        ClipboardManager clipboardManager1 = context.getSystemService(ClipboardManager.class);
        clipboardManager1.setPrimaryClip(
            ClipData.newPlainText(
                stringDecrypt("", 122),
                getIntent().getStringExtra(SearchResultCallback.decryptString("350811"))
            )
        );
        Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
    }

    /**
     * Without the permission this only requests it and returns, so the user must tap again after
     * granting it.
     */
    private void doOpenInWebView(AlertDialog dialog, View v) {
        dialog.dismiss();
        if (
            !PermissionHelper.hasPermission(
                context,
                stringDecrypt("", 122)
            )
        ) {
            MainActivity.getPermission(context);
            return;
        }
        // The loading dialog stays up until the download listener, the fallback below or onFailure
        // dismisses it.
        CardStyler.showLoading(this);
        HttpRequest request = new HttpRequest();
        // The link has one encoded substring replaced before the request is sent.
        request.url =
            getIntent()
                .getStringExtra(SearchResultCallback.decryptString("350811"))
                .replace(
                    stringDecrypt("", 122),
                    stringDecrypt("", 122)
                );
        request.addHeader(
            stringDecrypt("", 122),
            WebSettings.getDefaultUserAgent(this)
        );
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            @SuppressLint("")
            public final void onSuccess(int responseCode, Object content) {
                final String cont = (String) content;
                try {
                    // the resolved link is loaded so that the download listener picks it up
                    binding.webview.loadUrl(
                        CardStyler.between(
                                cont,
                                linkStringDecrypt(""),
                                linkStringDecrypt("")
                            )
                            + CardStyler.between(
                                    cont,
                                    linkStringDecrypt(""),
                                    linkStringDecrypt("")
                                )
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    CardStyler.loadingDialog.dismiss();
                    // Fallback: opens the original link extra with an intent action, as the
                    // browser option does.
                    Uri uri =
                        Uri.parse(
                            String.valueOf(
                                getIntent().getStringExtra(SearchResultCallback.decryptString("350811"))
                            )
                        );
                    Intent intent = new Intent();
                    intent.setAction(linkStringDecrypt(""));
                    intent.setData(uri);
                    startActivity(intent);
                }
            }

            /** Decodes a hex-encoded, XOR-chained string used by this callback. */
            public static String linkStringDecrypt(String s) {
                try {
                    // The same pair-to-byte and chained-XOR scheme as infoStringDecrypt, with a
                    // different key and first-byte constant.
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) 78;
                    byte last = (byte) (bytes[0] ^ 2);
                    bytes[0] = last;
                    for (int i = 1; i < length; i++) {
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            // Only dismisses the loading dialog; the user gets no other sign that resolving the
            // link failed.
            @Override
            public final void onFailure(Exception e) {
                CardStyler.loadingDialog.dismiss();
            }
        });
    }

    /**
     * Opens a new instance of this screen for the clicked recommendation, passing its fields under
     * the same extra keys this screen reads.
     */
    private void doOpenDetails(View v, final HashMap item, final int position) {
        Intent intent = new Intent(context, AppDetailsActivity.class);

        intent.putExtra(
            stringDecrypt("", 122),
            String.valueOf(item.get(stringDecrypt("", 122))).replace(
                    stringDecrypt("", 122),
                    ""
                )
        );
        intent.putExtra(
            stringDecrypt("", 122),
            String.valueOf(item.get(stringDecrypt("", 122)))
        );
        intent.putExtra(
            stringDecrypt("", 122),
            String.valueOf(item.get(stringDecrypt("", 122)))
        );
        intent.putExtra(
            stringDecrypt("", 122),
            stringDecrypt("", 122)
                + item.get(stringDecrypt("", 122))
        );
        // The link for the new screen joins a prefix, a piece of the current link cut with
        // CardStyler.between, a separator and a field of the clicked listmap entry.
        intent.putExtra(
            stringDecrypt("", 122),
            stringDecrypt("", 122)
                + CardStyler.between(
                        getIntent().getStringExtra(SearchResultCallback.decryptString("350811")),
                        stringDecrypt("", 122),
                        stringDecrypt("", 122)
                    )
                + stringDecrypt("", 122)
                + listmap.get(position).get(stringDecrypt("", 122))
        );
        // Forwards the full candidate list rather than listmap, so the next screen can again
        // choose five recommendations from all entries.
        intent.putExtra(
            stringDecrypt("", 122),
            Json.getInstance().toJson(list)
        );
        startActivity(intent);
    }

    /** Decodes a hex-encoded, XOR-chained string; the key is derived from {@code i}. */
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            // Hex-style pair decoding as in the callback decoders: the lookup-string positions of
            // two characters form a byte's high and low four bits.
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key depends on i; for i = 122 it is 0x7A XOR 0x26 = 0x5C.
            byte key = (byte) (i ^ 0x26);
            // Chaining starts from the first byte XORed with 0x16; each later byte is then XORed
            // with the previous decoded byte and the key.
            byte last = (byte) (bytes[0] ^ 0x16);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static wrappers from here on only forward to the matching private instance method of the
     * given activity.
     */
    public static void goBack(AppDetailsActivity _compatActivity, View _v) {
        _compatActivity.doGoBack(_v);
    }

    public static void openInBrowser(
        AppDetailsActivity _compatActivity,
        AlertDialog _v1,
        View _v2
    ) {
        _compatActivity.doOpenInBrowser(_v1, _v2);
    }

    public static void showOptionsDialog(AppDetailsActivity _compatActivity, View _v) {
        _compatActivity.doShowOptions(_v);
    }

    public static void copyLink(
        AppDetailsActivity _compatActivity,
        AlertDialog _v1,
        View _v2
    ) {
        _compatActivity.doCopyLink(_v1, _v2);
    }

    public static void openDetails(
        AppDetailsActivity _compatActivity,
        View _v,
        HashMap _item,
        int _position
    ) {
        _compatActivity.doOpenDetails(_v, _item, _position);
    }

    public static void openInWebView(
        AppDetailsActivity _compatActivity,
        AlertDialog _v1,
        View _v2
    ) {
        _compatActivity.doOpenInWebView(_v1, _v2);
    }
}
