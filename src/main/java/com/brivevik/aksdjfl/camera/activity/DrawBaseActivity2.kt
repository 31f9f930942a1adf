package com.brivevik.aksdjfl.camera.activity

import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity

class DrawBaseActivity2 : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_placeholder

    override fun init() {
    }
}
