package com.brivevik.aksdjfl.camera.Matting

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MattingAdapter : RecyclerView.Adapter<MattingAdapter.Holder>() {
    interface Listener {
        fun onItemClick(model: MattingModel)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setCheckColor(color: Int): MattingAdapter = this

    fun setDefaultColor(color: Int): MattingAdapter = this

    fun setListener(listener: Listener): MattingAdapter = this

    fun updateCheckPosition(position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    override fun getItemCount() = 0
}
