/*
 * Decodes the picture once into original. Each tool builds a fresh bitmap from original, and show
 * makes that bitmap both the displayed image and the one save writes. Tool buttons are added to
 * the tools row at runtime, and the text box and filter list are only made visible in their own
 * modes. Filters are applied here as colour matrices chosen by filter type.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.Filter1Adapter
import com.brivevik.aksdjfl.camera.util.ImageUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.common.utils.Constants
import com.zero.magicshow.core.filter.utils.MagicFilterType
import org.jetbrains.anko.startActivity
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Edits one picture in the mode the caller names: 0 text, 1 filter, 2 crop, 3 sticker. Every
 * choice is made on the picture as loaded, so a new choice replaces the last one; 保存 writes what
 * is shown as a JPG into the app's picture folder.
 */
class PictureEditorActivity : AdActivity() {
    companion object {
        /**
         * These are the sticker button labels; each index is the shape number drawSticker draws,
         * and STICKER_COLORS must hold a colour for every index.
         */
        private val STICKERS = arrayOf("圆形", "方形", "三角")
        private val STICKER_COLORS = intArrayOf(Color.RED, Color.BLUE, Color.GREEN)

        @JvmStatic
        @JvmOverloads
        fun show(context: Context, path: String, mode: Int, filterPosition: Int = 0) {
            // filterPosition only matters in mode 1, where it is the filter applied on open.
            context.startActivity<PictureEditorActivity>("path" to path, "mode" to mode, "filterPosition" to filterPosition)
        }
    }

    /**
     * original is never changed after loading, while edited is whatever is on screen and what save
     * writes.
     */
    private lateinit var original: Bitmap
    private lateinit var edited: Bitmap

    override fun getContentViewId(): Int = R.layout.activity_picture_editor

    override fun init() {
        // The mode indexes the title array below, so titles exist only for 0 to 3.
        val mode = intent.getIntExtra("mode", 1)
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topbar.setTitle(arrayOf("文字", "滤镜", "裁剪", "贴纸")[mode])
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        // If the file can't be decoded, the screen closes and returns before the save button or
        // any tools exist.
        original = BitmapFactory.decodeFile(intent.getStringExtra("path")) ?: run {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener {
            val path = ImageUtils.saveBitmapJPG(this, edited, App.getContext().imgPath)
            Toast.makeText(this, "已保存到$path", Toast.LENGTH_LONG).show()
        }
        // Until a tool is used, saving writes the unedited picture.
        show(original)

        val tools = findViewById<LinearLayout>(R.id.ll_tools)
        fun addButton(text: String, onClick: () -> Unit) =
            tools.addView(Button(this).apply { this.text = text; setOnClickListener { onClick() } })
        when (mode) {
            0 -> {
                val et = findViewById<EditText>(R.id.et_text)
                et.visibility = View.VISIBLE
                // The text is read when the button is pressed, not when the mode is set up.
                addButton("添加文字") { show(drawText(et.text.toString())) }
            }
            1 -> {
                val adapter = Filter1Adapter(Constants.FILTER_TYPES.asList())
                adapter.setOnItemClickListener { _, _, position -> applyFilter(adapter, position) }
                val rv = findViewById<RecyclerView>(R.id.rv)
                rv.visibility = View.VISIBLE
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv.adapter = adapter
                // Applies the starting filter at once, so the list's check and the picture agree
                // on open.
                applyFilter(adapter, intent.getIntExtra("filterPosition", 0))
            }
            2 -> listOf(1 to 1, 3 to 4, 16 to 9).forEach { (w, h) -> addButton("$w:$h") { show(crop(w, h)) } }
            3 -> STICKERS.forEachIndexed { shape, name -> addButton(name) { show(drawSticker(shape)) } }
        }
    }

    private fun show(bitmap: Bitmap) {
        edited = bitmap
        findViewById<ImageView>(R.id.iv).setImageBitmap(bitmap)
    }

    private fun applyFilter(adapter: Filter1Adapter, position: Int) {
        adapter.setCheckPosition(position)
        // Drawing original through a colour-filtered paint into a blank bitmap gives a filtered
        // copy at full size.
        val out = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(colorMatrix(Constants.FILTER_TYPES[position])) }
        Canvas(out).drawBitmap(original, 0f, 0f, paint)
        show(out)
    }

    /** The colour change each filter makes. */
    private fun colorMatrix(type: MagicFilterType) = ColorMatrix().apply {
        // Filter types without a case here leave the matrix as identity, so the picture comes out
        // unchanged.
        when (type) {
            // Saturation 0 turns each pixel into a grey of its luminance.
            MagicFilterType.BLACKWHITE -> setSaturation(0f)
            MagicFilterType.SEPIA -> {
                setSaturation(0f)
                // After greying, red is kept, green is scaled to 0.85 and blue to 0.65; a grey of
                // 200 becomes 200, 170, 130.
                postConcat(ColorMatrix().apply { setScale(1f, 0.85f, 0.65f, 1f) })
            }
            MagicFilterType.WARM -> set(shift(40f, -40f))
            MagicFilterType.COOL -> set(shift(-40f, 40f))
            // Each colour channel becomes 255 minus itself and alpha is kept, so a red of 30
            // becomes 225.
            MagicFilterType.INVERT -> set(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
            else -> {}
        }
    }

    /**
     * Adds red to the red channel and blue to the blue channel in 0 to 255 units, leaving green
     * and alpha alone. For WARM, 100,100,100 becomes 140,100,60.
     */
    private fun shift(red: Float, blue: Float) =
        floatArrayOf(1f, 0f, 0f, 0f, red, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, blue, 0f, 0f, 0f, 1f, 0f)

    /** The largest centred part of the picture with the ratio w:h. */
    private fun crop(w: Int, h: Int): Bitmap {
        // Taking the smaller fit keeps the w:h box inside the picture. A 4000x3000 picture at 16:9
        // gives min(250, 333.3) = 250, so the crop is 4000x2250 at offset (0, 375).
        val scale = min(original.width / w.toFloat(), original.height / h.toFloat())
        val width = (w * scale).roundToInt()
        val height = (h * scale).roundToInt()
        return Bitmap.createBitmap(original, (original.width - width) / 2, (original.height - height) / 2, width, height)
    }

    private fun drawText(text: String): Bitmap {
        // The mutable copy gives a bitmap to draw on and leaves original untouched for the next
        // choice.
        val out = original.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text size is a sixth of the shorter side, so a 1200x1600 picture gets 200.
            textSize = min(out.width, out.height) / 6f
            textAlign = Paint.Align.CENTER
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        // Centre alignment makes x the text's middle. y is the baseline, pushed down a third of
        // the text size so the glyphs sit roughly centred.
        Canvas(out).drawText(text, out.width / 2f, out.height / 2f + paint.textSize / 3, paint)
        return out
    }

    /** A solid placeholder shape in the middle of the picture, a third of its shorter side. */
    private fun drawSticker(shape: Int): Bitmap {
        val out = original.copy(Bitmap.Config.ARGB_8888, true)
        // r is half the shape's width; for a shorter side of 1200, r is 200 and the shape spans
        // 400.
        val r = min(out.width, out.height) / 6f
        val x = out.width / 2f
        val y = out.height / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = STICKER_COLORS[shape] }
        val canvas = Canvas(out)
        when (shape) {
            0 -> canvas.drawCircle(x, y, r, paint)
            1 -> canvas.drawRect(x - r, y - r, x + r, y + r, paint)
            else -> canvas.drawPath(Path().apply { moveTo(x, y - r); lineTo(x + r, y + r); lineTo(x - r, y + r); close() }, paint)
        }
        return out
    }
}
