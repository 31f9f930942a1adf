package com.brivevik.aksdjfl.camera.activity

import android.app.Activity
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import org.jetbrains.anko.startActivity

class SimplePlayer : AdActivity() {
    companion object {
        @JvmStatic
        fun playVideo(activity: Activity, title: String, path: String) {
            activity.startActivity<SimplePlayer>("title" to title, "path" to path)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_placeholder

    override fun init() {
    }
}
