package com.brivevik.aksdjfl.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose items can be checked one at a time.
 */
public abstract class BaseCheckPositionAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
