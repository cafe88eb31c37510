/*
 * Static helpers that the screens call directly for strings, views, dialogs, the clipboard and
 * media. The only shared state is loadingDialog, and only showLoading writes it. The view helpers
 * work in dp: style converts each corner radius through dp before it builds a Material shape, and
 * showLoading sizes its window from the screen width in pixels. loadBitmap blocks on network I/O,
 * while animate and loadCover touch views and belong on the main thread.
 */
package net;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;

import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers shared by the screens: text between markers, card corners, loading dialog, clipboard, sizes.
 */
public class CardStyler {

    /**
     * Holds the dialog from the latest showLoading call and stays null until the first call; each
     * later call replaces the reference without dismissing the earlier dialog.
     */
    public static Dialog loadingDialog;

    /** Text after the first start up to the next end; "" start = from the beginning, "" end = to the end. */
    public static String between(String text, String start, String end) {
        // A start marker of "" is found at index 0, so the cut begins at the start of text; a
        // start marker that is not in text throws here instead of returning anything.
        int from = text.indexOf(start);
        if (from < 0) {
            throw new StringIndexOutOfBoundsException("start marker not found");
        }
        from += start.length();
        if (end.isEmpty()) {
            return text.substring(from);
        }
        // The end marker is searched only after the start marker, so an earlier copy of it is
        // ignored; if it is not found, indexOf gives -1 and substring throws. Example:
        // between("a[b]c", "[", "]") gets from = 2 and end = 3, returning "b".
        return text.substring(from, text.indexOf(end, from));
    }

    /** The text with every target replaced. */
    public static String replace(String text, String target, String replacement) {
        // String.replace matches the target literally, not as a regular expression, and scans left
        // to right without overlaps, so replace("aaa", "aa", "b") gives "ba".
        return text.replace(target, replacement);
    }

    /** Rounds the corners (dp) of a card or of a view's background, keeping its colour. */
    public static void style(Context context, View view, int tl, int tr, int br, int bl) {
        // Each corner radius goes through dp, so fractional pixel sizes are truncated before they
        // reach the shape.
        ShapeAppearanceModel model = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, dp(context, tl))
                .setTopRightCorner(CornerFamily.ROUNDED, dp(context, tr))
                .setBottomRightCorner(CornerFamily.ROUNDED, dp(context, br))
                .setBottomLeftCorner(CornerFamily.ROUNDED, dp(context, bl))
                .build();
        // A MaterialCardView takes the shape model directly and keeps its own colour, so no
        // drawable is built for it.
        if (view instanceof MaterialCardView) {
            ((MaterialCardView) view).setShapeAppearanceModel(model);
            return;
        }
        // Other views get a new shape drawable. It inherits a fill colour only from a plain colour
        // background or an existing shape drawable, so any other background, such as an image or a
        // gradient, is replaced and its look is lost.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(model);
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            drawable.setFillColor(ColorStateList.valueOf(((ColorDrawable) background).getColor()));
        } else if (background instanceof MaterialShapeDrawable) {
            drawable.setFillColor(((MaterialShapeDrawable) background).getFillColor());
        }
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero: 3dp at density
     * 2.75 gives 8.25, which returns 8.
     */
    public static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Shows the app's loading dialog (R.layout.dialog) and keeps it in loadingDialog. */
    public static void showLoading(Context context) {
        try {
            // Hiding the keyboard is best effort: a context that is not an Activity, or an
            // activity with no focused view, throws inside this block, the exception is only
            // printed, and the dialog is still shown.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        dialog.setView(View.inflate(context, R.layout.dialog, null));
        loadingDialog = dialog;
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        // A transparent window background lets the inflated layout draw its own shape without the
        // default dialog frame behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height both come from widthPixels, so the window is a square three fifths of
        // the screen width. The integer division happens first: 1080 px gives 1080 / 5 = 216, then
        // 648 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        params.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        // The content behind the dialog is dimmed by 60 percent while it shows.
        params.dimAmount = 0.6f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.animation);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip; the message itself is stored as plain text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // An empty clipboard, a clip with no items and a first item without text all return ""
        // instead of null, and only the first item is ever read.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static String formatSize(long bytes) {
        // Values below 1024, negatives included, are shown as whole bytes, for example "1023B".
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int i = 0;
        // The value is divided by 1024 until it drops below 1024 or the last unit is reached, so
        // GB is the cap. 1536 bytes gives 1.5 and "1.50KB"; 2^40 bytes stays at "1024.00GB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.ROOT, "%.2f%s", size, units[i]);
    }

    /** First frame of a remote video; call off the main thread. */
    public static Bitmap loadBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The two-argument form takes a network url plus request headers, here none. A bad url
            // or an unreadable stream throws a RuntimeException, which becomes a null result.
            retriever.setDataSource(videoUrl, new HashMap<>());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Morphs the shown view from into the hidden view to. */
    public static void animate(ViewGroup root, View from, View to) {
        // The transform animates from the bounds of from to those of to, and the transparent scrim
        // keeps the content behind from being darkened during the morph.
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setStartView(from);
        transform.setEndView(to);
        transform.addTarget(to);
        transform.setScrimColor(Color.TRANSPARENT);
        // beginDelayedTransition has to come before the visibility changes: it records the current
        // state and animates the swap on the next frame. Called after them, the views would switch
        // without any animation.
        TransitionManager.beginDelayedTransition(root, transform);
        from.setVisibility(View.INVISIBLE);
        to.setVisibility(View.VISIBLE);
    }

    /** Loads a cover image as root's background. */
    public static void loadCover(Context context, String imageUrl, View root) {
        // Glide ties the request to the lifecycle of context, and the loaded image becomes root's
        // background as soon as it is ready.
        Glide.with(context).load(imageUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                root.setBackground(resource);
            }

            // Clearing the request leaves root's background as it is.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
