/*
 * Shows a detail screen whose name, body text, image, link and comparison value are all read from
 * the shared FirstActivity.config map, above a list backed by FirstActivity.task. initActivity
 * styles the system bars and cards, wires the back button and then calls initData, which fills the
 * views and attaches the other click handlers. The link button opens a configured URI through an
 * Intent. The confirm button compares the typed text with a config value; on a match it makes sure
 * a file under the app's files directory exists, empties it, shows a message and closes the
 * screen. Every config key and message passes through stringDecrypt first.
 */
package com.app.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ayrjk.adapter.TaskAdapter;
import com.app.main.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityTaskBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import net.CardStyler;
import net.FileUtil;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    private void initData(){
        // The name and content views are filled from config entries; String.valueOf turns a
        // missing entry into the text "null" instead of throwing.
        binding.name.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 107))));
        binding.content.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 107))));
        // Glide uses Integer.MIN_VALUE as its original-size marker, and DownsampleStrategy.NONE
        // turns off downscaling, so the image is decoded at full size rather than at the view's
        // size.
        util.CrossFade.apply(300, true,
                Glide.with(context)
                        .load(String.valueOf(FirstActivity.config.get(stringDecrypt("", 107))))
                        .downsample(DownsampleStrategy.NONE)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(binding.img);
        binding.button.setOnClickListener(view -> onOpenLinkClick(view));
        RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(200L);
        binding.rv.setItemAnimator(animator);
        // A cache this large keeps nearly every row that scrolls off screen, so rows are rarely
        // recycled and rebound, at the cost of memory.
        binding.rv.setItemViewCacheSize(9999);
        // The adapter gets the shared FirstActivity.task list itself, so it shows whatever that
        // list holds when it binds.
        TaskAdapter adapter = new TaskAdapter(FirstActivity.task);
        adapter.setOnItemClickListener((view, position, data) -> onItemClick(view, (HashMap<String, Object>) data, position));
        binding.rv.setAdapter(adapter);
        binding.button1.setOnClickListener(view -> onConfirmClick(view));
    }

    // Checks the entered text against the configured value and, on a match, creates and clears the target file.
    private void onConfirmClick(View finalView) {
        String path;
        // An empty field skips the comparison and shows the message in the outermost else branch.
        if (!(TextUtils.isEmpty(binding.searchEdit.getText()))) {
            if (String.valueOf(binding.searchEdit.getText()).equals(String.valueOf(FirstActivity.config.get(stringDecrypt("", 107))))){
                // The path is plain string concatenation of the files directory, a decoded string
                // and a config value, so the config value may itself contain subdirectories.
                path = TaskActivity.this.getFilesDir() + stringDecrypt("", 107) + FirstActivity.config.get(stringDecrypt("", 107));{
                // Parent directories are created first, because createNewFile fails when they are
                // missing; with a path like files/a/b.txt, files/a is created. An index of 0 or -1
                // skips this step.
                int separatorIndex = path.lastIndexOf(File.separator);
                if (separatorIndex > 0) {
                    FileUtil.createDirs(path.substring(0, separatorIndex));
                }
                final File filePath = new File(path);
                try {
                    // A failure here is only logged; the write below is still attempted on the
                    // same path.
                    if (!filePath.exists()) {
                        filePath.createNewFile();
                    }
                } catch(IOException e){
                    e.printStackTrace();
                }{final String path_1 = path;
                    Writer writer = null;
                    try {
                        // Opening with append set to false truncates any existing content, so the
                        // file is left empty whether or not it existed.
                        writer = new FileWriter(new File(path_1), false);
                        writer.write("");
                        writer.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The null check covers a failing constructor, which leaves writer
                        // unassigned; close errors are only logged.
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }}
                // The success message is shown before finish so it stays visible after the screen
                // closes.
                Toast.makeText(this.context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
                finish();
            }
            else {
                Toast.makeText(this.context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.hmtm);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(false);
        // uiMode is compared for exact equality with night-plus-normal, so any other mode value,
        // including night with a different type, gives dark navigation icons.
        immersionBar.navigationBarDarkIcon(
                getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        // This later call adds the pan soft-input mode, so the window shifts up instead of
        // resizing when the keyboard opens.
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.init();
        binding.back.setOnClickListener(view -> onBackClick(view));
        CardStyler.style(this.context, binding.cardOne, 18, 18, 0, 0);
        CardStyler.style(this.context, binding.cardTwo, 24, 24, 24, 24);
        // initData runs last, after the bars and the back listener are set up.
        initData();
    }

    private void onBackClick(View finalView) {
        onBackPressed();
    }

    private void onOpenLinkClick(View finalView) {
        try {
            // Any exception, such as a malformed value or no app able to handle the Intent, is
            // caught and logged, so a bad link does nothing visible.
            Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 107))));
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 107));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static void onItemClick(View finalView, HashMap<String,Object> _data, final int _position) {

    }

    /**
     * These static methods forward to the private handlers so code outside the class can trigger
     * the link and confirm actions.
     */
    public static void onActionClick(TaskActivity activity, View view) {
        activity.onOpenLinkClick(view);
    }

    public static void handleClick(TaskActivity activity, View view) {
        activity.onConfirmClick(view);
    }

    // Decodes an obfuscated string constant; returns "" on failure.
    public static String stringDecrypt(String encryptedHex, int key) {
        // Each pair of input characters becomes one byte, built from the positions of the two
        // characters in a lookup string (high nibble, then low nibble). The bytes are then
        // unchained: with inputs b0 and b1, output o0 = b0 ^ c and o1 = o0 ^ b1 ^ k1, where c is
        // the fixed constant and k1 is the key XOR another constant. Any exception during this
        // returns "".
        try {
            int len = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] encrypted = new byte[len];

            String hexStr = "";

            for (int i = 0; i < len; i++) {
                byte high = (byte) (hexStr.indexOf(chars[i * 2]) << 4);
                byte low = (byte) (hexStr.indexOf(chars[i * 2 + 1]));
                encrypted[i] = (byte) (high | low);
            }

            byte key1 = (byte) (key ^ 0x51);
            byte previous = (byte) (encrypted[0] ^ 0x70);
            encrypted[0] = previous;
            for (int i = 1; i < len; i++) {
                previous = (byte) (previous ^ encrypted[i] ^ key1);
                encrypted[i] = previous;
            }

            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
