/*
 * Binds each filter type in a caller-supplied list to a row of layout item_filter12, relying on
 * the inherited BaseCheckPositionAdapter for the rest.
 */
package com.brivevik.aksdjfl.camera.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivevik.aksdjfl.camera.R;
import com.zero.magicshow.common.utils.FilterTypeHelper;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.List;

public class Filter1Adapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {

    public Filter1Adapter(List<MagicFilterType> data) {
        super(R.layout.item_filter12, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagicFilterType item) {
        // FilterTypeHelper turns the filter type into a drawable resource id for the thumbnail and
        // a label for the name text.
        helper.setImageResource(R.id.qiv2_item, FilterTypeHelper.FilterType2Thumb(item));
        helper.setText(R.id.tv_item, FilterTypeHelper.FilterType2Name(item));
    }
}
