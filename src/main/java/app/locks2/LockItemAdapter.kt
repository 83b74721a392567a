/*
 * Binds each LockModel into a list row by showing its label in the lock-name text view.
 */
package app.locks2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.common.ItemArrayAdapter
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.tc.R

class LockItemAdapter(layoutRes: Int, context: Context?, datum: MutableList<LockModel>) :
    ItemArrayAdapter<LockModel>(layoutRes, context, datum) {
    override fun bindItem(v: View, item: LockModel) {
        // The model is stored as the row's tag so that LockItemClickListener can read it back on
        // click.
        v.tag = item
        v.findViewById<TextView>(R.id.text_lock_name)!!.text = item.label
    }
}
