package com.app.main.base;

import java.util.ArrayList;

/** The same base adapter as com.app.ayrjk.base.BaseAdapter, under the name the com.app.main screens import. */
public abstract class BaseAdapter<T> extends com.app.ayrjk.base.BaseAdapter<T> {

    public BaseAdapter(ArrayList<T> data) {
        super(data);
    }
}
