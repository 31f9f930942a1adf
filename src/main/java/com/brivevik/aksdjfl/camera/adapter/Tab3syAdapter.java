/*
 * Shows the entries from Dashimodel.getlist(), read once at construction, as tab3_ysitem rows:
 * convert loads each item's image into bg with Glide and puts its title and content into two text
 * views.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.Dashimodel;

public class Tab3syAdapter extends BaseQuickAdapter<Dashimodel, BaseViewHolder> {
    public Tab3syAdapter() {
        super(R.layout.tab3_ysitem,Dashimodel.getlist());
    }

    @Override
    protected void convert(BaseViewHolder helper, Dashimodel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.tv1,item.title);
        helper.setText(R.id.tv2,item.content);
    }
}
