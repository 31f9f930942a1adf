package com.brivevik.aksdjfl.camera.activity

import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity

class MineActivity : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_placeholder

    override fun init() {
    }
}
