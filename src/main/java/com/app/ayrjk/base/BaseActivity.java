/*
 * Inflates each activity's ViewBinding from the subclass's type argument, makes its root the
 * content view and then calls initActivity. Both binding and context are set before that call, so
 * initActivity can use them.
 */
package com.app.ayrjk.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    public Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = inflateBinding(this);
        setContentView(binding.getRoot());
        initActivity(savedInstanceState);
    }

    protected abstract void initActivity(Bundle savedInstanceState);

    /** Inflates the binding named by the subclass's type argument through its static inflate(LayoutInflater). */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(AppCompatActivity activity) {
        Class<?> type = activity.getClass();
        // Walks up until a superclass is parameterized. For Y extends X where X extends
        // BaseActivity<ActivityDownBinding>, the walk moves from Y to X and finds
        // ActivityDownBinding.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The binding class must have a static inflate(LayoutInflater); a missing method or a
            // failed call becomes an IllegalStateException.
            return (T) bindingClass.getMethod("inflate", android.view.LayoutInflater.class).invoke(null, activity.getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
