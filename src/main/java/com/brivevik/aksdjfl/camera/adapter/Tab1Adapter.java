/*
 * Feeds a banner carousel from Bzmodel.getlist(): the banner library inflates each tab1_item1 page
 * through onCreateHolder, then onBindView fills its image and count caption.
 */
package com.brivevik.aksdjfl.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.entity.Bzmodel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.youth.banner.adapter.BannerAdapter;

public class Tab1Adapter extends BannerAdapter<Bzmodel, Tab1Adapter.BannerViewHolder>{

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the page itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab1_item1, parent, false);
        return new BannerViewHolder(view);
    }

    public Tab1Adapter() {
        super(Bzmodel.getlist());
    }

    @Override
    public void onBindView(BannerViewHolder holder, Bzmodel data, int position, int size) {
        // The loading drawable shows until data.img arrives; DiskCacheStrategy.NONE writes nothing
        // to disk, so an image no longer in memory is downloaded again.
        Glide.with(holder.itemView)
                .load(data.img)
                .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView);

        // No space is added: num 12 gives 12wallpaper.
        holder.tv1.setText(data.num+"wallpaper");
    }

    /**
     * Finds both views once per inflated page.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView2 imageView;
        TextView tv1;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
            tv1 = view.findViewById(R.id.tv);

        }
    }
}
