package com.brivevik.aksdjfl.camera.activity

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.util.ImageUtils

/**
 * Asks the device's camera for a photo, keeps it in App.getImgPath() and shows it with where it
 * went; a cancelled shot saves nothing and closes the screen.
 */
class CameraActivity : AdActivity() {
    override fun getContentViewId(): Int = R.layout.activity_camera

    override fun init() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without EXTRA_OUTPUT the camera hands back the photo itself under "data".
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode != 1 || resultCode != RESULT_OK || photo == null) {
            finish()
            return
        }
        findViewById<ImageView>(R.id.iv).setImageBitmap(photo)
        findViewById<TextView>(R.id.tv).text = "已保存到" + ImageUtils.saveBitmapJPG(this, photo, App.getContext().imgPath)
    }
}
