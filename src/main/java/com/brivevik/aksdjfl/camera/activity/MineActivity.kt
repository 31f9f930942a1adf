/*
 * Adds a new MineFragment into the layout's container when the screen initialises; the activity
 * holds no other logic.
 */
package com.brivevik.aksdjfl.camera.activity

import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.fragment.MineFragment

class MineActivity : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_mine

    override fun init() {
        supportFragmentManager.beginTransaction().add(R.id.container, MineFragment()).commit()
    }
}
