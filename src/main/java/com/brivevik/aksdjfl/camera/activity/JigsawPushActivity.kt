package com.brivevik.aksdjfl.camera.activity

import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity

class JigsawPushActivity : AdActivity() {
    companion object {
        const val PUZZLE_MODEL = 1
    }

    override fun getContentViewId(): Int = R.layout.activity_placeholder

    override fun init() {
    }
}
