/*
 * Feeds a RecyclerView one TextView per matting tool from a fixed list of five. A tap stores the
 * tapped row as picked and rebinds every row, so only that row takes the check colour, then passes
 * its MattingModel to the listener. The setters return the adapter so they can be chained.
 */
package com.brivevik.aksdjfl.camera.Matting

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The matting tools in a row; the picked one shows in the check colour, the others in the default
 * colour.
 */
class MattingAdapter : RecyclerView.Adapter<MattingAdapter.Holder>() {
    interface Listener {
        fun onItemClick(model: MattingModel)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The order here is the row order: rows 0 and 1 are the free outline and the polygon, and rows
     * 2 to 4 are the ready shapes.
     */
    private val models = listOf(
        MattingModel(-1, "自由"), MattingModel(-2, "多边形"),
        MattingModel(0, "圆形"), MattingModel(1, "方形"), MattingModel(2, "三角形")
    )
    private var checkColor = Color.BLACK
    private var defaultColor = Color.GRAY
    private var listener: Listener? = null

    /**
     * -1 means nothing is picked.
     */
    private var checkPosition = -1

    fun setCheckColor(color: Int): MattingAdapter = apply { checkColor = color }

    fun setDefaultColor(color: Int): MattingAdapter = apply { defaultColor = color }

    fun setListener(listener: Listener): MattingAdapter = apply { this.listener = listener }

    /**
     * All rows are rebound, not just the old and new picks, so any earlier highlight clears;
     * passing -1 unpicks every row.
     */
    fun updateCheckPosition(position: Int) {
        checkPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        // Each row is a fixed 72dp wide and as tall as the list.
        layoutParams = ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(parent.context, 72), ViewGroup.LayoutParams.MATCH_PARENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView as TextView
        view.text = models[position].name
        view.setTextColor(if (position == checkPosition) checkColor else defaultColor)
        view.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, because
            // holders are reused and the bound position can be stale.
            val picked = holder.adapterPosition
            updateCheckPosition(picked)
            listener?.onItemClick(models[picked])
        }
    }

    override fun getItemCount() = models.size
}
