/*
 * Lays out the temperature details screen as a full-width, 16 dp padded container on the theme's
 * primary background. Inside, a one-item constraint layout stretches the alerts content across it.
 * The UI state is passed straight through to the alerts content under the name viewModel.
 */
package app.temperatures.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.modifier.screenModifier
import app.panel.ui.AppTheme
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel

@Composable
fun TemperatureDetailsContent(
    device: TemperatureDeviceModel,
    viewModel: TemperatureDetailsUiState,
) {
    val modifier =
        Modifier.screenModifier()
            .fillMaxWidth(1f)
            .background(
                AppTheme.colors.background.primary,
                RectangleShape,
            ).padding(16.dp)

    ConstraintLayout(
        modifier = modifier,
    ) {
        val (
            temperatureAlertsRef,
        ) = createRefs()
        TemperatureAlertsContent(
            modifier =
                Modifier.constrainAs(
                    temperatureAlertsRef,
                ) {
                    // fillToConstraints makes the size follow the links below, so the alerts take
                    // the full width and the parent's height minus 8 dp at the top and 8 dp at the
                    // bottom.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top, 8.dp)
                    bottom.linkTo(parent.bottom, 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            device = device,
            viewModel = viewModel,
        )
    }
}
