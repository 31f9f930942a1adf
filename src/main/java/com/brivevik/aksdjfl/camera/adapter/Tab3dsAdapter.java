/*
 * Shows the entries from Zxmodel.getlist(), read once at construction, as tab3_dsitem rows with a
 * Glide-loaded image and a title.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.Zxmodel;

public class Tab3dsAdapter extends BaseQuickAdapter<Zxmodel, BaseViewHolder> {
    public Tab3dsAdapter() {
        super(R.layout.tab3_dsitem,Zxmodel.getlist());

    }

    @Override
    protected void convert(BaseViewHolder helper, Zxmodel item) {
        // Rows are recycled, so each bind reloads bg for the row's current item.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.tv,item.title);
    }
}
