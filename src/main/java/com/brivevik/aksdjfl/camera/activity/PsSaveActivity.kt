/*
 * Is the preview and save step for a bitmap handed over through the static ThisUtils.saveBitmap
 * field rather than through the intent.
 */
package com.brivevik.aksdjfl.camera.activity

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.Toast
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.util.ThisUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the cut-out left in ThisUtils.saveBitmap; 保存 writes it as a PNG, so its transparency
 * stays, into the app's picture folder and returns RESULT_OK.
 */
class PsSaveActivity : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_ps_save

    override fun init() {
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topbar.setTitle("保存")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv).setImageBitmap(ThisUtils.saveBitmap)
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener {
            // The file name is the current time in milliseconds, so saves a millisecond apart get
            // different names.
            val file = File(App.getContext().imgPath, "${System.currentTimeMillis()}.png")
            // use closes the stream even if compress throws, and PNG ignores the quality value.
            FileOutputStream(file).use { ThisUtils.saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Toast.makeText(this, "已保存到 ${file.absolutePath}", Toast.LENGTH_LONG).show()
            // RESULT_OK tells the caller a file was written; backing out with the left button
            // returns no OK result.
            setResult(RESULT_OK)
            finish()
        }
    }
}
