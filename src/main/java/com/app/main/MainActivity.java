/*
 * Hosts the app's main screen: a ViewPager2 of four fragments that changes pages only through a
 * bottom navigation bar, which gets a white background with rounded top corners. During
 * initActivity it checks a runtime permission and either opens the permission dialog from
 * getPermission or creates folders under the download directory at once. It then reads the shared
 * FirstActivity.config map to decide whether to show an announcement sheet and a version sheet,
 * both built from the same layout. Their buttons go to the link handlers, which build an intent
 * from a decoded action and a config URI and dismiss the sheet when starting it fails. Back
 * presses first step back in the third page's web view, then need two presses within two seconds
 * to leave.
 */
package com.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityMainBinding;
import com.app.ayrjk.databinding.DialogInformBinding;
import com.app.ayrjk.databinding.DialogPermissionBinding;
import com.app.ayrjk.fragment.FourFragment;
import com.app.ayrjk.fragment.OneFragment;
import com.app.ayrjk.fragment.ThreeFragment;
import com.app.ayrjk.fragment.TwoFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import permission.ActivityLauncher;
import permission.PermissionHelper;
import permission.PermissionSettings;
import permission.PermissionCallback;

import net.CardStyler;
import net.FileUtil;

import com.google.android.material.shape.CornerFamily;

/**
 * The binding and context fields used throughout come from BaseActivity, which supplies the
 * ActivityMainBinding named in the type argument.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The list order is the page order: each index matches one navigation item in
     * onNavigationItemSelected, and onBackPressed casts index 2 to ThreeFragment, so reordering
     * this list breaks both.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    /**
     * Holds the time in milliseconds of the last back press that showed the exit toast. Starting
     * at 0 makes the first press always exceed the 2000 ms window.
     */
    private long firstTime = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The settings below are only collected on the builder; nothing is applied to the window
        // until init() runs at the end.
        ImmersionBar immersionBar = ImmersionBar.with(this);

        immersionBar.transparentStatusBar();

        immersionBar.navigationBarColor(R.color.white);

        immersionBar.keyboardEnable(true);

        immersionBar.statusBarDarkFont(false);

        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);

        immersionBar.init();

        BottomNavigationView bottomNavigationView = binding.navigation;

        // Builds the navigation bar background: white fill, 16dp elevation, rounded 24dp top
        // corners and square bottom corners.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();

        materialShapeDrawable.setElevation(CardStyler.dp(context, 16));

        materialShapeDrawable.setShadowColor(0xffffff);

        materialShapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));

        materialShapeDrawable.setShadowCompatRotation(0);

        materialShapeDrawable.setShadowCompatibilityMode(0);

        materialShapeDrawable.initializeElevationOverlay(context);

        ShapeAppearanceModel oldShapeAppearanceModel = materialShapeDrawable.getShapeAppearanceModel();

        // The builder starts from the drawable's current shape model, so it keeps every setting it
        // does not overwrite, and only the four corners change.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(oldShapeAppearanceModel);

        builder.setTopLeftCorner(CornerFamily.ROUNDED, CardStyler.dp(context, 24));

        builder.setTopRightCorner(CornerFamily.ROUNDED, CardStyler.dp(context, 24));


        builder.setBottomRightCorner(CornerFamily.ROUNDED, CardStyler.dp(context, 0));

        builder.setBottomLeftCorner(CornerFamily.ROUNDED, CardStyler.dp(context, 0));

        ShapeAppearanceModel newShapeAppearanceModel = builder.build();

        materialShapeDrawable.setShapeAppearanceModel(newShapeAppearanceModel);

        ViewCompat.setBackground(bottomNavigationView, materialShapeDrawable);

        OneFragment fragment1 = new OneFragment();

        TwoFragment fragment2 = new TwoFragment();

        ThreeFragment fragment3 = new ThreeFragment();

        FourFragment fragment4 = new FourFragment();

        fragments.add(fragment1);

        fragments.add(fragment2);

        fragments.add(fragment3);

        fragments.add(fragment4);

        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);

        // The limit equals the page count (4), so every page stays created while others are shown,
        // and the fragments in the list stay attached.
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        binding.viewpager.setAdapter(viewPager2Adapter);

        // With swiping off, the page changes only through onNavigationItemSelected.
        binding.viewpager.setUserInputEnabled(false);

        binding.navigation.setOnItemSelectedListener(item -> onNavigationItemSelected(item));

        // Without the permission, the dialog flow creates the folders later in onGranted; with it,
        // they are created here. Both paths build the same four directory paths.
        if (!PermissionHelper.hasPermission(this, stringDecrypt("", 114))) {

            getPermission(this.context);

        } else {

            // Each path joins the download directory, a decoded separator, the app name and a
            // decoded folder name.
            FileUtil.createDirs(FileUtil.getDownloadDir() + stringDecrypt("", 114) + getString(R.string.app_name) + stringDecrypt("", 114));

            FileUtil.createDirs(FileUtil.getDownloadDir() + stringDecrypt("", 114) + getString(R.string.app_name) + stringDecrypt("", 114));

            FileUtil.createDirs(FileUtil.getDownloadDir() + stringDecrypt("", 114) + getString(R.string.app_name) + stringDecrypt("", 114));

            FileUtil.createDirs(FileUtil.getDownloadDir() + stringDecrypt("", 114) + getString(R.string.app_name) + stringDecrypt("", 114));

        }

        // The announcement sheet appears only when this config value is non-empty. String.valueOf
        // turns a missing key into the text "null", which also counts as non-empty.
        if (!TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {

            final DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(this.context));

            final BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.ThemeOverlay_App_BottomSheetDialog);

            dialog.setContentView(binding.getRoot());

            // The listener runs once the sheet is laid out. It finds the internal
            // design_bottom_sheet container and forces it fully expanded. requireNonNull throws
            // here, before any behavior is attached, if that container is absent.
            dialog.setOnShowListener(dialogInterface -> {

                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                Objects.requireNonNull(bottomSheet);

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                        // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1
                        // (expanded), so the handle line is 0dp when hidden, 40dp when collapsed
                        // and 80dp when expanded. For example, an offset of 0.5 gives 1.5 × 40 =
                        // 60dp.
                        float width = (slideOffset + 1) * 40;
                        params.width = CardStyler.dp(context, width);
                        binding.line.setLayoutParams(params);
                    }
                });
            });

            dialog.show();

            // The window animation is set on the window fetched after show().
            Window window = dialog.getWindow();

            window.setWindowAnimations(R.style.BottomSheetAnimation);

            CardStyler.style(this.context, binding.getRoot(), 24, 24, 0, 0);

            // Title, subtitle and the three button labels each come from their own config entry.
            binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            binding.subTitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            binding.button1.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            binding.button1.setOnClickListener(v -> onDismissClick(dialog, v));

            binding.button2.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            binding.button2.setOnClickListener(v -> onCloseClick(dialog, v));

            binding.button3.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            binding.button3.setOnClickListener(v -> onCancelClick(dialog, v));

            // Each button is hidden when its own config label is empty; a missing key shows as
            // "null" and keeps the button visible.
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {

                binding.button1.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {

                binding.button2.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {

                binding.button3.setVisibility(View.GONE);
            }

            // Opens the configured link; onOpenLinkDismissClick closes the sheet only if starting
            // the intent throws.
            binding.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onOpenLinkDismissClick(dialog, v);

                }
            });

            // Tries to open a second configured URI. If startActivity throws, for example when no
            // app handles the intent, the sheet is dismissed; on success it stays open.
            binding.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        Intent intent = new Intent();

                        intent.setAction(stringDecrypt("", 114));

                        Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

                        intent.setData(uri);

                        startActivity(intent);

                    } catch (Exception e) {

                        e.printStackTrace();

                        dialog.dismiss();
                    }

                }
            });

            // Copies a config value to the clipboard and leaves the sheet open.
            binding.button3.setOnClickListener(v -> onCopyClick(v));

            // Passing Integer.MIN_VALUE for both dimensions asks Glide for the image at its source
            // size, and IMMEDIATE priority puts this request ahead of others.
            util.CrossFade.apply(300, true,
                    Glide.with(this.context)

                            .load(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))

                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)

                            .priority(Priority.IMMEDIATE))

                    .into(binding.image);

        }
        // Shows the version sheet whenever the config version text differs from the installed
        // versionName. For example, config "2.0" against installed "1.9" shows it. If
        // getVersionName returns null, equals is false and the sheet shows as well.
        if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))).equals(getVersionName(this.context))) {
            final DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(this.context));
            final BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.ThemeOverlay_App_BottomSheetDialog);
            dialog.setContentView(binding.getRoot());
            // The sheet can be dismissed by back or outside touch unless this config value matches
            // the decoded marker. In that case only the handlers below can close it, and they skip
            // dismissing under the same match.
            dialog.setCancelable(!String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))).equals(stringDecrypt("", 114)));
            dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                Objects.requireNonNull(bottomSheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                        float width = (slideOffset + 1) * 40;
                        params.width = CardStyler.dp(context, width);
                        binding.line.setLayoutParams(params);
                    }
                });
            });
            dialog.show();
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.BottomSheetAnimation);
            CardStyler.style(this.context, binding.getRoot(), 24, 24, 0, 0);
            // This sheet hides the image card, so only text and buttons show.
            binding.imageCard.setVisibility(View.GONE);
            binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            binding.subTitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            binding.button1.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            binding.button2.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            binding.button3.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {
                binding.button1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {
                binding.button2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))))) {
                binding.button3.setVisibility(View.GONE);
            }
            // The three buttons map to retry, update and version links. Each dismisses only when
            // its intent fails and the sheet is not in the marker-matched mode.
            binding.button1.setOnClickListener(v -> onRetryLinkClick(dialog, v));
            binding.button2.setOnClickListener(v -> onUpdateLinkClick(dialog, v));
            binding.button3.setOnClickListener(v -> onVersionLinkClick(dialog, v));
        }

    }

    private void onCopyClick(View view) {

        CardStyler.copyText(context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

    }

    /**
     * Builds an intent from a decoded action and a config URI. If startActivity throws, the sheet
     * closes only when the config flag does not match the marker, so a locked sheet stays on
     * screen.
     */
    private void onUpdateLinkClick(BottomSheetDialog dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 114));
            Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))).equals(stringDecrypt("", 114))) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Works like onUpdateLinkClick but reads a different config entry for the URI.
     */
    private void onVersionLinkClick(BottomSheetDialog dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 114));
            Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))).equals(stringDecrypt("", 114))) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Works like onUpdateLinkClick with its own config entry, so the retry button can point
     * somewhere else.
     */
    private void onRetryLinkClick(BottomSheetDialog dialog, View view) {

        try {

            Intent intent = new Intent();

            intent.setAction(stringDecrypt("", 114));

            Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            intent.setData(uri);

            startActivity(intent);

        } catch (Exception e) {

            e.printStackTrace();

            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))).equals(stringDecrypt("", 114))) {

                dialog.dismiss();
            }
        }
    }

    /**
     * The static forwarders in this group let code without a MainActivity reference reach the
     * private instance handlers.
     */
    static void onRetryLinkClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.onRetryLinkClick(dialog, view);
    }

    static void onUpdateLinkClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.onUpdateLinkClick(dialog, view);
    }

    static void onOpenLinkClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.onOpenLinkDismissClick(dialog, view);
    }

    /**
     * Unlike the version-sheet handlers, this one dismisses on any failure without checking the
     * config flag, because the announcement sheet is never locked.
     */
    private void onOpenLinkDismissClick(BottomSheetDialog dialog, View view) {

        try {

            Intent intent = new Intent();

            intent.setAction(stringDecrypt("", 114));

            Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 114))));

            intent.setData(uri);

            startActivity(intent);

        } catch (Exception e) {

            e.printStackTrace();

            dialog.dismiss();
        }
    }

    /**
     * The three static dismiss helpers behave the same; each closes the sheet whatever button was
     * pressed.
     */
    static void onDismissClick(BottomSheetDialog dialog, View view) {

        dialog.dismiss();
    }

    static void onCloseClick(BottomSheetDialog dialog, View view) {

        dialog.dismiss();
    }

    static void onCancelClick(BottomSheetDialog dialog, View view) {

        dialog.dismiss();
    }

    /**
     * Closes the permission dialog without requesting anything, so the folders are not created in
     * that run.
     */
    private static void onPermissionDismissClick(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    /**
     * Maps each of the four menu ids to a page index. An unknown id leaves the page unchanged but
     * still returns true, so the bar still marks that item as selected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.home) {

            binding.viewpager.setCurrentItem(0);
        }

        if (item.getItemId() == R.id.order) {

            binding.viewpager.setCurrentItem(1);
        }

        if (item.getItemId() == R.id.help) {

            binding.viewpager.setCurrentItem(2);
        }

        if (item.getItemId() == R.id.my) {

            binding.viewpager.setCurrentItem(3);
        }

        return true;
    }

    @Override
    public void onBackPressed() {

        // Leaving the web view's history comes first: a back press only counts toward exiting when
        // page 2 is not showing or its web view cannot go back.
        if (this.fragments.get(2) != null) {

            // The mAgentWeb null check keeps this safe before the third fragment has set up its
            // web view.
            if (binding.viewpager.getCurrentItem() == 2 && ((ThreeFragment) fragments.get(2)).mAgentWeb != null && ((ThreeFragment) fragments.get(2)).mAgentWeb.getWebCreator().getWebView().canGoBack()) {

                ((ThreeFragment) fragments.get(2)).mAgentWeb
                        .getWebCreator()
                        .getWebView()
                        .goBack();

            } else {

                // Double-press exit: a press at 10000 ms shows the toast and stores 10000. A
                // second press at 11500 ms (a gap of 1500) exits, while one at 12500 ms (a gap of
                // 2500) shows the toast again and restarts the window.
                long secondTime = System.currentTimeMillis();

                if (secondTime - firstTime > 2000) {

                    Toast.makeText(context, stringDecrypt("", 114), Toast.LENGTH_SHORT).show();

                    firstTime = secondTime;

                } else {


                    // finishAffinity finishes this activity and the ones below it in the task that
                    // share its affinity, not only this screen.
                    finishAffinity();
                }

            }
        } else {

            // Same double-press logic as above, used when the third page is absent.
            long secondTime = System.currentTimeMillis();

            if (secondTime - firstTime > 2000) {

                Toast.makeText(context, stringDecrypt("", 114), Toast.LENGTH_SHORT).show();

                firstTime = secondTime;

            } else {


                finishAffinity();
            }
        }
    }

    /**
     * Static so it can run from any Context. The dialog is shown first, because its window
     * attributes are adjusted on the live window.
     */
    public static void getPermission(Context context) {

        final DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));

        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();

        dialog.show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        // The integer division runs first: 1080 px / 10 × 8 = 864 px, about 80% of the screen
        // width.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;

        dialog.getWindow().setAttributes(layoutParams);

        dialog.getWindow().setWindowAnimations(R.style.DialogShowStyle);

        // A broken animation asset prints the error instead of crashing the dialog.
        binding.lottie.setFailureListener(Throwable::printStackTrace);

        binding.lottie.setAnimation(stringDecrypt("", 114));

        binding.title.setText(stringDecrypt("", 114));

        binding.subTitle.setText(stringDecrypt("", 114));

        binding.button1.setText(stringDecrypt("", 114));

        binding.button2.setText(stringDecrypt("", 114));

        binding.button1.setOnClickListener(v -> onPermissionDismissClick(dialog, v));

        // The positive button starts the permission request and leaves the dialog open until
        // onGranted dismisses it.
        binding.button2.setOnClickListener(v -> onPermissionClick(context, dialog, v));
    }

    /**
     * Requests the single decoded permission. With showSettings false, the helper leaves the
     * settings fallback to onDenied below.
     */
    static void onPermissionClick(Context context, AlertDialog alertDialog, View view) {

        PermissionHelper permissionHelper = new PermissionHelper(context);

        permissionHelper.addPermission(stringDecrypt("", 114));

        permissionHelper.showSettings = false;

        permissionHelper.request(new PermissionCallback() {
            @Override
            public void onDenied(ArrayList<String> permission, boolean success) {

                // When success is true, the denial is handled by sending the user to the
                // permission settings screen built for the denied list.
                if (success) {

                    Activity activity = PermissionSettings.findActivity(context);

                    if (activity != null) {

                        // With a resolvable Activity, the settings screen starts for a result with
                        // request code 1025.
                        Intent intent = PermissionSettings.buildIntent(activity, permission);

                        ActivityLauncher.startForResult(new ActivityLauncher.ActivityStarter(activity), intent, 1025);

                    } else {

                        Intent intent = PermissionSettings.buildIntent(context, permission);

                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, so it is added only in that case.
                        if (!(context instanceof Activity))

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        ActivityLauncher.start(new ActivityLauncher.ContextStarter(context), intent);
                    }

                } else {

                    // Otherwise only a decoded message is toasted, and the dialog stays open for
                    // another try.
                    Toast.makeText(context, metaDecrypt(""), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onGranted(ArrayList<String> permission, boolean success) {

                // Once granted, the dialog closes and the same four folders as in initActivity are
                // created.
                if (success) {

                    alertDialog.dismiss();

                    FileUtil.createDirs(FileUtil.getDownloadDir() + metaDecrypt("") + context.getString(R.string.app_name) + metaDecrypt(""));

                    FileUtil.createDirs(FileUtil.getDownloadDir() + metaDecrypt("") + context.getString(R.string.app_name) + metaDecrypt(""));

                    FileUtil.createDirs(FileUtil.getDownloadDir() + metaDecrypt("") + context.getString(R.string.app_name) + metaDecrypt(""));

                    FileUtil.createDirs(FileUtil.getDownloadDir() + metaDecrypt("") + context.getString(R.string.app_name) + metaDecrypt(""));
                }
            }
        });

    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed mask
    private static String metaDecrypt(String input) {
        try {
            // Every two input characters form one byte, high nibble first, taken from each
            // character's position in a lookup string. An odd trailing character is ignored
            // because count is len / 2.
            int len = input.length();
            int count = len / 2;
            char[] chars = input.toCharArray();
            byte[] data = new byte[count];
            for (int i = 0; i < count; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte mask = (byte) (0x38);
            data[0] ^= (byte) (0x59);
            // Each byte is XORed with the previous byte, already decoded, and the mask, so
            // decoding must go left to right and one wrong byte spoils the rest.
            for (int i = 1; i < count; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ mask);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a bad charset or a short input, is printed and yields an empty
        // string instead of propagating.
        return "";
    }

    // Decodes a hex string whose bytes are XOR-chained with a mask derived from the key
    public static String stringDecrypt(String input, int key) {
        try {
            int count = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] data = new byte[count];
            for (int i = 0; i < count; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // The mask depends on the key, so the same input decodes to different text under
            // different keys. Apart from that, the steps match metaDecrypt with a different
            // first-byte constant.
            byte mask = (byte) (key ^ 0x7c);
            data[0] ^= (byte) (0x7e);
            for (int i = 1; i < count; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ mask);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns the installed versionName, or null if the package lookup fails; the version check
     * above treats null as a mismatch.
     */
    private String getVersionName(Context context) {

        PackageManager packageManager = context.getPackageManager();

        String versionName = null;

        try {

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return versionName;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
