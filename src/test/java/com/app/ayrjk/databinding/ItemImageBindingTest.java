package com.app.ayrjk.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemImageBindingTest {

    @Test
    public void inflatesThroughItsNumericLayoutIdAndFindsItsViews() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.app.main.R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(binding.getRoot(), binding.cardview1);
        assertNotNull(binding.image);
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }
}
