/*
 * Binds each WifiClientModel to a list_item_wifi row, showing its name, an open or secured label,
 * and a signal icon chosen from radioLevel. ScreenCallback builds one adapter per list.
 */
package app.wifi.settings

import app.ui.common.ItemArrayAdapter
import com.selvozo.crow.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import localization.StringProvider

class WifiClientAdapter(
        context: FragmentContextWrapper,
        wifis: List<WifiClientModel>,
        val stringResolver: StringProvider
) : ItemArrayAdapter<WifiClientModel>(R.layout.list_item_wifi, context, wifis) {

    override fun bindItem(view: View, item: WifiClientModel) {
        view.tag = item

        // network name
        view.findViewById<TextView>(R.id.description)!!.text = item.name

        // encryption
        val networkVisibility = view.findViewById<TextView>(R.id.details)!!
        // An encryptionType of 0 gives the open label. Any other value, including a negative one,
        // gives secured.
        networkVisibility.text = stringResolver.getStringById(
            if (item.encryptionType == 0) R.string.open_low_security else R.string.secured
        )

        view.findViewById<ImageView>(R.id.icon)!!.setImageResource(
            when (item.radioLevel) {
                3, 4, 5 -> R.drawable.ic_signal_good
                6, 7, 8 -> R.drawable.ic_signal_medium
                9, 10 -> R.drawable.ic_signal_poor
                else -> R.drawable.ic_signal_empty
            }
        )
    }
}
