package app.home.products

import app.home.actions.SmartPlugHandler
import app.panel.ui.PanelComposables
import androidx.compose.runtime.Composable
import com.selvozo.jupiter.models.liveapp.LiveAppState
import collections.b_2
import qi.AnnexStateFlow

/**
 * [ControlPanel] is used to show contents for the different live apps.
 * The available live app's will be displayed within a grid view.
 */
@Composable
fun ControlPanel(
    products: b_2<Product>,
    smartPlugHandler: SmartPlugHandler?,
    welvaRioState: LiveAppState,
    liveAppAnnexStateFlow: AnnexStateFlow,
    lockLiveAppState: LiveAppState,
    temperatureLiveAppState: LiveAppState,
    lockCheckedChangedListener: (Product, OnOffSwitch) -> Unit,
    annexCheckedChangedListener: (Product) -> Unit,
) = PanelComposables.ProvideContent {
    // Arguments are passed by name, so their order here need not match either parameter list.
    // Every ControlPanel parameter is forwarded unchanged, including a null smartPlugHandler, so
    // adding one means passing it here too.
    LiveAppGridSection(
        products = products,
        smartPlugHandler = smartPlugHandler,
        liveAppAnnexStateFlow = liveAppAnnexStateFlow,
        annexCheckedChangedListener = annexCheckedChangedListener,
        temperatureLiveAppState = temperatureLiveAppState,
        lockLiveAppState = lockLiveAppState,
        lockCheckedChangedListener = lockCheckedChangedListener,
        welvaRioState = welvaRioState,
    )
}
