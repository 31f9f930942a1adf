/*
 * Home screen with a two-column grid of Tab4lAdapter items, six feature buttons and a feed ad in
 * fl. Every tap first records what was tapped, pos for a grid item or mV for a button, and calls
 * showVideoAd; fragmentAdClose then reads that state, runs the matching action and resets both
 * fields. Button actions open the camera, pick one image for an editor or the matting screen, or
 * open the jigsaw screen; a grid item plays its video. The qib2 edit writes its output path to
 * dest before launching, and editLauncher's callback reports that path when the editor returns
 * RESULT_OK.
 */
package com.brivevik.aksdjfl.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevik.aksdjfl.camera.App;
import com.brivevik.aksdjfl.camera.activity.CameraActivity;
import com.brivevik.aksdjfl.camera.activity.JigsawModelActivity;
import com.brivevik.aksdjfl.camera.activity.MattingActivity;
import com.brivevik.aksdjfl.camera.activity.PickerMediaActivity;
import com.brivevik.aksdjfl.camera.activity.PictureEditorActivity;
import com.brivevik.aksdjfl.camera.activity.SimplePlayer;
import com.brivevik.aksdjfl.camera.ad.AdFragment;
import com.brivevik.aksdjfl.camera.adapter.Tab4lAdapter;
import com.brivevik.aksdjfl.camera.util.BitmapUtils;
import com.brivevik.aksdjfl.camera.util.ThisUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.teium.bizho.ivn.R;

import java.io.File;

import me.kareluo.imaging.IMGEditActivity;

public class HomeFrament extends AdFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Button last tapped; null means any pending action is the grid item stored in pos.
     */
    View mV;
    /**
     * Grid position last tapped, or -1 when none; read only when mV is null.
     */
    int pos = -1;
    Tab4lAdapter madapter;
    /**
     * Output path of the qib2 edit, set just before editLauncher starts and read by the result
     * toast.
     */
    String dest;
    // Registered while the fragment is created, as registerForActivityResult requires.
    ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK produces the toast; any other result code is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(mContext, "已保存到" + dest, Toast.LENGTH_SHORT).show();
                }
            });

    @BindView(com.brivevik.aksdjfl.camera.R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void init() {
        super.init();
        showFeedAd(fl);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        madapter = new Tab4lAdapter();
        rv.setAdapter(madapter);
        madapter.setOnItemClickListener((adapter, view, position) -> {
            pos = position;
            showVideoAd();
        });
    }


    @OnClick({com.brivevik.aksdjfl.camera.R.id.qib1, com.brivevik.aksdjfl.camera.R.id.qib2, com.brivevik.aksdjfl.camera.R.id.qib3,
            com.brivevik.aksdjfl.camera.R.id.qib4, com.brivevik.aksdjfl.camera.R.id.qib5, com.brivevik.aksdjfl.camera.R.id.qibxj})
    public void onClick(View view) {
        mV = view;
        showVideoAd();
    }

    /**
     * 广告关闭后执行选中的功能
     */
    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // Posted to qib1's queue so navigation happens after the current callback returns; qib1 is
        // used only as a handle for posting.
        qib1.post(new Runnable() {
            @Override
            public void run() {
                // A stored button takes priority over a stored grid position.
                if (mV != null) {
                    switch (mV.getId()) {
                        case com.brivevik.aksdjfl.camera.R.id.qibxj://拍摄
                            startActivity(new Intent(mActivity, CameraActivity.class));
                            break;
                        case com.brivevik.aksdjfl.camera.R.id.qib1:
                            // The picker is asked for one item and only medias.get(0) is read;
                            // qib1 and qib3 open PictureEditorActivity with the same picked path
                            // but different trailing arguments (1, 1 versus 2).
                            PickerMediaActivity.show(requireActivity(), 1, medias -> PictureEditorActivity.show(mContext, medias.get(0).getPath(), 1, 1));
                            break;
                        case com.brivevik.aksdjfl.camera.R.id.qib2:
                            PickerMediaActivity.show(requireActivity(), 1, medias -> {
                                // Naming the output by the current millisecond time gives each
                                // edit its own file; App.getTempDir() is joined without a
                                // separator, so it must already end with one.
                                String tempName = System.currentTimeMillis() + ".jpg";
                                dest = App.getTempDir() + tempName;
                                Uri source = Uri.fromFile(new File(medias.get(0).getPath()));
                                Intent intent = new Intent(mActivity, IMGEditActivity.class);
                                intent.putExtra("IMAGE_URI", source);
                                intent.putExtra("IMAGE_SAVE_PATH", dest);

                                // Launching through editLauncher rather than startActivity is what
                                // sends the editor's result back to the toast callback.
                                editLauncher.launch(intent);


                            });
                            break;
                        case com.brivevik.aksdjfl.camera.R.id.qib3:
                            PickerMediaActivity.show(requireActivity(), 1, medias -> PictureEditorActivity.show(mContext, medias.get(0).getPath(), 2));
                            break;
                        case com.brivevik.aksdjfl.camera.R.id.qib4://抠图
                            PickerMediaActivity.show(requireActivity(), 1, medias -> {
                                // The picked image is decoded with half the screen size as its
                                // target, e.g. 540 by 1170 on a 1080 by 2340 screen, and handed to
                                // MattingActivity through the static ThisUtils.pictureBitmap
                                // rather than the Intent.
                                ThisUtils.pictureBitmap = BitmapUtils.getSampledBitmap(medias.get(0).getPath(), QMUIDisplayHelper.getScreenWidth(mActivity) / 2, QMUIDisplayHelper.getScreenHeight(mActivity) / 2);
                                startActivity(new Intent(mActivity, MattingActivity.class));
                            });

                            break;
                        case com.brivevik.aksdjfl.camera.R.id.qib5:
                            startActivity(new Intent(mActivity, JigsawModelActivity.class));
                            break;
                    }
                } else {
                    //播放选中的视频
                    if (pos != -1) {
                        // Title and path of the tapped grid item are read from the adapter at the
                        // stored position.
                        SimplePlayer.playVideo(mActivity, madapter.getItem(pos).title, madapter.getItem(pos).path);
                    }
                }
                // Both fields are cleared after every run, so a later ad close without a new tap
                // does nothing.
                pos = -1;
                mV = null;
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return com.brivevik.aksdjfl.camera.R.layout.fragment_home_ui;
    }

}
