package com.brivevik.aksdjfl.camera.Matting

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View

class MattingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private var onAction: (() -> Unit)? = null

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setOnActionListener(listener: () -> Unit) {
        onAction = listener
    }

    fun startPathFreeMatting() {}
    fun startPathMatting() {}
    fun startImageMatting(iconModel: Int) {}
    fun undo() {}
    fun redo() {}
    fun canUndo() = false
    fun canRedo() = false
    fun canComplete() = false
    fun canBack() = true
    fun clearTool() {}
    fun getMattingImage(): Bitmap = bitmap!!
    fun release() {}
}
