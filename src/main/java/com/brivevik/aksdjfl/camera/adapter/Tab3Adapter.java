/*
 * Lists the entries from Bzmodel.getlist1(), fixed at construction, as tab3_item1 rows with a
 * Glide-loaded image, a title and a content line.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.Bzmodel;

public class Tab3Adapter extends BaseQuickAdapter<Bzmodel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.tab3_item1,Bzmodel.getlist1());
    }

    @Override
    protected void convert(BaseViewHolder helper, Bzmodel item) {
        // No placeholder or error drawable is given for this load.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv2));
        helper.setText(R.id.tv1,item.title);
        helper.setText(R.id.tv2,item.content);
    }
}
