// Written out as the Kotlin Android Extensions plugin would generate it from layout/activity_moretx.xml
// (the plugin cannot load into the Maven Kotlin compiler): one view accessor per id the code uses.
@file:JvmName("ActivityMoretxKt")

package kotlinx.android.synthetic.main.activity_moretx

import android.app.Activity
import com.brivevik.aksdjfl.camera.R

val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBarLayout
    get() = findViewById(R.id.topbar)

val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler_view)

val Activity.bannerView: android.widget.FrameLayout
    get() = findViewById(R.id.bannerView)

val Activity.bannerView2: android.widget.FrameLayout
    get() = findViewById(R.id.bannerView2)
