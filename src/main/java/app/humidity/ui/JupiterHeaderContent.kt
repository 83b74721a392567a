/*
 * Header slot content that draws a 32dp Divider inside the caller's BoxScope only while the
 * humidity state is Loading. It draws nothing for any other state.
 */
package app.humidity.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.Divider
import com.selvozo.crow.home.products.humidity.HumidityState

internal class JupiterHeaderContent(
    private val state: HumidityState,
) {
    @Composable
    fun BoxScope.invoke() {
        if (state is HumidityState.Loading) {
            Divider(
                modifier = Modifier
                    .size(32.dp),
            )
        }
    }
}
