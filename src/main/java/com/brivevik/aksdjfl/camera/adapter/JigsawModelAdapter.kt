package com.brivevik.aksdjfl.camera.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class JigsawModelAdapter : RecyclerView.Adapter<JigsawModelAdapter.Holder>() {
    class Model(val mID: Int, val maxComponent: Int, val maxLineCount: Int)

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var listener: ((Model) -> Unit)? = null

    fun setListener(listener: (Model) -> Unit): JigsawModelAdapter {
        this.listener = listener
        return this
    }

    fun loadData(width: Int, deepth: Float): JigsawModelAdapter = this

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    override fun getItemCount() = 0
}
