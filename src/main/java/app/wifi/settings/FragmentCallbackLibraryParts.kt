/*
 * Handles one callback by index, casting the incoming value and the stored target to the types its
 * branch needs: a keypad grid for 2, an activation event for 4, and a panel's locks for every
 * other index. Each branch returns Unit, and a value or target of another type fails with
 * ClassCastException at its cast.
 */
package app.wifi.settings

import activation.ActivatePanelEvent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.lifecycle.viewModelScope
import app.contacts.setListViewHeightBasedOnChildren
import app.locks2.LockListAdapter
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.settings4.getLockLanguages
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.tc.ui.home.panel.ActivatePanelFragment
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment
import kotlinx.coroutines.launch
import pincode.DeleteItem
import pincode.DigitItem
import pincode.EmptyItem
import pincode.ZeroItem

/**
 * Branches 2, 4 and else of FragmentCallback as given: the keypad grid's items, the panel activation
 * result and the lock settings list, which the app reaches through none of this class. Kept out of
 * the build (build/excluded-sources.txt).
 */
private class FragmentCallbackLibraryParts(val index: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            2 -> {
                val scope = value as LazyGridScope
                // Digit, zero and delete cells share this one handler; the empty cell gets none.
                val onKeyClick = target as (Any?) -> Unit
                // Digits 1 to 9, then an empty cell, zero and delete
                for (digit in 1 until 10) {
                    scope.item { DigitItem(digit, onKeyClick) }
                }
                scope.item { EmptyItem() }
                scope.item { ZeroItem(onKeyClick) }
                scope.item { DeleteItem(onKeyClick) }
            }

            4 -> {
                // Activated does nothing, so the target is cast to the fragment only on an Error
                // event.
                when (val event = value as ActivatePanelEvent) {
                    is ActivatePanelEvent.Error -> {
                        val fragment = target as ActivatePanelFragment
                        fragment.binding.activatePanelLoader.setGone()
                        fragment.showApiError(event.error)
                    }
                    ActivatePanelEvent.Activated -> Unit
                }
            }
            else -> {
                val panel = value as PanelModel
                val fragment = target as LocksSettingsFragment
                val binding = fragment.binding
                // The loader is hidden before the null checks, so it disappears even when the
                // panel has no locks or the fragment has no context.
                binding.locksLoader.setGone()
                val locks = panel.locks
                if (locks != null) {
                    val context = fragment.context
                    // The list is filled only while the fragment has a context; otherwise the
                    // layout is left as it was.
                    if (context != null) {
                        val adapter = LockListAdapter(2131558626, context, Ng.s_2.E0(locks))
                        val list = binding.locksList
                        list.adapter = adapter
                        binding.layout.setVisible()
                        // The height is set after the adapter is attached, since it is worked out
                        // from the adapter's children.
                        setListViewHeightBasedOnChildren(list)
                    }
                }
                val viewModel = fragment.panelSettingsViewModel
                // The language load starts on every call, whether or not the locks were shown, and
                // runs in the view model's scope, so it ends when that view model is cleared.
                viewModel.viewModelScope.launch { getLockLanguages(viewModel) }
            }
        }
        return Unit
    }
}
