/*
 * Shows policy text fetched from the server. showRule is the entry point: it passes the type as an
 * extra and starts nothing when the context is null.
 */
package com.brivevik.aksdjfl.camera.activity

import android.content.Context
import android.widget.TextView
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.entity.PolicyModel
import com.brivevik.aksdjfl.camera.util.RxHttpManager
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.startActivity
import java.io.IOException

class PrivacyActivity : AdActivity() {
    companion object {
        @JvmStatic
        fun showRule(context: Context?, type: Int) {
            context?.startActivity<PrivacyActivity>("type" to type)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_privacy

    /**
     * Type 0 is the privacy policy, 1 the user agreement; the text comes from the app's server
     * off the main thread and is shown on it.
     */
    override fun init() {
        val type = intent.getIntExtra("type", 0)
        findViewById<QMUITopBarLayout>(R.id.topbar).apply {
            setTitle(if (type == 0) "隐私政策" else "用户协议")
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        val content = findViewById<TextView>(R.id.content)
        // The type travels as a query parameter, so the server chooses which text to return.
        val request = Request.Builder().url(RxHttpManager.baseUrl + "policy?type=" + type).build()
        RxHttpManager.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On a transport failure the error message takes the place of the policy text.
                runOnUiThread { content.text = "网络连接失败，请稍后再试" }
            }

            override fun onResponse(call: Call, response: Response) {
                val model = Gson().fromJson(response.body?.string(), PolicyModel::class.java)
                runOnUiThread {
                    // On success, privContent is shown for either type; otherwise the server's msg
                    // is shown.
                    content.text = if (model.code == PolicyModel.SUCCESSCODE) model.obj?.privContent else model.msg
                }
            }
        })
    }
}
