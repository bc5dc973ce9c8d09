/*
 * Dialog with a 0 to 255 seek bar that opens at the given brightness and reports each user drag to
 * the listener set by setSeekListener.
 */
package com.lorvono.cleanmaster.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.SeekBar
import com.lorvono.cleanmaster.R

/** 亮度调节弹窗：滑块从当前亮度开始，拖动时把新值交给 [setSeekListener] 的回调。 */
class BrightnessControlDialog(context: Context, private val brightness: Int) : Dialog(context) {

    private var seekListener: ((Int) -> Unit)? = null

    fun setSeekListener(listener: (Int) -> Unit) {
        seekListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_brightness_control)
        findViewById<SeekBar>(R.id.seekBrightness).apply {
            // max is set before progress because SeekBar clamps progress to max, which defaults to
            // 100: a brightness of 200 set first would show as 100.
            max = 255
            progress = brightness
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags are reported, not progress set in code.
                    if (fromUser) seekListener?.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }
}
