/*
 * Fetches a JSON map from a remote endpoint, shows its result on screen, and lets the user save
 * the displayed image as a PNG under a download subfolder. initActivity styles the bars and
 * toolbar, pads the bottom edge for the system bars, wires the buttons through listener objects,
 * then starts the first fetch. getImage shows the shared CardStyler loading dialog, closes it on
 * both success and failure, and posts the parsed map to a runnable on the UI thread. onSaveClick
 * shows the same dialog and saves on a new thread. saveImage closes the dialog when nothing gets
 * written, or after the media scanner reports the file, and then posts a toast naming the path.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityBuyerWeifareBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import net.CardStyler;
import net.FileUtil;
import net.ResponseCallback;

import json.Json;
import com.google.gson.JsonSyntaxException;

public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {
    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // Only the bottom padding varies: it grows by the system bars' bottom inset so that
        // content clears the navigation bar. Returning CONSUMED stops the insets from reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linear, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(CardStyler.dp(context, 0), CardStyler.dp(context, 0), CardStyler.dp(context, 0), CardStyler.dp(context, 0) + systemBarsInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });
        binding.toolbar.setTitle(stringDecrypt("", 78));
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar left no action bar, before the home
        // button is enabled.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ViewSwitchClickListener(0, this));
        getImage();
        binding.button1.setOnClickListener(new ClickDispatcher(1, this));
        binding.button2.setOnClickListener(new SaveImageClickListener(0, this));
    }

    private void getImage() {
        CardStyler.showLoading(context);
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 78);
        // The response may arrive off the main thread, which is why the view update below is
        // posted with runOnUiThread.
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int code, Object body) {
                String b = (String) body;
                // The dialog is dismissed before parsing, so it closes even when the body turns
                // out to be malformed.
                CardStyler.loadingDialog.dismiss();
                try {
                    HashMap<String, String> dataMap = Json.getInstance().fromJson(b, new MapTypeToken().getType());
                    runOnUiThread(new UiUpdateRunnable(1, BuyerWelfareActivity.this, dataMap));
                } catch (JsonSyntaxException | NullPointerException n) {
                    n.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                CardStyler.loadingDialog.dismiss();
            }
        });
    }

    private void saveImage() {
        // Only a BitmapDrawable yields pixels; any other drawable, or none at all, leaves bitmap
        // null, and nothing is written.
        Bitmap bitmap = binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null;
        String downloadPath = stringDecrypt("", 78) + getString(R.string.gold6) + stringDecrypt("", 78);
        // The file name is the current time, formatted with a SimpleDateFormat pattern and wrapped
        // in a fixed prefix and suffix.
        String currentTime = stringDecrypt("", 78) + new SimpleDateFormat(stringDecrypt("", 78)).format(new Date()) + stringDecrypt("", 78);
        // path stays null unless the PNG is fully written and flushed; the branch below uses this
        // to choose between scanning the file and just closing the dialog.
        String path = null;
        if (bitmap != null) {
            String path1 = FileUtil.getDownloadDir().concat(downloadPath);
            if (!new File(path1).exists()) {
                FileUtil.createDirs(FileUtil.getDownloadDir().concat(downloadPath));
            }
            File appDir = new File(FileUtil.getDownloadDir().concat(downloadPath));
            File file = new File(appDir, currentTime);
            FileOutputStream fos = null;
            try {
                try {
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    path = file.getAbsolutePath();
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            } catch (Throwable th) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
        }
        String url = path;
        if (url != null) {
            String filePath = url;
            // Scanning registers the file with the media store. The callback then broadcasts an
            // intent for the returned uri, closes the dialog, and posts the toast to the UI
            // thread.
            MediaScannerConnection.scanFile(context, new String[]{url}, null, (path2, uri) -> {
                String next = stringDecrypt("", 78);
                Intent intent = new Intent(next);
                intent.setData(uri);
                context.sendBroadcast(intent);
                CardStyler.loadingDialog.dismiss();
                runOnUiThread(new ShowToastRunnable(this, filePath, 0));
            });
        } else {
            CardStyler.loadingDialog.dismiss();
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onGetImageClick(View view) {
        getImage();
    }

    /**
     * The message ends with the result of CardStyler.between applied to the absolute path and the
     * download directory.
     */
    private void showSavedToast(String path) {
        Toast.makeText(context, stringDecrypt("", 78) + CardStyler.between(path, FileUtil.getDownloadDir(), ""), Toast.LENGTH_SHORT).show();
    }

    private void onSaveClick(View view) {
        CardStyler.showLoading(context);
        // Saving runs on a fresh thread while the loading dialog stays up; saveImage dismisses it
        // on every path that finishes normally.
        new Thread(new SaveImageRunnable(0, this)).start();
    }

    // Decodes a hex-encoded, xor-chained string
    public static String stringDecrypt(String hex, int key) {
        // Uses the same scheme as BrowserActivity.stringDecrypt but with different constants: the
        // key is mixed with 5 and the first byte with 9, so strings from one class do not decode
        // correctly with the other.
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                encrypted[i] = (byte) ((("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1])));
            }
            byte k = (byte) key;
            byte k3 = (byte) (k ^ 5);
            encrypted[0] = (byte) (encrypted[0] ^ 9);
            for (int i2 = 1; i2 < len; i2++) {
                encrypted[i2] = (byte) ((encrypted[i2] ^ encrypted[i2 - 1]) ^ k3);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener and runnable classes
    public static void dispatchGetImageClick(BuyerWelfareActivity activity, View view) {
        activity.onGetImageClick(view);
    }

    public static void dispatchNavigationClick(BuyerWelfareActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void dispatchSaveImage(BuyerWelfareActivity activity) {
        activity.saveImage();
    }

    public static void dispatchShowSavedToast(BuyerWelfareActivity activity, String path) {
        activity.showSavedToast(path);
    }

    public static void dispatchSaveClick(BuyerWelfareActivity activity, View view) {
        activity.onSaveClick(view);
    }

}
