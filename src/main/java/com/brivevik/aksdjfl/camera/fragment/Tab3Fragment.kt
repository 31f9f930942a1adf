package com.brivevik.aksdjfl.camera.fragment

import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.activity.MoretxActivity
import com.brivevik.aksdjfl.camera.ad.AdFragment
import com.brivevik.aksdjfl.camera.adapter.Tab3Adapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class Tab3Fragment : AdFragment() {

    override fun getLayoutId(): Int{
        return R.layout.fragment_tab3
    }

    /**
     * -1 means no item is waiting. A click sets it, and the next ad close uses it and resets it.
     */
    private var pos = -1
    private lateinit var madapter: Tab3Adapter

    override fun initKotlinWidget() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("头像选择")

        showFeedAd(requireView().findViewById<FrameLayout>(R.id.fl))

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(mActivity,2)
        madapter = Tab3Adapter()
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = madapter

        // A click only remembers the position and plays the video ad. Navigation waits for
        // fragmentAdClose.
        madapter.setOnItemClickListener { _, _, position ->
            pos = position
            showVideoAd()
        }
    }

    override fun fragmentAdClose() {
        super.fragmentAdClose()
        // Resetting pos after use stops a later ad close from reopening the last item. The grid
        // position is the type, except that 青春 and 可爱 (8, 9) are types 9 and 10: type 8 is 更多.
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).post {
            if (pos != -1) MoretxActivity.start(mActivity,if (pos > 7) pos + 1 else pos)

            pos = -1
        }
    }
}
