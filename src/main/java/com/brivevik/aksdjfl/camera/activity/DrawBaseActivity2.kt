/*
 * Loads the picture scaled toward the screen size and takes a mutable ARGB copy. It then draws
 * straight into that copy as the finger moves. Each touch event is mapped into picture pixels
 * through the inverse of the ImageView's matrix, and a segment is drawn from the previous point.
 * The save button writes that same bitmap, so every stroke lands in the saved file.
 */
package com.brivevik.aksdjfl.camera.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.Toast
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.util.BitmapUtils
import com.brivevik.aksdjfl.camera.util.ImageUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Doodle: the picture at "camera_path", drawn on with a finger; 保存 writes it as a JPG into
 * App.getImgPath() and says where.
 */
class DrawBaseActivity2 : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_draw_base2

    override fun init() {
        // The mutable copy is what lets a Canvas draw into the bitmap later.
        val bitmap = BitmapUtils.getSampledBitmap(intent.getStringExtra("camera_path"),
            QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.getScreenHeight(this)).copy(Bitmap.Config.ARGB_8888, true)
        val image = findViewById<ImageView>(R.id.iv)
        image.setImageBitmap(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 12f; strokeCap = Paint.Cap.ROUND }
        // Holds the last mapped point in picture pixels and is shared across touch events, so
        // consecutive events join into one stroke.
        val last = FloatArray(2)
        image.setOnTouchListener { _, event ->
            // The touch, mapped from the view into the picture's own pixels.
            val point = floatArrayOf(event.x, event.y)
            Matrix().also { image.imageMatrix.invert(it) }.mapPoints(point)
            // On down the start point is the touch itself, so the first segment has zero length
            // and no line jumps from the previous stroke's end.
            if (event.action == MotionEvent.ACTION_DOWN) point.copyInto(last)
            Canvas(bitmap).drawLine(last[0], last[1], point[0], point[1], paint)
            point.copyInto(last)
            // The ImageView shows this same bitmap, so invalidating it is enough to display the
            // new segment.
            image.invalidate()
            true
        }
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topbar.setTitle("涂鸦")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener {
            Toast.makeText(this, "已保存到" + ImageUtils.saveBitmapJPG(this, bitmap, App.getContext().imgPath), Toast.LENGTH_LONG).show()
        }
    }
}
