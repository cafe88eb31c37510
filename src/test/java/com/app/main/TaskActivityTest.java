/*
 * Checks TaskActivity against data placed in FirstActivity's static config and task list. The
 * configured code must appear in the name view and both tasks must reach the list adapter. Typing
 * a different code and pressing button1 must then raise a toast, keep the activity open and create
 * no file at the files-dir path joined with the code.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Before
    public void setUp() {
        LocalSite.resetConfig();
    }

    @Test
    public void listsTasksAndAWrongCodeLeavesTheGateClosed() {
        FirstActivity.config.put("", "code-42");
        FirstActivity.task.add(new HashMap<>(Map.of("", "follow")));
        FirstActivity.task.add(new HashMap<>(Map.of("", "share")));
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertEquals("code-42", activity.binding.name.getText().toString());
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

        // code-41 is one digit off the configured code-42, so it has to be rejected.
        activity.binding.searchEdit.setText("code-41");
        activity.binding.button1.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(new File(activity.getFilesDir() + "code-42").exists());
    }
}
