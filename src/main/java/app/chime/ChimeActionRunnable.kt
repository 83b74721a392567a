/*
 * Bundles several unrelated UI actions behind one no-argument callback. The integer type picks a
 * branch, and that branch casts the two untyped parameters to the types it needs. Callers must
 * pair each type with matching parameters, because a mismatch only shows up as a
 * ClassCastException when the action runs.
 */
package app.chime

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.callbacks2.PermissionFlowHandler
import app.panelstate.showCheckPanelStateDialog
import app.people.userdetail.ConstantSupplier
import app.ui.evdavo.SaveChangesContinuation
import app.ui.evdavo.ShowAction
import com.selvozo.crow.R
import com.selvozo.crow.home.products.evdavo.EvdaVoFragment
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import kotlinx.coroutines.launch
import localization.StringProvider
import androidx.navigation.NavHostController

internal class ChimeActionRunnable(
    private val type: Int,
    private val param1: Any?,
    private val param2: Any?,
) : Function0<Unit> {

    /**
     * Puts the function into param2, which is where the branches read their callbacks.
     */
    constructor(function: Function<*>, param1: Any?, type: Int) : this(type, param1, function)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke() {
        // Casts to generic function types are unchecked, so only the Function interface itself is
        // verified here.
        when (type) {
            0 -> {
                val selectedChime = param1 as MutableState<String?>
                // The state is set before the callback runs, matching the chime1 option's
                // onChecked in ChimeScreen.
                selectedChime.value = "CHIME_SOUND_KEY_1"
                val onChimeSelected = param2 as Function1<String, Unit>
                onChimeSelected.invoke("CHIME_SOUND_KEY_1")
            }

            1 -> {
                // The dismiss callback runs before the sheet flag turns false.
                val onDismiss = param2 as Function0<Unit>
                onDismiss.invoke()
                val showSheet = param1 as MutableState<Boolean>
                showSheet.value = false
            }

            2 -> {
                val strings = param1 as StringProvider
                val context = param2 as PermanentUserTcFragment
                showCheckPanelStateDialog(
                    context,
                    strings.getString2(R.string.check_panel_state_dialog_title_change_permission),
                    strings.getString2(R.string.check_panel_state_dialog_message_change_permission),
                    PanelArmStatusModel.Disarmed,
                    PermissionFlowHandler(1, context),
                    ConstantSupplier(0),
                )
            }

            3 -> {
                val fragment = param1 as EvdaVoFragment
                val viewModel = fragment.getViewModel()
                val onBackPressed = param2 as NavHostController
                val onBack = ShowAction(onBackPressed, 0)
                val state = viewModel.selectedItemState
                val selectedItem = state.value
                // A null selection skips everything, including setting the loading flag.
                if (selectedItem != null) {
                    val newLabel = selectedItem.label
                    val originalItem = selectedItem
                    viewModel.setUiState(viewModel.getUiState().copy(isLoading = true))
                    var expected = state.value
                    // Retries until no other writer has changed the state between the read and the
                    // write; if the state was cleared in the meantime, expected is null and null
                    // is stored.
                    while (true) {
                        val updated = expected?.copy(label = newLabel, hasChanges = true)
                        if (state.compareAndSet(expected, updated)) {
                            break
                        }
                        expected = state.value
                    }
                    // The save receives the item as it was read before hasChanges was set.
                    viewModel.viewModelScope.launch(
                        block = SaveChangesContinuation(viewModel, originalItem, newLabel, onBack),
                    )
                }
            }

            else -> {
                // Every type other than 0 to 3 lands here; param1 is copied with errorMessage set
                // to null, not modified.
                val onQueryChange = param2 as Function1<PhoneNumbersUiModel, Unit>
                onQueryChange.invoke((param1 as PhoneNumbersUiModel).copy(errorMessage = null))
            }
        }
    }
}
