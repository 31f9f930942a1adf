/*
 * Lets the user cut a region out of ThisUtils.pictureBitmap on a MattingView and then save it.
 * Each adapter item picks a matting mode on the view. Undo, redo and every edit reported by the
 * view call resetStatus, so the undo and redo buttons track the view's history. The top-right
 * button plays a video ad, and saving only happens in adCloseCallBack after the ad closes. There,
 * the cut-out is copied into ThisUtils.saveBitmap and PsSaveActivity is launched. A RESULT_OK from
 * that screen closes this one too.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brivevik.aksdjfl.camera.Matting.MattingAdapter
import com.brivevik.aksdjfl.camera.Matting.MattingModel
import com.brivevik.aksdjfl.camera.Matting.MattingView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.util.ThisUtils
import kotlinx.android.synthetic.main.activity_fun_matting.*
import kotlin.concurrent.thread

class MattingActivity : AdActivity() {

    override fun getContentViewId(): Int = R.layout.activity_fun_matting

    override fun init() {
        topBar.setTitle("抠图")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.addRightImageButton(R.mipmap.icon_top_right, R.id.top_bar_right_image).setOnClickListener {
            showVideoAd()
        }
        mattingAdapter = MattingAdapter()
            .setCheckColor(Color.parseColor("#EC9FEB"))
            .setDefaultColor(Color.GRAY).setListener(object : MattingAdapter.Listener {
                // currentModel is set before the mode switch, so that adCloseCallBack can tell a
                // tool has been chosen.
                override fun onItemClick(model: MattingModel) {
                    currentModel = model.iconModel
                    // -1 starts free-path matting and -2 starts path matting. Any other iconModel
                    // is passed to the view as an image id.
                    when (model.iconModel) {
                        -1 -> {
                            findViewById<MattingView>(R.id.matting_view).startPathFreeMatting()
                        }
                        -2 -> {
                            findViewById<MattingView>(R.id.matting_view).startPathMatting()
                        }
                        else -> {
                            findViewById<MattingView>(R.id.matting_view).startImageMatting(model.iconModel)
                        }
                    }
                    resetStatus()
                }
            })
        recycler_picture_matting.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Change animations are turned off so that rebinding an item, such as when its check state
        // changes, does not cross-fade.
        recycler_picture_matting.itemAnimator.run {
            this as SimpleItemAnimator
            supportsChangeAnimations = false
        }
        recycler_picture_matting.adapter = mattingAdapter
        qib_undo.setOnClickListener {
            findViewById<MattingView>(R.id.matting_view).undo()
            resetStatus()
        }
        qib_redo.setOnClickListener {
            findViewById<MattingView>(R.id.matting_view).redo()
            resetStatus()
        }
        // Sets the buttons' starting state before the user takes any action.
        resetStatus()
        findViewById<MattingView>(R.id.matting_view).setBitmap(ThisUtils.pictureBitmap)
        findViewById<MattingView>(R.id.matting_view).setOnActionListener {
            resetStatus()
        }

        mSaveTurn = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any result other than RESULT_OK leaves the user here to keep editing.
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Loads the URL from the "Picture" extra as a bitmap into ThisUtils.pictureBitmap. The loading
     * indicator is hidden on both success and failure.
     */
    private fun loadPicture() {
        val url = intent.getStringExtra("Picture")
        showLoadingC("")
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    ThisUtils.pictureBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    showNormalTip(topBar, "图片错误")
                }

            })
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        topBar.post {
            // -3 means no tool is chosen, either at start or after a back-press reset. In that
            // case, closing the ad simply closes the screen.
            if(currentModel == -3 ){
                finish()
                return@post
            }
            if (!findViewById<MattingView>(R.id.matting_view).canComplete()) {
                showNormalTip(topBar, "请先绘制抠图区域")
                return@post
            }
            showLoadingC("正在保存...")
            val view = findViewById<MattingView>(R.id.matting_view)
            val mattingBitmap = view.getMattingImage()
            // Draws the cut-out at the origin onto a same-size ARGB_8888 bitmap cleared to
            // transparent, so pixels outside the cut-out stay transparent.
            val bitmap =
                Bitmap.createBitmap(mattingBitmap.width, mattingBitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.TRANSPARENT)
            canvas.drawBitmap(mattingBitmap, 0f, 0f, null)
            ThisUtils.saveBitmap = bitmap
            // The worker thread only posts back to the UI thread, where the loading indicator is
            // hidden and the save screen is launched through mSaveTurn.
            thread {
                runOnUiThread {
                    hideLoading()
                    mSaveTurn?.launch(Intent(this@MattingActivity, PsSaveActivity::class.java))
                }
            }
        }

    }

    private var mSaveTurn: ActivityResultLauncher<Intent>? = null


    private var currentModel = -3

    /**
     * Must run after every undo, redo, mode change or view action, or the buttons will drift out
     * of step with the view's history.
     */
    private fun resetStatus() {
        qib_undo.isEnabled = findViewById<MattingView>(R.id.matting_view).canUndo()
        qib_redo.isEnabled = findViewById<MattingView>(R.id.matting_view).canRedo()
    }

    override fun doOnBackPressed() {
        // When the view allows it, back behaves normally. Otherwise the first press only drops the
        // current tool, clears the selection and resets currentModel to -3.
        if (findViewById<MattingView>(R.id.matting_view).canBack()) {
            super.doOnBackPressed()
            return
        }
        currentModel = -3
        mattingAdapter.updateCheckPosition(-1)
        findViewById<MattingView>(R.id.matting_view).clearTool()
        resetStatus()
    }

    override fun onDestroy() {
        // The view is released before super.onDestroy, while it can still be found.
        findViewById<MattingView>(R.id.matting_view).release()
        super.onDestroy()
    }

    private lateinit var mattingAdapter: MattingAdapter
}
