/*
 * Offers seven buttons for editing tools and settings. Each tap stores the clicked view in mView
 * and shows a video ad, and fragmentAdClose then dispatches on that view's id. Six ids open
 * PickerMediaActivity and pass the picked media on: to PictureEditorActivity with a mode number,
 * to DrawBaseActivity2, or to CompressPicturesActivity. The setting id opens MineActivity
 * directly, without picking anything.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevik.aksdjfl.camera.R;
import com.brivevik.aksdjfl.camera.activity.CompressPicturesActivity;
import com.brivevik.aksdjfl.camera.activity.DrawBaseActivity2;
import com.brivevik.aksdjfl.camera.activity.MineActivity;
import com.brivevik.aksdjfl.camera.activity.PickerMediaActivity;
import com.brivevik.aksdjfl.camera.activity.PictureEditorActivity;
import com.brivevik.aksdjfl.camera.ad.AdFragment;
import com.brivevik.aksdjfl.camera.entity.MediaModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;

public class Tab2Frament extends AdFragment {


    @BindView(R.id.setting)
    QMUIAlphaImageButton setting;
    /**
     * This is the last clicked button; while it is null, fragmentAdClose launches nothing.
     */
    private View mView;

    public Tab2Frament() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * All seven ids share one handler; which screen opens is decided only after the ad, from the
     * stored view's id.
     */
    @OnClick({R.id.caijian, R.id.lvjing, R.id.setting, R.id.text, R.id.tiezhi, R.id.tuya, R.id.yasuo})
    public void onClick(View view) {
        mView=view;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // Posting to the setting button's queue defers the launch until the current callback has
        // returned on the UI thread.
        setting.post(new Runnable() {
            @Override
            public void run() {
                if (mView!=null) {
                    switch (mView.getId()) {
                        case R.id.caijian:
                            // The four PictureEditorActivity cases differ only in the trailing
                            // mode number: text 0, lvjing 1, caijian 2, tiezhi 3. Each reads
                            // list.get(0), so the picker must return at least one item.
                            PickerMediaActivity.show(Tab2Frament.this.requireActivity(), 1, list -> PictureEditorActivity.show(mContext, list.get(0).getPath(),2));
                            break;
                        case R.id.lvjing:
                            PickerMediaActivity.show(Tab2Frament.this.requireActivity(), 1, list -> PictureEditorActivity.show(mContext, list.get(0).getPath(),1));
                            break;
                        case R.id.setting:
                            // Settings is the one action that skips the media picker.
                            startActivity(new Intent(getContext(), MineActivity.class));
                            break;
                        case R.id.text:
                            PickerMediaActivity.show(Tab2Frament.this.requireActivity(), 1, list -> PictureEditorActivity.show(mContext, list.get(0).getPath(),0));

                            break;
                        case R.id.tiezhi:
                            PickerMediaActivity.show(Tab2Frament.this.requireActivity(), 1, list -> PictureEditorActivity.show(mContext, list.get(0).getPath(),3));

                            break;
                        case R.id.tuya:
                            // Doodling goes to DrawBaseActivity2 instead, with the first picked
                            // path under "camera_path" and type 3 as extras.
                            PickerMediaActivity.show(Tab2Frament.this.requireActivity(), 1, new PickerMediaActivity.PickerListener() {
                                @Override
                                public void onPicker(ArrayList<MediaModel> selectData) {
                                    Intent mIntent = new Intent(mContext, DrawBaseActivity2.class);
                                    mIntent.putExtra("camera_path", selectData.get(0).getPath());
                                    mIntent.putExtra("type", 3);
                                    startActivity(mIntent);


                                }
                            });

                            break;
                        case R.id.yasuo:
                            // This overload takes an extra 5 and forwards the whole picked list,
                            // not just its first item. putParcelableArrayListExtra compiles here
                            // only because MediaModel is Parcelable.
                            PickerMediaActivity.show(Tab2Frament.this.requireActivity(), 1, 5, list -> {
                                Intent intent = new Intent(getContext(), CompressPicturesActivity.class);
                                intent.putParcelableArrayListExtra("selectData", list);
                                Tab2Frament.this.startActivity(intent);
                            });

                            break;
                        // Any other id, which the @OnClick list does not include, does nothing.
                        default:
                            break;
                    }
                }
            }
        });
    }
}
