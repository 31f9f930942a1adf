/*
 * Shows up to 20 copywritingmodel rows from LitePal for one category picked by the "type" extra,
 * and copies a tapped row's content to the clipboard. start() puts the int into the intent; init()
 * reads it back, sets the matching top-bar title and loads the rows into madapter. Types 0–3
 * filter on the stored type column, while 4 and 5 take fixed slices of the table with no filter.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.MwAdapter
import com.brivevik.aksdjfl.camera.entity.copywritingmodel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class MoremwActivity : AdActivity() {

    companion object {
        /**
         * Callers pass 0–5; Tab4Fragment forwards its image-button type here unchanged.
         */
        fun start(context: Context, type:Int){
            context.startActivity<MoremwActivity>("type" to type)
        }
    }

    /**
     * One adapter instance is shared by the RecyclerView and the click listener, so
     * getItem(position) reads the same list that setNewInstance filled.
     */
    var madapter = MwAdapter()

    override fun getContentViewId(): Int {
        return R.layout.activity_moremw
    }

    override fun init() {
       findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.list).adapter = madapter

        findViewById<QMUITopBarLayout>(R.id.topbar)
            .addLeftBackImageButton()
            .setOnClickListener {
                finish()
            }

        // The copied text is the row's content field; tapping again just overwrites the clipboard.
        madapter.setOnItemClickListener { adapter, view, position ->
            val cm = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setText(madapter.getItem(position).content)
            Toast.makeText(
                mActivity,
                "复制成功",
                Toast.LENGTH_LONG
            ).show()
        }

        // A missing extra falls back to 0, the 励志 list. Any value outside 0–5 matches no branch,
        // leaving the default title and an empty list.
        val type = intent.getIntExtra("type", 0)
        when(type){
            0 ->{
                findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("励志名言")
                // limit(20) caps the list, so a category with 35 rows shows only 20 of them.
                madapter.setNewInstance(LitePal.where("type =?","励志").limit(20).find(copywritingmodel::class.java))
            }

            1 ->{
                findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("名人名言")
                madapter.setNewInstance(LitePal.where("type =?","名言").limit(20).find(copywritingmodel::class.java))
            }

            2 ->{
                findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("最新名言")
                madapter.setNewInstance(LitePal.where("type =?","最新").limit(20).find(copywritingmodel::class.java))
            }

            3 ->{
                findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("精选名言")
                madapter.setNewInstance(LitePal.where("type =?","精选").limit(20).find(copywritingmodel::class.java))
            }

            4 ->{
                findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("哲理")
                // No where clause here: offset(80) with limit(20) returns whatever rows sit at
                // positions 81–100 of the table, whatever their type.
                madapter.setNewInstance(LitePal.limit(20).offset(80).find(copywritingmodel::class.java))
            }

            5 ->{
                findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("搞笑")
                // Same slicing as type 4, but starting at offset 100.
                madapter.setNewInstance(LitePal.limit(20).offset(100).find(copywritingmodel::class.java))
            }
        }

    }
}
