/*
 * Keeps one media audio focus request per instance so that the same request object can be both
 * granted and abandoned. requestFocus builds the AUDIOFOCUS_GAIN request on first use and reuses
 * it afterwards; abandonFocus releases it and does nothing before one exists. The companion hands
 * out a lazily created shared instance.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

 open class AudioFocusManager() {
    init {
        val afChangeListener: AudioManager.OnAudioFocusChangeListener =
            object : AudioManager.OnAudioFocusChangeListener {
                override fun onAudioFocusChange(focusChange: Int) {}
            }
    }
    /**
     * The request is built once and kept, because AudioManager matches an abandon call to the
     * exact request object that was granted.
     */
    private var focusRequest: AudioFocusRequestCompat? = null

    /**
     * 申请音频焦点
     */
    fun requestFocus(ctx: Context) {
        if (focusRequest == null) {
            focusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setOnAudioFocusChangeListener(object : AudioManager.OnAudioFocusChangeListener {
                    // Focus changes are ignored, so losing focus to another app triggers nothing
                    // here.
                    override fun onAudioFocusChange(focusChange: Int) {}
                })
                .build()
        }
        val am = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        AudioManagerCompat.requestAudioFocus(am, focusRequest!!)
    }

    /**
     * 释放焦点
     */
    fun abandonFocus(ctx: Context) {
        if (focusRequest == null) {
            return
        }
        val am = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        AudioManagerCompat.abandonAudioFocusRequest(am, focusRequest!!)
    }

    companion object {
        private var INSTANCE: AudioFocusManager? = null

        @Synchronized
        fun requireInstance(): AudioFocusManager {
            // getInstance always assigns INSTANCE before returning it, so the !! does not throw.
            return getInstance()!!
        }

        fun getInstance(): AudioFocusManager? {
            if (INSTANCE == null) {
                INSTANCE = AudioFocusManager()
            }
            return INSTANCE
        }
    }
}
