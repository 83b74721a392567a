/*
 * Holds the top-level composables for the magnets screen. MagnetsScreen shows a fallback page with
 * a header and a no-connection alert. MagnetsPage and FloorItemContent wrap the real content and a
 * single floor card inside PanelComposables.ProvideContent.
 */
package magnets

import app.alert.NoConnectionAlert
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.models.lanredex.RoomEntrancesDto
import app.ui2.HeaderComponent
import app.ui2.JupiterPage
import app.lanredex.sensors.SensorCardData
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import app.panel.ui.PanelComposables
import com.selvozo.R

/**
 * Shows only the header and the no-connection alert, and the alert's action leads back through
 * onBack.
 */
@Composable
public fun MagnetsScreen(theme: AppTheme,
    onBack: () -> Unit
) {
    JupiterPage {
        Column(modifier = Modifier.testTag("Magnets.Screen")) {
            HeaderComponent.showHeader(
                text = theme.strings.getStringById(R.string.header_slot),
                modifier = Modifier.testTag("Magnets.Screen.Header"),
            )
            // The lambda calls onBack on each use, so it picks up the onBack passed in on the
            // latest composition.
            NoConnectionAlert(Modifier.padding(Dimens.screenPadding), R.string.magnets_screen, { onBack() })
        }
    }
}

/**
 * Passes the state and callbacks straight to MagnetsContent. The modifier parameter is not
 * forwarded.
 */
@Composable
public fun MagnetsPage(
    uiState: MagnetsUiState,
    onRefresh: () -> Unit,
    onErrorShown: () -> Unit,
    modifier: Modifier,
    onPlaceSelected: (RoomEntrancesDto) -> Unit
) {
    PanelComposables.ProvideContent {
        MagnetsContent(uiState, onRefresh, onErrorShown, onPlaceSelected)
    }
}

/**
 * Renders one room entry through RoomsSection, and onClick runs when that section invokes it.
 */
@Composable
public fun FloorItemContent(cardData: SensorCardData<RoomEntrancesDto>,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    PanelComposables.ProvideContent {
        RoomsSection(cardData, onClick, isSelected)
    }
}
