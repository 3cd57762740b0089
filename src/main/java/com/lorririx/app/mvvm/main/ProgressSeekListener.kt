/*
 * Handles drags on the playback SeekBar: while the user drags, the current-time label shows the
 * thumb position, `MusicService.onSeekStart()` is called when a drag begins, and on release the
 * chosen position is broadcast as command 11.
 */
package com.lorririx.app.mvvm.main

import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView
import com.lorririx.app.music.MusicService
import com.lorririx.app.utils.TimeUtils

class ProgressSeekListener(private val tvCurrentTime: TextView?, private val activity: VoicePlayActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            try {
                tvCurrentTime?.text = TimeUtils.formatMinuteSecond(progress)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        MusicService.onSeekStart()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        try {
            tvCurrentTime?.text = if (seekBar != null) TimeUtils.formatMinuteSecond(seekBar.progress) else null

            //告诉服务端改变播放进度
            val intent = Intent("MusicService.ACTTION_CONTROL")
            intent.putExtra("command", 11)
            // The bar counts whole seconds, so the value is scaled to milliseconds: progress 75 is
            // sent as 75000, and with no bar 0 is sent.
            intent.putExtra("seekBar_progress", if (seekBar != null) seekBar.progress * 1000 else 0)
            activity.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
