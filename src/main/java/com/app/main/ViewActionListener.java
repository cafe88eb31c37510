/*
 * Dispatches a click to one of several actions chosen by kind, casting target to the type that
 * action needs. Kind 0 queues a download for every item in an AtlasActivity and then opens
 * DownActivity. Kinds 1 to 3 forward the view to a static handleClick of NewsActivity,
 * ShortVideoActivity or TaskActivity, and kind 5 asks TwoFragment to open downloads. Kind 4
 * dismisses a bottom sheet, and any other value dismisses an alert dialog.
 */
package com.app.main;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.ayrjk.fragment.TwoFragment;
import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import net.FileUtil;

/**
 * 视图事件
 */
public final class ViewActionListener implements View.OnClickListener {
    /**
     * 切换器
     */
    public final int kind;
    /**
     * 动作将作用于的目标对象
     */
    public final Object target;

    public ViewActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AtlasActivity external = (AtlasActivity) target;
                // The list size is read again on each pass, so the loop covers the list as it
                // stands while the loop runs.
                for (int i = 0; i < AtlasActivity.getItemList(external).size(); i++) {
                    // Each item's URL, taken under a decoded key, serves as both the download
                    // source and the extend field. The file path joins the download directory, the
                    // app name, a decoded segment, the current time in a decoded pattern, the
                    // index i and a decoded suffix. The index i keeps file names apart when the
                    // formatted time repeats within one click. Permission checks and occupied-path
                    // checks are turned off for these tasks.
                    Aria.download(external.context).load(String.valueOf(((HashMap) AtlasActivity.getItemList(external).get(i)).get(AtlasResultCallback.decodeString("11726b")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasActivity.getItemList(external).get(i)).get(AtlasResultCallback.decodeString("11726b")))).setFilePath(FileUtil.getDownloadDir() + AtlasActivity.decode("31") + external.getString(R.string.app_name) + AtlasActivity.decode("31d1653e427515b37d3f171d1953") + new SimpleDateFormat(AtlasActivity.decode("561b7e5b1b5b451b")).format(new Date()) + i + AtlasActivity.decode("30450512")).create();
                }
                // DownActivity opens once, after every download task has been created.
                external.startActivity(new Intent(external.context, DownActivity.class));
                break;
            /*
             * 切换器为 1 。
             */
            case 1:
                NewsActivity newsActivity = (NewsActivity) target;
                NewsActivity.handleClick(newsActivity, v);
                break;
            /*
             * 切换器为 2 。
             */
            case 2:
                ShortVideoActivity shortVideoActivity = (ShortVideoActivity) target;
                ShortVideoActivity.handleClick(shortVideoActivity, v);
                break;
            /*
             * 切换器为 3 。
             */
            case 3:
                TaskActivity taskActivity = (TaskActivity) target;
                TaskActivity.handleClick(taskActivity, v);
                break;
            /*
             * 切换器为 4 。
             */
            case 4:
                ((BottomSheetDialog) target).dismiss();
                break;
            /*
             * 切换器为 5 。
             */
            case 5:
                TwoFragment twoFragment = (TwoFragment) target;
                TwoFragment.invokeOpenDownloads(twoFragment, v);
                break;

            // Any value other than 0 to 5, including negatives, dismisses an AlertDialog.
            default:
                ((AlertDialog) target).dismiss();
        }
    }
}
