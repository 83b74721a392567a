/*
 * Fills one rounded list row per Lock by storing the lock in the row's tag and writing the lock's
 * label into the title view. The non-null assertion throws if the row layout has no view with that
 * title id.
 */
package com.selvozo.ui.settings.locks

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvozo.R
import com.selvozo.models.Lock
import com.selvozo.ui.controls.RoundedListAdapter

class LocksAdapter(context: Context, locks: List<Lock>) :
    RoundedListAdapter<Lock>(context, R.layout.settings_lock_item, locks) {
    override fun setValues(view: View, item: Lock) {
        view.tag = item

        // The title id comes from the com.selvozo.ui resources, not com.selvozo.
        view.findViewById<TextView>(com.selvozo.ui.R.id.title)!!.text = item.label
    }
}
