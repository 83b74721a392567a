/*
 * Composable content that draws nothing unless a label resource id is given. When one is, it emits
 * an A0_2 control wrapping a TintedIcon, and a click on it calls the handler's waxOff.
 */
package app.ui2

import androidx.compose.foundation.layout.g_2
import androidx.compose.material3.A0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.actions.SmartPlugHandler

class TitledButtonContent(
    val labelResId: Int?,
    val onClick: SmartPlugHandler,
    val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        labelResId?.let { resId ->
            A0_2.a(
                remember(onClick) { { onClick.waxOff() } },
                g_2.j(Modifier, 48.dp)
                    .then(Modifier),
                enabled,
                null,
            ) {
                // The icon's emphasis uses the same enabled flag that is passed to A0_2.a.
                TintedIcon(
                    resId = resId,
                    emphasized = enabled,
                )
            }
        }
    }
}
