// Written out as the Kotlin Android Extensions plugin would generate it from layout/activty_download_avatar.xml
// (the plugin cannot load into the Maven Kotlin compiler): one view accessor per id the code uses.
@file:JvmName("ActivtyDownloadAvatarKt")

package kotlinx.android.synthetic.main.activty_download_avatar

import android.app.Activity
import com.brivevik.aksdjfl.camera.R

val Activity.topBar: com.qmuiteam.qmui.widget.QMUITopBarLayout
    get() = findViewById(R.id.topBar)

val Activity.iv_image: android.widget.ImageView
    get() = findViewById(R.id.iv_image)

val Activity.tv_download: android.widget.TextView
    get() = findViewById(R.id.tv_download)

val Activity.bannerView: android.widget.FrameLayout
    get() = findViewById(R.id.bannerView)

val Activity.bannerView2: android.widget.FrameLayout
    get() = findViewById(R.id.bannerView2)
