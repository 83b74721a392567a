/*
 * Shows one smart-plug timer as a settings row: the zero-padded time, a turn-on or turn-off
 * command, and seven weekday markers that are highlighted on the days the timer runs. Tapping the
 * row opens the timer editor for this index, passing the serial number and the full timers JSON,
 * with request code 1.
 */
package com.selvozo.ui.settings.evdavo

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvozo.R
import com.selvozo.databinding.SettingsSmartplugTimerItemBinding
import com.selvozo.models.SmartplugTimer
import com.selvozo.ui.controls.ItemBase

class SmartplugTimerItem(context: SmartplugSettingsActivity, serial: String, timer: SmartplugTimer, index: Int, timersJson: String) : ItemBase(context) {

    /**
     * Both colors are resolved in init before the setState calls, because setState reads them.
     * Until then each color is 0.
     */
    private var normal: Int = 0
    private var white: Int = 0

    init {
        val vb = SettingsSmartplugTimerItemBinding.inflate(LayoutInflater.from(context), this, true)
        vb.run {
            // For example, hour 7 and minute 5 give "07:05".
            time.text = "%02d:%02d".format(timer.hour, timer.minute)
            command.text = context.translate(if(timer.on) com.selvozo.R.string.turn_on else com.selvozo.R.string.turn_off)

            normal = ContextCompat.getColor(context, com.selvozo.ui.R.color.textColor)
            white = ContextCompat.getColor(context, android.R.color.white)

            mon.setState(timer.monday)
            tue.setState(timer.tuesday)
            wed.setState(timer.wednesday)
            thu.setState(timer.thursday)
            fri.setState(timer.friday)
            sat.setState(timer.saturday)
            sun.setState(timer.sunday)
        }

        setOnClickListener {
            context.startActivityForResult(EditSmartplugTimerActivity.makeEditIntent(context, serial, index, timersJson), 1)
        }
    }

    private fun TextView.setState(enabled: Boolean) {
        // An enabled day shows white text on a green circle. A disabled day uses the normal text
        // color on a transparent background.
        setTextColor(if(enabled) white else normal)
        setBackgroundResource(if(enabled) com.selvozo.ui.R.drawable.circle_green else android.R.color.transparent)
    }
}
