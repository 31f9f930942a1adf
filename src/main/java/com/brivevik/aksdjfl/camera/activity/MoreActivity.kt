/*
 * Shows a two-column image grid for one of fourteen categories, picked by the integer "type"
 * extra, and opens a full-screen preview when an image is tapped. Callers start it through the
 * companion's show, which puts that extra on the intent. init reads the extra back, sets the top
 * bar title, and attaches the single adapter held in madapter. It then loads a list of Scmodel,
 * parsed with Gson from the text Util.getJson returns for a named JSON file, and shows either the
 * whole list or a 30-item slice of it. Several categories read the same file and differ only in
 * which slice they show.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.BzAdapter
import com.brivevik.aksdjfl.camera.entity.Scmodel
import com.brivevik.aksdjfl.camera.util.Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_more.*
import org.jetbrains.anko.startActivity

/**
 * Every branch of init builds the grid the same way and differs only in title, source file and
 * slice, so a change to that pattern has to be made in each of the fourteen branches.
 */
class MoreActivity : AdActivity() {
    /**
     * Returns the layout that provides the synthetic topbar and rv views used in init; those view
     * references only work once this layout has been inflated.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_more
    }

    /**
     * One adapter instance per activity, created with the object; init fills it once, and every
     * click listener reads items back from it by grid position.
     */
    private val madapter= BzAdapter()
    /**
     * Setup runs as a single pass: back button first, then one branch chosen by the type extra
     * that configures the grid, fills it and registers its click handler.
     */
    override fun init() {
        // The back arrow only finishes this activity, returning to whatever screen started it.
        topbar.addLeftBackImageButton().setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        // A missing extra reads as 0, so the first category is the fallback; any value outside 0
        // to 13 matches no branch, leaving the title unset and the grid with no layout manager or
        // adapter.
        when (intent.getIntExtra("type", 0)) {
            0 -> {
                topbar.setTitle("建筑")
                // The layout manager is set before the adapter so the RecyclerView can lay out
                // rows as soon as it has data; 2 gives two columns, so 30 items fill 15 rows.
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                // The anonymous TypeToken subclass keeps the generic ArrayList<Scmodel> type at
                // runtime, so Gson builds Scmodel objects rather than untyped maps.
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("jianzhu.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Only logs how many entries were parsed; it has no effect on what is shown.
                Log.i("8989", "init: " + fromJson.size)
                // The whole parsed list becomes the adapter data, so grid position n is entry n of
                // the file.
                madapter.setNewInstance(fromJson)
                // A tap reads the item back from madapter at the tapped position rather than from
                // the parsed list, so it stays correct when the adapter holds a slice.
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                        // Each tap previews one image: the img of the clicked row.
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)
                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Same pattern as the first branch, fed from its own file and showing every entry.
            1 -> {
                topbar.setTitle("可爱")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("keai.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                Log.i("8989", "init: " + fromJson.size)
                madapter.setNewInstance(fromJson)
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                        // Unlike the other branches, this chain also calls setIndex(0); since
                        // setImage passes a single image, index 0 is the only one the preview can
                        // show.
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(0)
                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()

                    }

                })
            }
            // Shows the whole parsed list; the last branch reads the same file again but keeps
            // only its first 30 entries.
            2 -> {
                topbar.setTitle("美女")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("mingxing.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                Log.i("8989", "init: " + fromJson.size)
                madapter.setNewInstance(fromJson)
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)
                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()

                    }

                })
            }
            // Shows every entry of its own file, with no slicing.
            3 -> {
                topbar.setTitle("汽车")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("qiche.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                Log.i("8989", "init: " + fromJson.size)
                madapter.setNewInstance(fromJson)
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)
                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Shows the whole list from the file that the branches for types 9 to 12 also read and
            // then cut into four 30-item slices.
            4 -> {
                topbar.setTitle("影视")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("yingshi.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                Log.i("8989", "init: " + fromJson.size)
                madapter.setNewInstance(fromJson)
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)
                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // First of four branches reading the same file; this one shows the full list, while
            // types 6, 7 and 8 each show one 30-item window of it.
            5 -> {
                topbar.setTitle("图形素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                // Each branch parses the file again on its own, because only one branch runs per
                // activity launch.
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("fengjing.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                madapter.setNewInstance(fromJson)
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Second view of the shared file, limited to one window of 30 entries.
            6 -> {
                topbar.setTitle("壁纸素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("fengjing.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // subList(30, 60) keeps indices 30 through 59, which is 30 items, so grid position
                // 0 maps to file entry 30 and position 29 to entry 59. The file must hold at least
                // 60 entries or subList throws IndexOutOfBoundsException.
                madapter.setNewInstance(fromJson.subList(30,60))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Third view of the shared file, taking the window after the one used for type 6.
            7 -> {
                topbar.setTitle("优质素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("fengjing.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Indices 60 to 89; the file needs at least 90 entries, and tapping grid position
                // 5 previews file entry 65.
                madapter.setNewInstance(fromJson.subList(60,90))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Fourth view of the shared file and the last window in its sequence.
            8 -> {
                topbar.setTitle("背景素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("fengjing.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Indices 90 to 119, so this branch needs at least 120 entries in the file.
                // Together with types 6 and 7 it covers entries 30 to 119 in three windows that do
                // not overlap.
                madapter.setNewInstance(fromJson.subList(90,120))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // First of four branches (types 9 to 12) that split the file type 4 shows in full into
            // consecutive 30-item windows.
            9 -> {
                topbar.setTitle("灵感")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("yingshi.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Indices 0 to 29, so this grid repeats the first 30 tiles of the type 4 grid in
                // the same order.
                madapter.setNewInstance(fromJson.subList(0,30))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Second window over the file shared with types 4 and 9 to 12.
            10 -> {
                topbar.setTitle("活动素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("yingshi.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Indices 30 to 59; the file must have at least 60 entries, and tapping grid
                // position 0 previews file entry 30.
                madapter.setNewInstance(fromJson.subList(30,60))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Third window over the file shared with types 4 and 9 to 12.
            11 -> {
                topbar.setTitle("祝福素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("yingshi.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Indices 60 to 89; the file needs at least 90 entries for this branch to open
                // without an exception.
                madapter.setNewInstance(fromJson.subList(60,90))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Last window over the file shared with types 4 and 9 to 12.
            12 -> {
                topbar.setTitle("推广素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("yingshi.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // Indices 90 to 119, so the file must hold at least 120 entries. Types 9 to 12
                // together show entries 0 to 119 with no overlap.
                madapter.setNewInstance(fromJson.subList(90,120))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
            // Reads the same file as type 2 but keeps only part of it.
            13 -> {
                topbar.setTitle("日常素材")
                rv.layoutManager = GridLayoutManager(mActivity, 2)
                rv.adapter = madapter
                val fromJson = Gson().fromJson<ArrayList<Scmodel>>(
                    Util.getJson("mingxing.json"),
                    object : TypeToken<ArrayList<Scmodel>>() {}.type
                )
                // The first 30 entries, indices 0 to 29, so this grid matches the first 15 rows of
                // the type 2 grid.
                madapter.setNewInstance(fromJson.subList(0,30))
                madapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(mActivity)

                            // 需要预览的图片地址
                            .setImage(madapter.getItem(position).img)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName(App.getContext().imgPath)
                            // 设置放大动画时间
                            .setZoomTransitionDuration(500)
                            // 开始预览
                            .start()
                    }

                })
            }
        }
    }
    /**
     * Holds the entry point other screens use, so callers do not need to know the extra's key.
     */
    companion object {
        /**
         * type selects the branch in init and should be 0 to 13; other values open an activity
         * with an untitled, unfilled grid.
         */
        fun show(context: Context?, type: Int) {
            // With a null context the safe call skips the launch and nothing happens. Otherwise
            // the Anko helper puts type as an Int extra under "type", which is the key init reads
            // back with getIntExtra.
            context?.startActivity<MoreActivity>(
                "type" to type
            )
        }
    }
}
