package com.brivevik.aksdjfl.camera.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.Toast
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.JigsawModelAdapter
import com.brivevik.aksdjfl.camera.entity.MediaModel
import com.brivevik.aksdjfl.camera.util.ImageUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * The collage of the template in the "pushParams" extra: the picker chooses as many pictures as
 * it has cells, each is cut to cover its cell, and 保存 (after the video ad) writes the collage as
 * a JPG into the app's picture folder.
 */
class JigsawPushActivity : AdActivity() {
    companion object {
        const val PUZZLE_MODEL = 1

        /**
         * Side of the square collage, in pixels.
         */
        private const val SIZE = 1080
    }

    private var collage: Bitmap? = null

    override fun getContentViewId(): Int = R.layout.activity_jigsaw_push

    override fun init() {
        val params = intent.getSerializableExtra("pushParams") as PushParams
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topbar.setTitle("拼图")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener { showVideoAd() }
        PickerMediaActivity.show(this, params.mImageCount, params.mImageCount, object : PickerMediaActivity.PickerListener {
            override fun onPicker(selectData: ArrayList<MediaModel>) {
                val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                JigsawModelAdapter.TEMPLATES[params.mModelId].forEachIndexed { i, cell ->
                    val picture = ImageUtils.getRatioBitmap(selectData[i].path, cell.width() * SIZE, cell.height() * SIZE)
                    canvas.drawBitmap(picture, cell.left * SIZE, cell.top * SIZE, null)
                }
                collage = bitmap
                findViewById<ImageView>(R.id.iv).setImageBitmap(bitmap)
            }
        })
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        val bitmap = collage ?: return
        val path = ImageUtils.saveBitmapJPG(this, bitmap, App.getContext().imgPath)
        Toast.makeText(this, "已保存到 $path", Toast.LENGTH_LONG).show()
    }
}
