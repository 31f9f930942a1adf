/*
 * Shows a thumbnail of each picture picked for compression by resolving the item to a file path
 * and handing that path to Glide.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.os.Parcelable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.util.ImageUtils;

import java.util.List;

/**
 * The pictures chosen for compression.
 */
public class CompressPicturesAdapter extends BaseQuickAdapter<Parcelable, BaseViewHolder> {
    public CompressPicturesAdapter(List<Parcelable> data) {
        super(R.layout.item_compress_pictures, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Parcelable item) {
        // The path is null for items other than MediaModel and for files no longer on disk.
        Glide.with(getContext()).load(ImageUtils.getImageAbsolutePath(getContext(), item)).into((ImageView) helper.getView(R.id.iv));
    }
}
