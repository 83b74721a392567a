/*
 * Shows the PIN slots by passing them and the modifier to HumidityPinCodeContent inside the
 * PanelComposables.ProvideContent wrapper.
 */
package pincode

import app.panel.ui.PanelComposables
import app.humidity.ui.HumidityPinCodeContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PinField(pin: List<String?>, modifier: Modifier) {
    PanelComposables.ProvideContent {
        HumidityPinCodeContent(modifier, pin)
    }
}
