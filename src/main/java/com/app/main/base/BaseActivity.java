package com.app.main.base;

import androidx.viewbinding.ViewBinding;

/** The same base activity as com.app.ayrjk.base.BaseActivity, under the name the com.app.main screens import. */
public abstract class BaseActivity<T extends ViewBinding> extends com.app.ayrjk.base.BaseActivity<T> {
}
