package telmetix.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.ui.telmetix.model.PropertyItemUiModel

/**
 * Opens the property switcher over this fragment, listing the given panels in order by id and
 * display name. The fragment reads them back under "ARG_PANEL_LIST".
 */
fun Fragment.showTelmeTix(panelList: List<PanelListItemModel>) {
    TelmeTixFragment().apply {
        arguments = bundleOf(
            "ARG_PANEL_LIST" to panelList.map { PropertyItemUiModel(it.id, it.displayName) }.toTypedArray(),
        )
    }.show(childFragmentManager, "TelmeTixFragment")
}
