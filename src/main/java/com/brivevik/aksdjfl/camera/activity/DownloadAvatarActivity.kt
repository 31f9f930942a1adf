/*
 * Shows the avatar image at the intent's url and saves it as a JPEG after the user watches a video
 * ad. Glide loads the picture into imgBitmap and enables the download button, which only starts
 * the ad; adCloseCallBack, run when the ad closes, does the saving and leaves the screen.
 */
package com.brivevik.aksdjfl.camera.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.util.ImageUtils

import kotlinx.android.synthetic.main.activty_download_avatar.*

class DownloadAvatarActivity : AdActivity() {
    // Null until Glide delivers the bitmap; adCloseCallBack uses it to choose between the failure
    // toast and saving.
    var imgBitmap: Bitmap? = null
    override fun getContentViewId(): Int {
        return R.layout.activty_download_avatar
    }

    override fun init() {
        showLoading("加载中")
        topBar.setTitle("头像")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        val url = intent.getStringExtra("url")
        Log.i("8989", "init:${url}")
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    iv_image.setImageBitmap(resource)
                    imgBitmap = resource
                    // The listener is attached only once the image is ready, so this code gives no
                    // way to start the ad before there is a bitmap to save.
                    tv_download.setOnClickListener {
                        //广告
                        showVideoAd()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // On failure imgBitmap stays null and the download button gets no listener here,
                // so the user has to leave and reopen the screen.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Toast.makeText(
                        this@DownloadAvatarActivity,
                        "头像下载失败，请关闭当前界面重试！",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()

        if(imgBitmap == null){
            Toast.makeText(
                this@DownloadAvatarActivity,
                "头像下载失败，请关闭当前界面重试！",
                Toast.LENGTH_SHORT
            ).show()
        }else {
            // Saving is posted to the top bar's message queue, so it runs on the UI thread after
            // this callback returns, and then the screen closes.
            topBar.post {
                ImageUtils.saveBitmapJPG(mContext, imgBitmap, App.getContext().imgPath)
                Toast.makeText(this@DownloadAvatarActivity, "保存成功", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }
        }
    }


}
