/*
 * Inflates each fragment's ViewBinding from the subclass's type argument, calls onInitView once
 * the view exists and calls lazyLoad only on the first onResume. The loaded flag belongs to the
 * fragment instance, so when the view is recreated onInitView runs again but lazyLoad does not.
 */
package com.app.ayrjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;
    public FragmentActivity context;
    private boolean loaded;

    public BaseFragment() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> type = getClass();
        // This is the same superclass walk as BaseActivity.inflateBinding: the first type argument
        // of the nearest parameterized superclass is the binding class.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Inflated with attachToParent false because the fragment manager adds the returned
            // root to the container.
            binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is not attached. context is set before onInitView
        // receives it.
        context = requireActivity();
        onInitView(savedInstanceState, binding, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity activity);

    /** Runs once, the first time the fragment is visible (after onInitView). */
    public abstract void lazyLoad();
}
