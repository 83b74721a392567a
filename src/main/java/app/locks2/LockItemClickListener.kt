/*
 * Opens LockSettingsActivity for the clicked lock. The lock model, read from the row's tag, is
 * passed under "extra_lock".
 */
package app.locks2

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment

class LockItemClickListener(val target: LocksSettingsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, v: View, pos: Int, id: Long) {
        // Relies on the tag set by LockItemAdapter, so a row without a LockModel tag fails this
        // cast.
        val item: LockModel = v.tag as LockModel
        // The click is ignored when the fragment has no context.
        val ctx = target.getContext() ?: return
        val intent =
            Intent(ctx, LockSettingsActivity::class.java).putExtra("extra_lock", item)

        target.startActivityForResult(intent, 1)
    }
}
