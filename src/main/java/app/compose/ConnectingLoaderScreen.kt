/*
 * Draws the connecting loader. While the state is Loading, it shows a progress heading with the
 * current step's label as the subtitle. On Error it draws no content and hands control back
 * through onError. Test tags mark the screen and its loading content so UI tests can find them.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import com.selvozo.crow.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.wifi.GenericLoadingContent
import app.compose.wifi.labelRes

@Composable
fun ConnectingLoaderScreen(
    state: LoaderState,
    onError: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .fillMaxSize()
            .testTag("ConnectingLoaderScreen")
    ) {
        when (state) {
            is LoaderState.Loading ->
                GenericLoadingContent(
                    heading = R.string.progress,
                    subtitle = state.loadingStep.labelRes(),
                    modifier = Modifier.testTag("ConnectingLoaderScreen-Loading")
                )

            // Runs once when the state becomes Error, not again on later recompositions.
            LoaderState.Error -> LaunchedEffect(state) { onError() }
        }
    }
}
