/*
 * The static show stores the caller's listener and starts the screen with min and max as extras.
 * init takes the listener back and clears the static slot. Pictures come from walking the public
 * folders on the file system and are shown in a three-column grid. The selection is kept in tap
 * order, and that is the order handed back.
 */
package com.brivevik.aksdjfl.camera.activity

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.entity.MediaModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * Lists the pictures on the device (its camera and pictures folders, newest first); the user
 * ticks min to max of them and 完成 hands them to the caller's listener.
 */
class PickerMediaActivity : AdActivity() {

    interface PickerListener {
        fun onPicker(selectData: ArrayList<MediaModel>)
    }

    companion object {
        /**
         * Extensions are compared in lower case, so files ending .JPG or .Png count too.
         */
        private val PICTURE_TYPES = setOf("jpg", "jpeg", "png", "webp")

        /**
         * A listener can't travel in an intent, so it waits here for the screen it was given to.
         */
        private var pendingListener: PickerListener? = null

        @JvmStatic
        fun show(activity: Activity, max: Int, listener: PickerListener) = show(activity, 1, max, listener)

        @JvmStatic
        fun show(activity: Activity, min: Int, max: Int, listener: PickerListener) {
            pendingListener = listener
            activity.startActivity<PickerMediaActivity>("min" to min, "max" to max)
        }
    }

    private var listener: PickerListener? = null
    private val selectData = ArrayList<MediaModel>()

    override fun getContentViewId(): Int = R.layout.activity_picker_media

    override fun init() {
        listener = pendingListener
        // Clearing the slot means a screen opened later without show gets no listener rather than
        // a stale one.
        pendingListener = null
        val min = intent.getIntExtra("min", 1)
        val max = intent.getIntExtra("max", 1)
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topbar.setTitle("选择图片")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        topbar.addRightTextButton("完成", R.id.top_bar_right_text).setOnClickListener {
            if (selectData.size < min) {
                Toast.makeText(this, "请至少选择${min}张图片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A copy is passed, so the receiver's list doesn't change with this screen's
            // selection.
            listener?.onPicker(ArrayList(selectData))
            finish()
        }

        val pictures = findPictures()
        findViewById<TextView>(R.id.tv_empty).visibility = if (pictures.isEmpty()) View.VISIBLE else View.GONE
        val adapter = object : BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_picker_media, pictures) {
            override fun convert(holder: BaseViewHolder, item: MediaModel) {
                Glide.with(context).load(File(item.path)).into(holder.getView<ImageView>(R.id.iv))
                // The check mark shows only for items in selectData; each tap rebinds the row so
                // this check runs again.
                holder.setGone(R.id.check, !selectData.contains(item))
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (selectData.contains(item)) {
                selectData.remove(item)
            } else if (selectData.size >= max) {
                Toast.makeText(this, "最多选择${max}张图片", Toast.LENGTH_SHORT).show()
            } else {
                selectData.add(item)
            }
            adapter.notifyItemChanged(position)
        }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = adapter
    }

    /**
     * Walks both folders recursively and sorts every matching file by modification time; all of
     * this finishes before the grid is built.
     */
    private fun findPictures(): MutableList<MediaModel> =
        listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)
            .flatMap { folder ->
                Environment.getExternalStoragePublicDirectory(folder).walk()
                    .filter { it.isFile && it.extension.lowercase() in PICTURE_TYPES }.toList()
            }
            .sortedByDescending { it.lastModified() }
            .map { MediaModel(it.absolutePath) }
            .toMutableList()
}
