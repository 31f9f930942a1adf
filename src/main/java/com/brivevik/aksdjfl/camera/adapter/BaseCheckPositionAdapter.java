package com.brivevik.aksdjfl.camera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose items can be checked one at a time.
 */
public abstract class BaseCheckPositionAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private int checkPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setCheckPosition(int position) {
        checkPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        // The checked item is marked with a plain highlight behind it.
        holder.itemView.setBackgroundResource(position == checkPosition ? android.R.color.holo_orange_light : 0);
    }
}
