// Written out as the Kotlin Android Extensions plugin would generate it from layout/activity_more.xml
// (the plugin cannot load into the Maven Kotlin compiler): one view accessor per id the code uses.
@file:JvmName("ActivityMoreKt")

package kotlinx.android.synthetic.main.activity_more

import android.app.Activity
import com.brivevik.aksdjfl.camera.R

val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBarLayout
    get() = findViewById(R.id.topbar)

val Activity.rv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv)
