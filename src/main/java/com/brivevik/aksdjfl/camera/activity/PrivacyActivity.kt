package com.brivevik.aksdjfl.camera.activity

import android.content.Context
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import org.jetbrains.anko.startActivity

class PrivacyActivity : AdActivity() {
    companion object {
        @JvmStatic
        fun showRule(context: Context?, type: Int) {
            context?.startActivity<PrivacyActivity>("type" to type)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_placeholder

    override fun init() {
    }
}
