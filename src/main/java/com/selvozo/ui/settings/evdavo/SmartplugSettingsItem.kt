/*
 * Builds a settings row that shows one smart plug's label. Tapping the row opens
 * SmartplugSettingsActivity for that plug, passing the serial number as an extra with request code
 * 1, so the result comes back to the hosting activity.
 */
package com.selvozo.ui.settings.evdavo

import android.app.Activity
import android.view.LayoutInflater
import com.selvozo.databinding.SettingsSmartplugItemBinding
import com.selvozo.models.Smartplug
import com.selvozo.ui.controls.ItemBase

class SmartplugSettingsItem(context: Activity, smartplug: Smartplug) : ItemBase(context) {
    init {
        val vb = SettingsSmartplugItemBinding.inflate(LayoutInflater.from(context), this, true)
        vb.title.text = smartplug.label
        setOnClickListener {
            context.startActivityForResult(android.content.Intent(context, SmartplugSettingsActivity::class.java).putExtra("com.selvozo.intent.extra.plug_serial", smartplug.serialNo), 1)
        }
    }
}
