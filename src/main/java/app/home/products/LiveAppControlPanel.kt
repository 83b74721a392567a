@file:JvmName("LiveAppControlPanel")

package app.home.products

import app.home.actions.SmartPlugHandler
import app.panel.ui.PanelComposables
import androidx.compose.runtime.Composable
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * [ControlPanel] is used to show contents for the different live apps.
 * The available live app's will be displayed within a grid view.
 */
@Composable
internal fun ControlPanel(
    products: ImmutableList<MiniAppItemModel>,
    smartPlugHandler: SmartPlugHandler,
    welvaRioState: LiveAppState<WelvaRioUiModel>,
    liveAppAnnexStateFlow: StateFlow<LiveAppState<LiveAppAnnexUiModel>>,
    lockLiveAppState: LiveAppState<LiveAppLockItemModel>,
    temperatureLiveAppState: LiveAppState<TemperatureLiveAppUiModel>,
    lockCheckedChangedListener: (LiveAppLockItemModel, Boolean) -> Unit,
    annexCheckedChangedListener: (Boolean) -> Unit,
) = PanelComposables.ProvideContent {
    // Arguments are passed by name, so their order here need not match either parameter list.
    // Every ControlPanel parameter is forwarded unchanged, so adding one means passing it here too.
    LiveAppGridSection(
        products = products,
        onTypeSelected = smartPlugHandler,
        annexState = liveAppAnnexStateFlow,
        onAnnexToggle = annexCheckedChangedListener,
        temperatureState = temperatureLiveAppState,
        lockState = lockLiveAppState,
        onLockChanged = lockCheckedChangedListener,
        humidityState = welvaRioState,
    )
}
