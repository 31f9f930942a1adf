// Written out as the Kotlin Android Extensions plugin would generate it from layout/activity_fun_matting.xml
// (the plugin cannot load into the Maven Kotlin compiler): one view accessor per id the code uses.
@file:JvmName("ActivityFunMattingKt")

package kotlinx.android.synthetic.main.activity_fun_matting

import android.app.Activity
import com.brivevik.aksdjfl.camera.R

val Activity.topBar: com.qmuiteam.qmui.widget.QMUITopBarLayout
    get() = findViewById(R.id.topBar)

val Activity.recycler_picture_matting: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler_picture_matting)

val Activity.qib_undo: com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
    get() = findViewById(R.id.qib_undo)

val Activity.qib_redo: com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
    get() = findViewById(R.id.qib_redo)
