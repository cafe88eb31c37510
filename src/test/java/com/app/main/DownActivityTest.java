/*
 * Checks that DownActivity lists a download saved in Aria's store. A completed entity for
 * notes.apk is saved before launch, and its row must show the name, 100 percent progress and the
 * complete-state text. A click opens the file with ACTION_VIEW on a content URI typed as an APK.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ayrjk.databinding.ItemDownBinding;
import com.app.ayrjk.base.BaseAdapter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {
    @Test
    public void finishedAriaDownloadIsListedWithNameProgressAndState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Aria.download is called before the entity is saved.
        Aria.download(app);
        DownloadEntity done = new DownloadEntity();
        done.setUrl("/files/notes.apk");
        done.setFileName("notes.apk");
        done.setFilePath(new File(app.getFilesDir(), "notes.apk").getPath());
        done.setFileSize(16);
        done.setState(IEntity.STATE_COMPLETE);
        done.setComplete(true);
        done.setPercent(100);
        done.save();

        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;
        // With a saved entity present, the empty view must be gone.
        assertEquals(View.GONE, activity.binding.empty.getVisibility());
        // An explicit measure and layout create view holders for every row, so the loop below can
        // read each one.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        ItemDownBinding row = null;
        // The row is found by name rather than position. If nothing matches, row stays null and
        // the next assertion fails with a NullPointerException.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            ItemDownBinding b = (ItemDownBinding) ((BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(i)).binding;
            if (b.name.getText().toString().equals("notes.apk")) {
                row = b;
            }
        }
        assertEquals(100, row.progress.getProgress());
        assertEquals(activity.getString(R.string.down_state_complete), row.state.getText().toString());

        row.getRoot().performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is handed over as a content URI, not a file path.
        assertEquals("content", open.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", open.getType());
    }
}
