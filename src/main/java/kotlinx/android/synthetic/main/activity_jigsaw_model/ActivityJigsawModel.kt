// Written out as the Kotlin Android Extensions plugin would generate it from layout/activity_jigsaw_model.xml
// (the plugin cannot load into the Maven Kotlin compiler): one view accessor per id the code uses.
@file:JvmName("ActivityJigsawModelKt")

package kotlinx.android.synthetic.main.activity_jigsaw_model

import android.app.Activity
import com.brivevik.aksdjfl.camera.R

val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBarLayout
    get() = findViewById(R.id.topbar)

val Activity.recycler_jigsaw: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler_jigsaw)
