/*
 * Mirrors Aria's download tasks in a list. loadTasks rebuilds the list from Aria's task list. The
 * DownloadTaskListener callbacks, active between register in initActivity and unRegister in
 * onDestroy, patch the matching row through update. Clicking a row opens the file of a finished
 * task with another app through a FileProvider URI.
 */
package com.app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.ayrjk.adapter.DownAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.CardStyler;

/**
 * The download list: every Aria download task with its name, progress and state; a finished one opens its file.
 */
public class DownActivity extends BaseActivity<ActivityDownBinding> implements DownloadTaskListener {

    /**
     * Rows of the adapter, rebuilt by loadTasks and patched one task at a time by update.
     */
    private final ArrayList<DownloadEntity> list = new ArrayList<>();
    private DownAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.hmtm).statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.back.setOnClickListener(v -> onBackPressed());
        CardStyler.style(context, binding.cardOne, 0, 0, 18, 18);
        adapter = new DownAdapter(list);
        adapter.setOnItemClickListener((view, position, item) -> openFile((DownloadEntity) item));
        binding.rv.setAdapter(adapter);
        // Registration routes the listener callbacks below to this activity; it is undone in
        // onDestroy.
        Aria.download(this).register();
        loadTasks();
    }

    private void loadTasks() {
        list.clear();
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        // A null task list is treated as no tasks, which shows the empty view.
        if (tasks != null) {
            list.addAll(tasks);
        }
        adapter.notifyDataSetChanged();
        binding.empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void update(DownloadTask task) {
        DownloadEntity entity = task.getEntity();
        for (int i = 0; i < list.size(); i++) {
            // Tasks match by id; the row gets the task's current entity and only that row is
            // redrawn.
            if (list.get(i).getId() == entity.getId()) {
                list.set(i, entity);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        // A task not yet in the list triggers a full rebuild from Aria.
        loadTasks();
    }

    private void openFile(DownloadEntity entity) {
        // Rows of unfinished tasks ignore clicks.
        if (entity.getState() != IEntity.STATE_COMPLETE) {
            return;
        }
        File file = new File(entity.getFilePath());
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file), type == null ? "*/*" : type);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.down_open_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void onWait(DownloadTask task) {
        update(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        update(task);
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        update(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        update(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        update(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        update(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        // A cancelled task rebuilds the whole list from Aria rather than patching one row.
        loadTasks();
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        update(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        update(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        update(task);
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }
}
