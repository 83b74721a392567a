/*
 * Binds each Wifi network into a wifi_item row: its name, a translated label and an icon picked by
 * iconId. The Wifi itself goes into the view tag.
 */
package com.selvozo.ui.settings.wifi

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvozo.R
import com.selvozo.extensions.iconId
import com.selvozo.models.Wifi
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.RoundedListAdapter

class WifiListAdapter(context: Context, result: List<Wifi>, private val translationService: TranslationService)
    : RoundedListAdapter<Wifi>(context, R.layout.wifi_item, result) {
    override fun setValues(view: View, item: Wifi) {
        view.tag = item
        view.findViewById<TextView>(R.id.ssid).text = item.name
        // Only two labels exist: isOpen true shows the open string, and anything else shows the
        // encrypted one.
        view.findViewById<TextView>(R.id.encryption).text = translationService.translate(if (item.isOpen) R.string.open else R.string.encrypted)
        // This icon id comes from com.selvozo.ui.R, not from this module's R.
        view.findViewById<ImageView>(com.selvozo.ui.R.id.icon).setImageResource(iconId(item))
    }
}
