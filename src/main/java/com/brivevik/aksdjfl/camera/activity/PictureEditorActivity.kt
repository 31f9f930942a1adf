package com.brivevik.aksdjfl.camera.activity

import android.content.Context
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import org.jetbrains.anko.startActivity

class PictureEditorActivity : AdActivity() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, path: String, mode: Int, filterPosition: Int = 0) {
            context.startActivity<PictureEditorActivity>("path" to path, "mode" to mode, "filterPosition" to filterPosition)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_placeholder

    override fun init() {
    }
}
