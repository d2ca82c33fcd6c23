/*
 * Ad view that binds one ApkBean and passes taps to an ApkInstallListener. The action button and
 * the content area open or install the app, and the close control asks to finish. A main-looper
 * Handler runs tick once a second to drive the countdown label and the close control. The owner
 * calls release when done.
 */
package com.rich.adbusiness.apk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rich.admixed.databinding.AdYywApkViewBinding
import unnamed.AdImageLoader
import unnamed.ApkBean
import unnamed.ApkInstallListener
import unnamed.QsVideoModel

/**
 * 自运营 APK 广告页：视频（videoFlag == 1 且有地址）或图片，图标、标题、描述、按钮（已安装则打开，否则安装），
 * 倒计时 countDown 秒，delayTime 秒后出现关闭键
 */
class OsYywApkView(context: Context) : FrameLayout(context) {

    val binding: AdYywApkViewBinding = AdYywApkViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: ApkInstallListener? = null
    private var bean: ApkBean? = null
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0
    private var secondsShown = 0

    private val tick = object : Runnable {
        override fun run() {
            // Ticks stop if no bean has been bound.
            val b = bean ?: return
            secondsShown++
            secondsLeft--
            if (secondsShown >= b.delayTime) binding.yywClose.visibility = View.VISIBLE
            // Trace with countDown 5 and delayTime 3: after 1 s the label shows 4s, and at 3 s the
            // close control appears. At 5 s secondsLeft is 0, the label hides and no further tick
            // is posted.
            if (secondsLeft > 0) {
                binding.yywTvCountDown.text = "${secondsLeft}s"
                handler.postDelayed(this, 1000)
            } else {
                binding.yywTvCountDown.visibility = View.GONE
                binding.yywClose.visibility = View.VISIBLE
            }
        }
    }

    init {
        binding.yywTvAdOperateAction.setOnClickListener { onAction() }
        binding.yywContentClyt.setOnClickListener { onAction() }
        // While the close control is hidden it takes no taps, so onFinish can only come after it
        // is shown.
        binding.yywClose.setOnClickListener { callback?.onFinish() }
    }

    fun setApkCallback(callback: ApkInstallListener) {
        this.callback = callback
    }

    private fun onAction() {
        val b = bean ?: return
        // An installed app is opened by its package name, and any other app is installed from
        // apkPath. A null value or a null callback does nothing.
        if (b.installed) {
            b.packageName?.let { callback?.onOpenApk(it) }
        } else {
            b.apkPath?.let { callback?.onInstallApk(it) }
        }
    }

    /** 再次 bind 同一份数据只刷新文字，不重放视频、不重置倒计时 */
    fun bind(apkBean: ApkBean?) {
        val b = apkBean ?: return
        // Kotlin's != calls equals, so a bean equal to the current one counts as the same data.
        val first = bean != b
        bean = b
        binding.yywTvAdTitle.text = b.title
        binding.yywTvAdDesc.text = b.description
        binding.yywTvAdOperateAction.text = b.adName
        AdImageLoader.loadImage(context, null, binding.yywIvAdIcon, b.iconUrl)
        if (!first) return
        val video = b.videoFlag == 1 && !b.videoUrl.isNullOrEmpty()
        binding.yywVideoview.visibility = if (video) View.VISIBLE else View.GONE
        binding.yywImage.visibility = if (video) View.GONE else View.VISIBLE
        if (video) {
            val model = QsVideoModel().apply { url = b.videoUrl }
            binding.yywVideoview.setUp(listOf(model), 0)
            binding.yywVideoview.startPlay()
        } else {
            // The large image also loads from iconUrl.
            AdImageLoader.loadImage(context, null, binding.yywImage, b.iconUrl)
        }
        secondsLeft = b.countDown
        secondsShown = 0
        // A delayTime of 0 or less shows the close control at once.
        binding.yywClose.visibility = if (b.delayTime > 0) View.GONE else View.VISIBLE
        binding.yywTvCountDown.text = "${secondsLeft}s"
        binding.yywTvCountDown.visibility = View.VISIBLE
        // Clearing first keeps one tick chain per new bean. With countDown 0, the label shows 0s
        // and hides after the first tick.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    fun release() {
        handler.removeCallbacks(tick)
        binding.yywVideoview.release()
    }
}
