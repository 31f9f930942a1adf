/*
 * Shows a horizontal list of filter types and an edit button, and makes either tap show a video ad
 * before editing starts. The tap records its choice in mView (edit button) or pos (list item).
 * When fragmentAdClose runs, it opens the media picker for one item and hands the picked path to
 * PictureEditorActivity in mode 1, adding the filter position when a list item started it. Both
 * fields are cleared after each ad close.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.activity.PickerMediaActivity;
import com.brivevik.aksdjfl.camera.activity.PictureEditorActivity;
import com.brivevik.aksdjfl.camera.ad.AdFragment;
import com.brivevik.aksdjfl.camera.adapter.Filter1Adapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.common.utils.Constants;

import java.util.Arrays;

public class Tab21Frament extends AdFragment {

    /**
     * The topbar and rv ids come from com.teium.bizho.ivn.R while qinedit uses this app's R, and
     * the generated binding must use the same ids.
     */
    @BindView(com.teium.bizho.ivn.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qinedit)
    QMUIAlphaImageButton qinedit;
    @BindView(com.teium.bizho.ivn.R.id.rv)
    RecyclerView rv;
    private Filter1Adapter madapter;
    private View mView;
    /**
     * -1 means no filter item is pending; any other value is an index into Constants.FILTER_TYPES.
     */
    private int pos=-1;

    public Tab21Frament() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab21;
    }

    @Override
    protected void init() {
        super.init();
        topbar.setTitle("编辑壁纸");


        rv.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
        // The adapter is backed by a fixed-size view of the FILTER_TYPES array, so a click
        // position indexes that array directly.
        madapter = new Filter1Adapter(Arrays.asList(Constants.FILTER_TYPES));
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is stored before the ad so fragmentAdClose can read it later.
                pos=position;
                showVideoAd();
            }
        });
        rv.setAdapter(madapter);
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // Posting to qinedit's queue runs the picker launch on the UI thread after the current
        // callback returns.
        qinedit.post(new Runnable() {
            @Override
            public void run() {
                // pos is reset below before the picker returns
                final int filterPos = pos;
                // The edit button wins: if both mView and pos are set, the filter position is
                // ignored.
                if (mView!=null){
                    PickerMediaActivity.show(Tab21Frament.this.requireActivity(), 1, list -> PictureEditorActivity.show(mContext, list.get(0).getPath(),1));
                } else if (pos!=-1){
                    PickerMediaActivity.show(Tab21Frament.this.requireActivity(), 1, list -> PictureEditorActivity.show(mContext, list.get(0).getPath(),1,filterPos));

                }
                // Clearing both means a later ad close with no new tap opens nothing.
                mView=null;
                pos=-1;
            }
        });
    }

    @OnClick(R.id.qinedit)
    public void onClick(View view) {
        this.mView=view;
        showVideoAd();
    }
}
