/*
 * Shows the entries from VideoModel.getlist2(), read once at construction, as tab4_item rows with
 * a Glide-loaded image and a title.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.VideoModel;

public class Tab4lAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab4lAdapter() {
        super(R.layout.tab4_item,VideoModel.getlist2());
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // Each bind of a recycled row sets both the image and the title from its current item.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.tv,item.title);
    }
}
