/*
 * Marks arming as loading, emits the given arm status into the view model's panel status channel,
 * then requests doors and windows, in that order.
 */
package app.home

import com.selvozo.domain.panel.model.PanelArmStatusModel
import kotlinx.coroutines.CoroutineScope

class UpdatePanelStatusCoroutine(
    private val viewModel: HomeViewModel,
    private val model: PanelArmStatusModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.armingLoading.value = true
        viewModel.panelStatusChannel.emit(model)
        viewModel.getDoorsAndWindows()
    }
}
