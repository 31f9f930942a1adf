/*
 * Builds the 朋友圈文案 tab: a feed ad, a list of all copywritingmodel rows with type "人生", and four
 * image buttons. Every tap first records what it wants in type (0–3 for the images, 4 for a list
 * row, which also stores the row in model) and then calls showVideoAd(). When the ad closes,
 * fragmentAdClose() reads those fields: 0–3 open MoremwActivity with that category, and 4 copies
 * the stored row's text. type and model must be set before showVideoAd(), because nothing else
 * carries the choice across the ad.
 */
package com.brivevik.aksdjfl.camera.fragment

import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.activity.MoremwActivity
import com.brivevik.aksdjfl.camera.ad.AdFragment
import com.brivevik.aksdjfl.camera.adapter.MwAdapter
import com.brivevik.aksdjfl.camera.entity.copywritingmodel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.litepal.LitePal

class Tab4Fragment : AdFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab4
    }

    /**
     * The list row picked last; it is read only when type is 4.
     */
    var model : copywritingmodel? = null
    /**
     * -1 means no action is pending, so an ad close does nothing.
     */
    var type = -1

    override fun initKotlinWidget() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(
            "朋友圈文案")

        showFeedAd(requireView().findViewById<FrameLayout>(R.id.fl))

        requireView().findViewById<RecyclerView>(R.id.rv1).layoutManager = LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false)
        val madapter = MwAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv1).adapter = madapter
        madapter.setOnItemClickListener { adapter, view, position ->
            type = 4
            model = madapter.getItem(position)
            showVideoAd()
        }
        // No limit is applied, so every "人生" row is loaded.
        madapter.setNewInstance(LitePal.where("type = ?","人生").find(copywritingmodel::class.java))

        requireView().findViewById<ImageView>(R.id.bg1).setOnClickListener {
            // The value is the category index MoremwActivity expects, so bg1 opens its type 0
            // list.
            type = 0
            showVideoAd()
        }

        requireView().findViewById<ImageView>(R.id.bg2).setOnClickListener {
            type = 1
            showVideoAd()
        }

        requireView().findViewById<ImageView>(R.id.bg3).setOnClickListener {
            type = 2
            showVideoAd()
        }

        requireView().findViewById<ImageView>(R.id.bg4).setOnClickListener {
            type = 3
            showVideoAd()
        }

    }

    override fun fragmentAdClose() {
        super.fragmentAdClose()
        // post() runs the action from the view's message queue after the ad-close callback has
        // returned.
        requireView().findViewById<RecyclerView>(R.id.rv1).post {
                when(type){
                    0 ->{
                        // Each of 0–3 is forwarded unchanged, so all four branches do the same
                        // thing with different values.
                        MoremwActivity.start(mActivity,type)
                    }
                    1 ->{
                        MoremwActivity.start(mActivity,type)
                    }

                    2 ->{
                        MoremwActivity.start(mActivity,type)
                    }

                    3 ->{
                        MoremwActivity.start(mActivity,type)
                    }

                    4 ->{
                        // Copies the row saved at tap time, not the row at the current position.
                        val cm = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(model?.content)
                        Toast.makeText(
                            mActivity,
                            "复制成功",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Both fields are cleared after every close, so a later ad close without a new tap
                // repeats nothing.
                model = null
            type = -1
        }
    }
}
