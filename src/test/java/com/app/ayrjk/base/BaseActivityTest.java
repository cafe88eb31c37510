package com.app.ayrjk.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.main.FirstActivity;
import com.app.main.LanzouActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void bindingAndContextAreSetBeforeInitActivity() {
        FirstActivity.lanzou.clear();
        HashMap<String, Object> line = new HashMap<>();
        line.put("", new ArrayList<>()); // keys are hidden strings, so ""
        FirstActivity.lanzou.add(line);
        LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
        // initActivity wires the back button through binding and styles the cards through context
        assertTrue(activity.binding.back.hasOnClickListeners());
        assertSame(activity, activity.context);
        FirstActivity.lanzou.clear();
        assertSame(activity.binding.getRoot(), ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
