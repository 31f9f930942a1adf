/*
 * Shows each wallpaper of a category as a grid cell: convert loads the item's img through Glide
 * into the cell's iv, with the loading drawable shown until the picture arrives.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.Scmodel;

/**
 * One grid cell a wallpaper of the category.
 */
public class BzAdapter extends BaseQuickAdapter<Scmodel, BaseViewHolder> {
    public BzAdapter() {
        super(R.layout.item_bz);
    }

    @Override
    protected void convert(BaseViewHolder helper, Scmodel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.drawable.loading).into((ImageView) helper.getView(R.id.iv));
    }
}
