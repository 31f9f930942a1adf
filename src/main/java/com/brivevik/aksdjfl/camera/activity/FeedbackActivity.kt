/*
 * Is a feedback screen. The submit button checks the typed content, sends it together with the
 * contact text as a form POST through the shared client, and reports either the server's reply or
 * a network failure with a Toast.
 */
package com.brivevik.aksdjfl.camera.activity

import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.entity.PolicyModel
import com.brivevik.aksdjfl.camera.util.RxHttpManager
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class FeedbackActivity : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_feedback

    /**
     * Sends the feedback and contact to the app's server off the main thread; its msg shows on the
     * main thread, and on success the screen closes.
     */
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topbar).apply {
            setTitle("意见反馈")
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        findViewById<Button>(R.id.submit).setOnClickListener {
            // Trimming means text made only of spaces counts as empty and is refused before any
            // request is built.
            val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(mActivity, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val body = FormBody.Builder().add("content", content)
                .add("contact", findViewById<EditText>(R.id.et_contact).text.toString().trim()).build()
            val request = Request.Builder().url(RxHttpManager.baseUrl + "feedback").post(body).build()
            RxHttpManager.getClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp calls this only for transport failures; a reply with an error status
                    // still arrives in onResponse.
                    runOnUiThread { Toast.makeText(mActivity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show() }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read as a PolicyModel, whose code and msg carry the outcome.
                    val model = Gson().fromJson(response.body?.string(), PolicyModel::class.java)
                    runOnUiThread {
                        Toast.makeText(mActivity, model.msg, Toast.LENGTH_SHORT).show()
                        // Any code other than SUCCESSCODE keeps the screen open with the typed
                        // text intact, so it can be sent again.
                        if (model.code == PolicyModel.SUCCESSCODE) finish()
                    }
                }
            })
        }
    }
}
