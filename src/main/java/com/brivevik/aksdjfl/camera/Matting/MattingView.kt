package com.brivevik.aksdjfl.camera.Matting

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Shows the picture fitted in the middle and lets the active tool mark an area on it: a free-hand
 * outline (-1), a polygon of taps (-2) or a ready shape (0 circle, 1 square, 2 triangle) placed
 * where the finger goes. Each touch from down to up is one step that can be undone and redone.
 * Points are kept in the picture's own pixels.
 */
class MattingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private var onAction: (() -> Unit)? = null

    /**
     * -3 is no tool; otherwise the iconModel of the active tool.
     */
    private var mode = -3
    private val steps = ArrayList<ArrayList<PointF>>()
    private val undone = ArrayList<ArrayList<PointF>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#EC9FEB")
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        invalidate()
    }

    fun setOnActionListener(listener: () -> Unit) {
        onAction = listener
    }

    fun startPathFreeMatting() = start(-1)

    fun startPathMatting() = start(-2)

    /**
     * The shape starts in the middle of the picture; a touch moves it.
     */
    fun startImageMatting(iconModel: Int) {
        start(iconModel)
        steps.add(arrayListOf(PointF(bitmap!!.width / 2f, bitmap!!.height / 2f)))
    }

    private fun start(tool: Int) {
        mode = tool
        steps.clear()
        undone.clear()
        invalidate()
    }

    fun undo() {
        steps.removeLastOrNull()?.let { undone.add(it) }
        invalidate()
    }

    fun redo() {
        undone.removeLastOrNull()?.let { steps.add(it) }
        invalidate()
    }

    fun canUndo() = steps.isNotEmpty()
    fun canRedo() = undone.isNotEmpty()
    fun canComplete() = area() != null
    fun canBack() = mode == -3
    fun clearTool() = start(-3)

    /**
     * The picture at its own size with everything outside the area transparent.
     */
    fun getMattingImage(): Bitmap {
        val picture = bitmap!!
        val result = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        fill.shader = BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawPath(area()!!, fill)
        return result
    }

    fun release() {
        bitmap?.recycle()
        bitmap = null
    }

    /**
     * The polygon's vertices are all steps together; an outline or a shape is the last step alone.
     */
    private fun points(): List<PointF> = if (mode == -2) steps.flatten() else steps.lastOrNull() ?: emptyList()

    private fun line(points: List<PointF>) = Path().apply {
        moveTo(points[0].x, points[0].y)
        points.forEach { lineTo(it.x, it.y) }
    }

    /**
     * The closed area, or null while there is none: an outline or polygon closes from 3 points.
     */
    private fun area(): Path? {
        val points = points()
        if (mode >= 0 && points.isNotEmpty()) {
            val c = points[0]
            val r = min(bitmap!!.width, bitmap!!.height) / 4f
            return Path().apply {
                when (mode) {
                    0 -> addCircle(c.x, c.y, r, Path.Direction.CW)
                    1 -> addRect(c.x - r, c.y - r, c.x + r, c.y + r, Path.Direction.CW)
                    else -> {
                        moveTo(c.x, c.y - r)
                        lineTo(c.x + r, c.y + r)
                        lineTo(c.x - r, c.y + r)
                        close()
                    }
                }
            }
        }
        return if (points.size < 3) null else line(points).apply { close() }
    }

    /**
     * Picture pixels to view pixels: the picture fitted and centred.
     */
    private fun toView(picture: Bitmap) = Matrix().apply {
        setRectToRect(RectF(0f, 0f, picture.width.toFloat(), picture.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
    }

    override fun onDraw(canvas: Canvas) {
        val picture = bitmap ?: return
        val matrix = toView(picture)
        canvas.drawBitmap(picture, matrix, null)
        val points = points()
        if (points.isEmpty()) return
        val path = area() ?: line(points)
        path.transform(matrix)
        canvas.drawPath(path, paint)
    }

    /**
     * Down starts a step (and drops what was undone); a move extends the outline, or moves the
     * newest vertex or the shape; up tells the listener.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val picture = bitmap
        if (mode == -3 || picture == null) return super.onTouchEvent(event)
        val inverse = Matrix()
        toView(picture).invert(inverse)
        val xy = floatArrayOf(event.x, event.y)
        inverse.mapPoints(xy)
        val point = PointF(xy[0], xy[1])
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                steps.add(arrayListOf(point))
                undone.clear()
            }
            MotionEvent.ACTION_MOVE -> if (mode == -1) steps.last().add(point) else steps.last()[0] = point
            MotionEvent.ACTION_UP -> onAction?.invoke()
        }
        invalidate()
        return true
    }
}
