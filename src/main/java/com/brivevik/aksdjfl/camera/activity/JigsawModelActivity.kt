/*
 * Shows a picker of jigsaw templates and passes the chosen one to JigsawPushActivity. The
 * adapter's listener saves the picked template's component count, line count and id into local
 * variables. The "next" button's click handler reads those same variables when it is clicked. The
 * grid is filled inside post, after the RecyclerView has been laid out and has a real width. The
 * button refuses to continue until a template id has been set.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.JigsawModelAdapter
import kotlinx.android.synthetic.main.activity_jigsaw_model.*

class JigsawModelActivity : AdActivity() {

    override fun getContentViewId(): Int = R.layout.activity_jigsaw_model

    override fun init() {
        topbar.setTitle("拼图")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        // -1 means nothing has been picked yet; only modelId is checked, and the listener below
        // replaces all three values.
        var maxComponent = -1
        var maxLineCount = -1
        var modelId = -1
        val rightButton = topbar.addRightTextButton("下一步", R.id.top_bar_right_text)
        rightButton.setTextColor(Color.parseColor("#ffffff"))
        rightButton.setOnClickListener {
            if (modelId < 0) {
                showNormalTip(topbar, "请先选择模版")
                return@setOnClickListener
            }
            val intent = Intent(this@JigsawModelActivity, JigsawPushActivity::class.java)
            intent.putExtra("pushParams", PushParams().apply {
                mPuzzleType = JigsawPushActivity.PUZZLE_MODEL
                mImageCount = maxComponent
                mModelId = modelId
                mSourceType = this@JigsawModelActivity.intent.getStringExtra("jigsawSourceType")
                mPositionList = this@JigsawModelActivity.intent.getStringArrayListExtra("integrationBeenList")
            })
            startActivity(intent)
        }
        recycler_jigsaw.post {
            // The cell size is the width minus 6dp of spacing, split over five cells. For example,
            // 1080px at density 3 gives (1080 - 18) / 5 = 212.4px.
            val cellSize = (recycler_jigsaw.width - 6 * resources.displayMetrics.density) / 5
            val width = recycler_jigsaw.width
            val adapter = mAdapter.setListener {
                maxComponent = it.maxComponent
                maxLineCount = it.maxLineCount
                modelId = it.mID
            }.loadData(width, cellSize)
            // A horizontal GridLayoutManager with span 5 lays the templates out in five rows that
            // scroll sideways.
            recycler_jigsaw.layoutManager =
                GridLayoutManager(this@JigsawModelActivity, 5, GridLayoutManager.HORIZONTAL, false)
            recycler_jigsaw.adapter = adapter
        }
    }

    private var mAdapter = JigsawModelAdapter()
}
