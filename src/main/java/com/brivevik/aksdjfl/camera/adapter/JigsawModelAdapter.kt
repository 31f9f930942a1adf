package com.brivevik.aksdjfl.camera.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The collage templates, each drawn as a diagram of its cells; a tap picks one (framed) and tells
 * the listener.
 */
class JigsawModelAdapter : RecyclerView.Adapter<JigsawModelAdapter.Holder>() {
    class Model(val mID: Int, val maxComponent: Int, val maxLineCount: Int)

    class Holder(view: ImageView) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * The templates of this list and of JigsawPushActivity, by mID: each a list of cells in
         * unit coordinates of a square collage.
         */
        @JvmField
        val TEMPLATES = listOf(
            listOf(RectF(0f, 0f, .5f, 1f), RectF(.5f, 0f, 1f, 1f)),
            listOf(RectF(0f, 0f, 1f, .5f), RectF(0f, .5f, 1f, 1f)),
            listOf(RectF(0f, 0f, 1f, .5f), RectF(0f, .5f, .5f, 1f), RectF(.5f, .5f, 1f, 1f)),
            listOf(RectF(0f, 0f, .5f, .5f), RectF(.5f, 0f, 1f, .5f), RectF(0f, .5f, .5f, 1f), RectF(.5f, .5f, 1f, 1f))
        )
    }

    private var listener: ((Model) -> Unit)? = null
    private val models = ArrayList<Model>()
    private val diagrams = ArrayList<Bitmap>()
    private var size = 0

    /**
     * -1 means no template is picked.
     */
    private var checkPosition = -1

    fun setListener(listener: (Model) -> Unit): JigsawModelAdapter {
        this.listener = listener
        return this
    }

    /**
     * Fills the list with every template drawn cellSize pixels square. maxLineCount counts the
     * template's dividing lines (distinct inner edges across and down).
     */
    fun loadData(width: Int, cellSize: Float): JigsawModelAdapter {
        size = cellSize.toInt()
        val paint = Paint().apply { color = Color.LTGRAY }
        TEMPLATES.forEachIndexed { id, cells ->
            val lines = listOf(cells.flatMap { listOf(it.left, it.right) }, cells.flatMap { listOf(it.top, it.bottom) })
                .sumOf { edges -> edges.filter { it > 0f && it < 1f }.toSet().size }
            models.add(Model(id, cells.size, lines))
            val diagram = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(diagram)
            cells.forEach { canvas.drawRect(it.left * size + 2, it.top * size + 2, it.right * size - 2, it.bottom * size - 2, paint) }
            diagrams.add(diagram)
        }
        notifyDataSetChanged()
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(size, size)
        setPadding(4, 4, 4, 4)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView as ImageView
        view.setImageBitmap(diagrams[position])
        view.setBackgroundColor(if (position == checkPosition) Color.parseColor("#EC9FEB") else Color.TRANSPARENT)
        view.setOnClickListener {
            checkPosition = holder.adapterPosition
            notifyDataSetChanged()
            listener?.invoke(models[checkPosition])
        }
    }

    override fun getItemCount() = models.size
}
