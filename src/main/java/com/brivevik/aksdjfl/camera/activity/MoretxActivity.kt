/*
 * Shows a three-column grid of avatar images for one category, picked by an integer passed in the
 * launching intent. The init hook builds the adapter first. It then parses a bundled JSON asset on
 * an IO coroutine and hands the whole list, or a fifty-item slice of it, to the adapter on the
 * main thread. Tapping a cell opens DownloadAvatarActivity with that cell's url and the same type.
 * Every coroutine runs in one MainScope, which is cancelled when the activity is destroyed.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.entity.AvatarModel
import com.brivevik.aksdjfl.camera.util.AssetsDataUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_moretx.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals

class MoretxActivity : AdActivity() {

    companion object {
        /**
         * Puts the category under the extra key "type", which init reads back with getIntExtra.
         * Callers should pass a value from 0 to 10, because initData only has branches for those
         * values.
         */
        fun start(context: Context,type:Int) {
            AnkoInternals.internalStartActivity(
                context,
                MoretxActivity::class.java,
                arrayOf("type" to type)
            )
        }
    }

    /**
     * Assigned only in initAdapter. initData's coroutines and the click listener read it, so it
     * must be set before either of them runs.
     */
    private lateinit var listAdapter: BaseQuickAdapter<AvatarModel, BaseViewHolder>
    /**
     * Scope for the asset-loading coroutines. Its default dispatcher is Main, so the switch to
     * Dispatchers.IO in initData is what keeps file reading and parsing off the UI thread.
     */
    private val mScope = MainScope()
    /**
     * The -1 here never shows, because init overwrites it. A launch without the extra falls back
     * to 0, the first category.
     */
    private var type :Int = -1

    override fun getContentViewId(): Int {
        return R.layout.activity_moretx
    }

    override fun init() {
        // The value is also forwarded to DownloadAvatarActivity when a cell is clicked.
        type = intent.getIntExtra("type",0)
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        // Must run before initData. Otherwise the loading coroutine would touch the lateinit
        // listAdapter before it is assigned.
        initAdapter()
        initData()
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
    }

    /**
     * Holds the full parsed asset, even when only a slice is shown. It is written on the IO thread
     * before the switch to Main, so the main-thread block always sees it assigned.
     */
    private lateinit var list : MutableList<AvatarModel>
    // Each type loads one category asset file, some of them showing only a slice of it
    private fun initData() {
        showLoading("加载中")
        // Any value outside 0 to 10 matches no branch, so no title is set and no data is loaded.
        when(type){
            0 ->{
                topbar.setTitle("男生")
                mScope.launch(Dispatchers.IO) {
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"男生")
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<AvatarModel> at runtime. Without it, Gson would not know to build
                    // AvatarModel items for the list.
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    // Adapter and loading-indicator calls must run on the main thread, so they are
                    // wrapped in withContext(Main). If onDestroy has cancelled the scope by then,
                    // this block does not run.
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list)
                        hideLoading()
                    }
                }
            }
            1->{
                topbar.setTitle("女生")
                mScope.launch(Dispatchers.IO) {
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"女生")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list)
                        hideLoading()
                    }
                }
            }
            2->{
                topbar.setTitle("大头照")
                mScope.launch(Dispatchers.IO) {
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"个性")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list)
                        hideLoading()
                    }
                }
            }
            3->{
                topbar.setTitle("唯美")
                mScope.launch(Dispatchers.IO) {
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"更多")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        // subList needs the parsed list to hold at least 50 entries, or it throws.
                        // The next branch reads the same asset and shows entries 50 to 99.
                        listAdapter.setNewInstance(list.subList(0,50))
                        hideLoading()
                    }
                }
            }
            4->{
                topbar.setTitle("个性")
                mScope.launch(Dispatchers.IO) {
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"更多")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        // Uses the same asset as type 3. It needs at least 100 entries, and
                        // half-open indices 50 to 100 give exactly 50 items.
                        listAdapter.setNewInstance(list.subList(50,100))
                        hideLoading()
                    }
                }
            }
            5->{
                topbar.setTitle("卡通")
                mScope.launch(Dispatchers.IO){
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"动漫")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list)
                        hideLoading()
                    }
                }
            }
            6->{
                topbar.setTitle("美女")
                mScope.launch(Dispatchers.IO){
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"热门")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        // Types 6 to 10 all read the same asset and each shows a 50-entry window
                        // of it. The window starting at 100 needs 150 entries.
                        listAdapter.setNewInstance(list.subList(0,50))
                        hideLoading()
                    }
                }
            }
            7->{
                topbar.setTitle("情侣")
                mScope.launch(Dispatchers.IO){
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"热门")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list.subList(50,100))
                        hideLoading()
                    }
                }
            }
            8->{
                topbar.setTitle("更多")
                mScope.launch(Dispatchers.IO){
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"热门")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list.subList(100,150))
                        hideLoading()
                    }
                }
            }
            9->{
                topbar.setTitle("青春")
                mScope.launch(Dispatchers.IO){
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"热门")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list.subList(50,100))
                        hideLoading()
                    }
                }
            }
            10->{
                topbar.setTitle("可爱")
                mScope.launch(Dispatchers.IO){
                    val gson = Gson()
                    val json = AssetsDataUtils.getJson(mContext,"热门")
                    list = gson.fromJson<MutableList<AvatarModel>>(json, object : TypeToken<ArrayList<AvatarModel>>() {}.getType())
                    withContext(Dispatchers.Main){
                        listAdapter.setNewInstance(list.subList(100,150))
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<AvatarModel, BaseViewHolder>(R.layout.item_avatar) {
            override fun convert(holder: BaseViewHolder, item: AvatarModel) {
                // Glide shows the launcher icon as a placeholder until the item's url loads into
                // the cell's image view.
                Glide.with(mContext).load(item.url).placeholder(R.mipmap.launcher_icon).into(holder.getView<ImageView>(com.teium.bizho.ivn.R.id.iv_image))
            }
        }
        // The position indexes the data handed to the adapter, so for sliced categories it picks
        // from the slice, not from the full list. For example, position 0 under type 4 is entry 50
        // of the asset.
        listAdapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                this@MoretxActivity,
                DownloadAvatarActivity::class.java,
                arrayOf("url" to (listAdapter.getItem(position).url),"type" to type)
            )
        }
        recycler_view.adapter = listAdapter
        // A span count of 3 lays the avatars out three per row.
        recycler_view.layoutManager = GridLayoutManager(mContext, 3)
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recycler_view.setHasFixedSize(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy stops any pending load from updating views of a
        // destroyed activity.
        mScope.cancel()
    }
}
