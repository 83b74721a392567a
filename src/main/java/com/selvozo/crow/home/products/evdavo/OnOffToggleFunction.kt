package com.selvozo.crow.home.products.evdavo

import app.ui.evdavo.EvdaVoViewModel
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.trackingutils.OnOffEventParam
import com.selvozo.trackingutils.SmartPlugToggleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Function object that switches a smart plug on or off.
 */
class OnOffToggleFunction(private val viewModel: EvdaVoViewModel) : (SmartPlugItemModel, Boolean) -> Unit {
    override fun invoke(item: SmartPlugItemModel, switchOn: Boolean) {
        // Tracked before the switch is launched, so the event is recorded whatever the switch's
        // outcome.
        viewModel.trackingUtil.onError(
            SmartPlugToggleEvent(
                if (switchOn) OnOffEventParam.ON else OnOffEventParam.OFF
            )
        )
        // Mark the item as loading while the switch is in progress
        val items = viewModel.uiState.items
        // Clearing operationStatus hides any earlier result while this switch runs.
        viewModel.uiState = viewModel.uiState.copy(
            items = EvdaVoViewModel.updateItemInList(item.id, items, isSelected = true),
            operationStatus = null
        )
        // Tied to viewModelScope, so the switch outlives a paused screen and is cancelled only
        // when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.switchSmartPlug(item, switchOn)
        }
    }
}
