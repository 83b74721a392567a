/*
 * Registers a result listener on the parent fragment manager and then shows the panel-state check
 * dialog, passing title, description and the required arm status as fragment arguments.
 */
package app.panelstate

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragmentresult.CheckPanelStateResultListener
import com.selvozo.domain.panel.model.PanelArmStatusModel

/**
 * Instantiates a dialog ([CheckPanelStateDialogFragment]) and sets a
 * fragment-result-listener on it.
 */
internal fun Fragment.showCheckPanelStateDialog(
    title: String,
    description: String,
    requiredState: PanelArmStatusModel,
    onResult: (Boolean) -> Unit,
    onCancel: () -> Unit
) {
    // Registered before the dialog is shown and scoped to the view lifecycle, so the listener is
    // dropped once this fragment's view is destroyed.
    parentFragmentManager.setFragmentResultListener(
        "check-panel-state-dialog-key",
        viewLifecycleOwner,
        CheckPanelStateResultListener(onCancel, onResult)
    )
    CheckPanelStateDialogFragment()
        .apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                // Same key CheckPanelStateViewModel reads from its SavedStateHandle.
                putParcelable("expected_state", requiredState)
            }
        }
        .show(parentFragmentManager, "CheckPanelStateDialogFragment")
}
