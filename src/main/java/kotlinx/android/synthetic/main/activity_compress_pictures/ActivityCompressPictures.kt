// Written out as the Kotlin Android Extensions plugin would generate it from layout/activity_compress_pictures.xml
// (the plugin cannot load into the Maven Kotlin compiler): one view accessor per id the code uses.
@file:JvmName("ActivityCompressPicturesKt")

package kotlinx.android.synthetic.main.activity_compress_pictures

import android.app.Activity
import com.brivevik.aksdjfl.camera.R

/**
 * Reads R.id.topBar with a capital B, a different id from the R.id.topbar used by other screens;
 * the same accessor name also exists in other synthetic packages, so the import decides which
 * layout's id is used.
 */
val Activity.topBar: com.qmuiteam.qmui.widget.QMUITopBarLayout
    get() = findViewById(R.id.topBar)

/**
 * Each accessor searches the activity's view tree again on every read, so code that touches a view
 * often should keep it in a local.
 */
val Activity.recycler_compress_pictures: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler_compress_pictures)

/**
 * An accessor finds its view only after setContentView has set a layout holding this id, and the
 * declared type must match the view in that layout.
 */
val Activity.rg_compress_pictures1: android.widget.RadioGroup
    get() = findViewById(R.id.rg_compress_pictures1)

val Activity.rg_compress_pictures3: android.widget.RadioGroup
    get() = findViewById(R.id.rg_compress_pictures3)

val Activity.sb_compress_pictures: android.widget.SeekBar
    get() = findViewById(R.id.sb_compress_pictures)

val Activity.tv_compress_pictures1: android.widget.TextView
    get() = findViewById(R.id.tv_compress_pictures1)

val Activity.tv_compress_pictures2: android.widget.TextView
    get() = findViewById(R.id.tv_compress_pictures2)

val Activity.et_compress_pictures1: android.widget.EditText
    get() = findViewById(R.id.et_compress_pictures1)

val Activity.et_compress_pictures2: android.widget.EditText
    get() = findViewById(R.id.et_compress_pictures2)

val Activity.rb_compress_pictures3: android.widget.RadioButton
    get() = findViewById(R.id.rb_compress_pictures3)

val Activity.rb_compress_pictures4: android.widget.RadioButton
    get() = findViewById(R.id.rb_compress_pictures4)

val Activity.rb_compress_pictures5: android.widget.RadioButton
    get() = findViewById(R.id.rb_compress_pictures5)

val Activity.rb_compress_pictures6: android.widget.RadioButton
    get() = findViewById(R.id.rb_compress_pictures6)

val Activity.rb_compress_pictures7: android.widget.RadioButton
    get() = findViewById(R.id.rb_compress_pictures7)

val Activity.rb_compress_pictures8: android.widget.RadioButton
    get() = findViewById(R.id.rb_compress_pictures8)

val Activity.ll_compress_pictures1: android.widget.LinearLayout
    get() = findViewById(R.id.ll_compress_pictures1)

val Activity.ll_compress_pictures2: android.widget.LinearLayout
    get() = findViewById(R.id.ll_compress_pictures2)

/**
 * These extension properties add no state to the activity; each compiles to a static getter in
 * ActivityCompressPicturesKt that takes the activity.
 */
val Activity.ib_compress_pictures_start: android.widget.ImageButton
    get() = findViewById(R.id.ib_compress_pictures_start)
