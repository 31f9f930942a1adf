/*
 * Shows a fixed list of text-and-image entries as rows of layout item_mw; the list is whatever
 * copywritingmodel.getlist() returns when the adapter is built.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.copywritingmodel;

public class MwAdapter extends BaseQuickAdapter<copywritingmodel, BaseViewHolder> {
    public MwAdapter() {
        super(R.layout.item_mw,copywritingmodel.getlist());
    }


    @Override
    protected void convert(BaseViewHolder helper, copywritingmodel item) {
        helper.setText(R.id.tv,item.content);
        // Glide loads item.image, showing the launcher icon while it loads and ic_qs if the load
        // fails.
        Glide.with(getContext()).load(item.image).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_qs).into((ImageView) helper.getView(com.teium.bizho.ivn.R.id.bg1));
    }
}
