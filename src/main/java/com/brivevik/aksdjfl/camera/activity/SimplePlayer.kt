/*
 * Shows one video under a top bar: playVideo starts this screen with the title and path extras,
 * and init reads them back, sets the bar's title and back button, and starts playback at once.
 */
package com.brivevik.aksdjfl.camera.activity

import android.app.Activity
import android.widget.VideoView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

/**
 * Plays the video at the "path" extra under the "title" extra.
 */
class SimplePlayer : AdActivity() {
    companion object {
        @JvmStatic
        fun playVideo(activity: Activity, title: String, path: String) {
            // The extra keys "title" and "path" must match the ones init reads.
            activity.startActivity<SimplePlayer>("title" to title, "path" to path)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_simple_player

    override fun init() {
        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topbar.setTitle(intent.getStringExtra("title"))
        topbar.addLeftBackImageButton().setOnClickListener { finish() }
        val video = findViewById<VideoView>(R.id.video)
        video.setVideoPath(intent.getStringExtra("path"))
        video.start()
    }
}
