/*
 * Lets the user batch-compress the pictures passed in the launching intent, in one of three modes:
 * re-encoding at a chosen quality, scaling to a requested width or height, or fitting to a fixed
 * width and height. Radio groups and the seek bar set the format and the mode inputs, and the
 * start button reads them, picks a mode and starts one background Runnable. Each task walks the
 * adapter's list and writes Compress<index>.jpg or .webp into a fresh timestamp-named folder. It
 * posts its counts back to the UI thread, where the loading dialog is hidden and a toast is shown.
 */
package com.brivevik.aksdjfl.camera.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.brivevik.aksdjfl.camera.App
import com.brivevik.aksdjfl.camera.R
import com.brivevik.aksdjfl.camera.ad.AdActivity
import com.brivevik.aksdjfl.camera.adapter.CompressPicturesAdapter
import com.brivevik.aksdjfl.camera.util.ImageUtils

import kotlinx.android.synthetic.main.activity_compress_pictures.*

import java.io.File
import java.io.FileOutputStream

/**
 * 压缩图片
 */
class CompressPicturesActivity: AdActivity(), RadioGroup.OnCheckedChangeListener {
    /**
     * Created in init only when the intent carries at least one item; the start button and every
     * task read its data, so they rely on init having taken that branch.
     */
    private lateinit var adapter: CompressPicturesAdapter
    /**
     * Set from the first radio group in onCheckedChanged and read by each task on its worker
     * thread to pick both the encoder and the file extension; any other value writes no file.
     */
    private var format = Bitmap.CompressFormat.JPEG//保存的文件格式  默认jpg
    /**
     * Set by the start button just before the matching compressN call; nothing in this class reads
     * it back.
     */
    private var compressFlag = 1//压缩方式:1为: 减小文件的质量    2为: 调整文件的尺寸(横向纵向)    3为: 调整文件的尺寸(固定宽高)
    /**
     * Raw field text captured when start is pressed; in the width-or-height mode an empty field
     * becomes "0" before it is parsed.
     */
    private var w = ""//用户输入 的宽度
    private var h = ""//用户输入的高度
    override fun getContentViewId(): Int {
        return R.layout.activity_compress_pictures
    }

    /**
     * With no list, or an empty one, the activity finishes and no listeners are set, so adapter is
     * never assigned on that path.
     */
    override fun init() {
        topBar.setTitle("图片压缩")
        topBar.addLeftBackImageButton().setOnClickListener { doOnBackPressed() }//返回键点击事件
        val selectData = intent.getParcelableArrayListExtra<Parcelable>("selectData")
        if (selectData == null || selectData.isEmpty()){
            finish()
        }else{
            adapter = CompressPicturesAdapter(selectData)
            // Span count 1 with a horizontal orientation lays the pictures out as a single
            // scrolling strip.
            recycler_compress_pictures.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
            recycler_compress_pictures.adapter = adapter
            (recycler_compress_pictures.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false//取消局部刷新的闪烁动画
            initViewListener()//界面事件初始化
        }
    }

    /**
     * 界面事件初始化
     */
    private fun initViewListener() {
        rg_compress_pictures1.setOnCheckedChangeListener(this)
        rg_compress_pictures3.setOnCheckedChangeListener(this)
        // Progress is counted in tens of percent: progress 5 is shown as "50%" and later becomes
        // encoder quality 50 in Compress1Task.
        sb_compress_pictures.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tv_compress_pictures1.text = "${progress}0%"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The floor of 3 is applied only when the user lets go, so while dragging the
                // label can briefly show values from 0% to 20%.
                if(sb_compress_pictures.progress < 3){//最小为30%
                    Toast.makeText(this@CompressPicturesActivity, "最小30%", Toast.LENGTH_SHORT).show()
                    sb_compress_pictures.progress = 3
                }
            }
        })
        // In the width-or-height mode (rb_compress_pictures7), typing a width clears the height so
        // only one value is kept; the isFocused check stops the setText on the other field from
        // triggering its watcher and clearing this field in turn.
        et_compress_pictures1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(rb_compress_pictures7.isChecked && et_compress_pictures1.isFocused){//指定宽高部分
                    et_compress_pictures2.setText("")
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Mirror of the width watcher: typing a height clears the width, under the same focus
        // check.
        et_compress_pictures2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(rb_compress_pictures7.isChecked && et_compress_pictures2.isFocused){//指定宽高部分
                    et_compress_pictures1.setText("")
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        ib_compress_pictures_start.setOnClickListener{//确认  按钮点击事件
            if(adapter.data.isEmpty()){
                Toast.makeText(this, "请添加图片！", Toast.LENGTH_SHORT).show()
            }else{
                // Width-or-height mode: an empty field is sent as 0. For example, width "800" with
                // an empty height calls compress2(800, 0), while both empty stops with a toast and
                // starts no task.
                if(rb_compress_pictures4.isChecked){//指定宽高
                    w = et_compress_pictures1.text.toString()
                    h = et_compress_pictures2.text.toString()
                    if(w.isEmpty() && h.isEmpty()){
                        Toast.makeText(this, "请指定高度或宽度！", Toast.LENGTH_SHORT).show()
                    }else{
                        if(w.isEmpty()){
                            w = "0"
                        }
                        if(h.isEmpty()){
                            h = "0"
                        }
                        compressFlag = 2//压缩方式：2为：调整文件的尺寸(横向纵向)
                        compress2(w.toInt(), h.toInt())//图片压缩
                    }
                }else if(rb_compress_pictures5.isChecked){//固定宽高
                    w = et_compress_pictures1.text.toString()
                    h = et_compress_pictures2.text.toString()
                    if(w.isEmpty()){
                        Toast.makeText(this, "请指定宽度！", Toast.LENGTH_SHORT).show()
                    }else if(h.isEmpty()){
                        Toast.makeText(this, "请指定高度！", Toast.LENGTH_SHORT).show()
                    }else {
                        compressFlag = 3//压缩方式：3为：调整文件的尺寸(固定宽高)
                        compress3(w.toFloat(), h.toFloat())//图片压缩
                    }
                }else{//减小文件的质量
                    compressFlag = 1//压缩方式：1为：减小文件的质量
                    compress1()//图片压缩
                }
            }
        }
    }

    /**
     * 选项切换事件
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Cases 3 to 5 each check their partner among 6 to 8 and the reverse, keeping each pair in
        // step; checking a button that is already checked fires no further change, so the pairing
        // does not bounce back and forth.
        when(checkedId){
            R.id.rb_compress_pictures1 -> {//1 jpg
                format = Bitmap.CompressFormat.JPEG
            }
            R.id.rb_compress_pictures2 -> {//2 webp
                format = Bitmap.CompressFormat.WEBP
            }
            // Relative mode shows the first panel and hides the panel holding the width and height
            // fields.
            R.id.rb_compress_pictures3 -> {//3 选中相对宽高
                rb_compress_pictures6.isChecked = true
                ll_compress_pictures1.visibility = View.VISIBLE
                ll_compress_pictures2.visibility = View.GONE
            }
            // Entering either size mode clears both fields, so a value typed under the other mode
            // is not reused; the hint text differs per mode.
            R.id.rb_compress_pictures4 -> {//4 选中指定宽高
                rb_compress_pictures7.isChecked = true
                ll_compress_pictures1.visibility = View.GONE
                ll_compress_pictures2.visibility = View.VISIBLE
                tv_compress_pictures2.text = "温馨提示：只能设置宽度和高度中的其中一个"
                et_compress_pictures1.setText("")
                et_compress_pictures2.setText("")
            }
            R.id.rb_compress_pictures5 -> {//5 选中固定宽高
                rb_compress_pictures8.isChecked = true
                ll_compress_pictures1.visibility = View.GONE
                ll_compress_pictures2.visibility = View.VISIBLE
                tv_compress_pictures2.text = "温馨提示：宽度与高度不成等比的情况下，会自动矫正"
                et_compress_pictures1.setText("")
                et_compress_pictures2.setText("")
            }
            R.id.rb_compress_pictures6 -> {//6 相对宽高
                rb_compress_pictures3.isChecked = true
            }
            R.id.rb_compress_pictures7 -> {//7 指定宽高
                rb_compress_pictures4.isChecked = true
            }
            R.id.rb_compress_pictures8 -> {//8 固定宽高
                rb_compress_pictures5.isChecked = true
            }
            else -> {}//default
        }
    }

    /**
     * 图片压缩
     * 1为 减小文件的质量
     */
    private fun compress1(){
        // The dialog stays up until the task's first per-picture callback on the UI thread hides
        // it.
        showLoading("")//显示 加载框
        Thread(Compress1Task(this)).start()
    }

    /**
     * 图片压缩
     * 2、调整文件的尺寸(具体量)
     * @param w
     * @param h
     */
    private fun compress2(w: Int, h: Int){
        showLoading("")//显示 加载框
        Thread(Compress2Task(this, w, h)).start()
    }

    /**
     * 图片压缩
     * 3、调整文件的尺寸
     * @param w
     * @param h
     */
    private fun compress3(w: Float, h: Float){
        showLoading("")//显示 加载框
        Thread(Compress3Task(this, w, h)).start()
    }

    /**
     * Runs on a plain worker thread and reads adapter.data, format and the seek bar of the outer
     * activity directly, using context for path lookup and UI posting. The fail and success
     * counters change only inside runOnUiThread blocks, so each toast shows the totals of the
     * pictures posted so far.
     */
    inner class Compress1Task(private val context: CompressPicturesActivity): Runnable{
        override fun run() {
            // A new timestamp-named folder per run keeps the Compress<index> names from colliding
            // with earlier runs; the toast reports only the parent CompressPctures folder.
            val path = File(App.getContext().fileCatalog + "/CompressPctures" + "/" + System.currentTimeMillis())
            if(!path.exists()){
                path.mkdirs()//创建目录
            }
            var fail = 0
            var success = 0
            for((index, uri) in adapter.data.withIndex()){//遍历要压缩的图片路径
                val picturePath = ImageUtils.getImageAbsolutePath(context, uri)
                // A picture whose path cannot be resolved counts as a failure and is never
                // decoded.
                if(picturePath == null){
                    context.runOnUiThread {
                        fail++
                        context.hideLoading()//隐藏 加载框
                        Toast.makeText(context, "处理失败${fail}个\n处理成功${success}个", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // Read once per picture from the worker thread, so the quality is whatever the
                    // bar shows at that moment; progress 7 gives quality 70.
                    val options = sb_compress_pictures.progress * 10//压缩质量为进度的10倍
                    Log.e("ImageCompresser", options.toString())
                    // decodeFile returns null for a file it cannot decode: nothing is written and
                    // the picture counts as a failure.
                    val bitmap = BitmapFactory.decodeFile(picturePath)
                    if (bitmap != null) when(format){
                        // JPEG output is named .jpg whatever the source's name. For example,
                        // photo.png at index 0 is written as Compress0.jpg. The index keeps names
                        // unique within the run folder.
                        Bitmap.CompressFormat.JPEG -> FileOutputStream(path.toString() + "/Compress$index.jpg").use { bitmap.compress(Bitmap.CompressFormat.JPEG, options, it) }
                        Bitmap.CompressFormat.WEBP -> FileOutputStream(path.toString() + "/Compress$index.webp").use { bitmap.compress(Bitmap.CompressFormat.WEBP, options, it) }
                        else -> {}//default
                    }
                    // Posted once per picture, so every picture is followed by a hideLoading call
                    // and a toast with the running counts.
                    context.runOnUiThread{
                        if (bitmap == null) fail++ else success++
                        context.hideLoading()//隐藏 加载框
                        Toast.makeText(context, "处理失败${fail}个,处理成功${success}个\n保存路径：" + App.getContext().fileCatalog + "/CompressPctures", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Same flow as Compress1Task, but the size comes from ImageUtils.getSmallBitmap with the typed
     * width and height, one of which may be 0. The encoder always runs at quality 100, so only the
     * dimensions shrink the file.
     */
    inner class Compress2Task(private val context: CompressPicturesActivity, private val w: Int, private val h: Int): Runnable{
        override fun run() {
            val path = File(App.getContext().fileCatalog + "/CompressPctures" + "/" + System.currentTimeMillis())
            if(!path.exists()){
                path.mkdirs()//创建目录
            }
            var fail = 0
            var success = 0
            for((index, uri) in adapter.data.withIndex()){//遍历要压缩的图片路径
                val picturePath = ImageUtils.getImageAbsolutePath(context, uri)
                if(picturePath == null){
                    context.runOnUiThread {
                        fail++
                        context.hideLoading()//隐藏 加载框
                        Toast.makeText(context, "处理失败${fail}个\n处理成功${success}个", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // A null result counts as a failure and writes no file.
                    val bmp: Bitmap? = ImageUtils.getSmallBitmap(picturePath, w, h)
                    if (bmp != null) when(format){
                        Bitmap.CompressFormat.JPEG -> FileOutputStream(path.toString() + "/Compress$index.jpg").use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        Bitmap.CompressFormat.WEBP -> FileOutputStream(path.toString() + "/Compress$index.webp").use { bmp.compress(Bitmap.CompressFormat.WEBP, 100, it) }
                        else -> {}//default
                    }
                    context.runOnUiThread{
                        if (bmp == null) fail++ else success++
                        context.hideLoading()//隐藏 加载框
                        Toast.makeText(context, "处理失败${fail}个,处理成功${success}个\n保存路径：" + App.getContext().fileCatalog + "/CompressPctures", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Same flow again with ImageUtils.getRatioBitmap and the fixed width and height, with output
     * likewise encoded at quality 100.
     */
    inner class Compress3Task(private val context: CompressPicturesActivity, private val w: Float, private val h: Float): Runnable{
        override fun run() {
            val path = File(App.getContext().fileCatalog + "/CompressPctures" + "/" + System.currentTimeMillis())
            if(!path.exists()){
                path.mkdirs()//创建目录
            }
            var fail = 0
            var success = 0
            for((index, uri) in adapter.data.withIndex()){//遍历要压缩的图片路径
                val picturePath = ImageUtils.getImageAbsolutePath(context, uri)
                if(picturePath == null){
                    context.runOnUiThread {
                        fail++
                        context.hideLoading()//隐藏 加载框
                        Toast.makeText(context, "处理失败${fail}个\n处理成功${success}个", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    val bitmap: Bitmap? = ImageUtils.getRatioBitmap(picturePath, w, h)
                    if (bitmap != null) when(format){
                        // use closes the stream after compress returns, and also when compress
                        // throws.
                        Bitmap.CompressFormat.JPEG -> FileOutputStream(path.toString() + "/Compress$index.jpg").use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        Bitmap.CompressFormat.WEBP -> FileOutputStream(path.toString() + "/Compress$index.webp").use { bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it) }
                        else -> {}//default
                    }
                    context.runOnUiThread{
                        if (bitmap == null) fail++ else success++
                        context.hideLoading()//隐藏 加载框
                        Toast.makeText(context, "处理失败${fail}个,处理成功${success}个\n保存路径：" + App.getContext().fileCatalog + "/CompressPctures", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
