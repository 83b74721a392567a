package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.wifi.GenericLoadingContent
import app.compose.wifi.labelRes
import com.selvozo.R

@Composable
fun DisconnectingLoaderScreen(
    state: LoaderState,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(tag = "DisconnectingLoaderScreen"),
        contentAlignment = Alignment.Center
    ) {
        // Loading shows the step label over a fixed title. Error renders nothing and calls onError
        // from an effect, once for each Error state rather than on every recomposition.
        when (state) {
            is LoaderState.Loading -> GenericLoadingContent(
                // string resource id
                R.string.disconnecting_loader_screen_loader_state_loading,
                subtitle = state.loadingStep.labelRes(),
                modifier = modifier.testTag(tag = "DisconnectingLoaderScreen-Loading")
            )
            is LoaderState.Error -> LaunchedEffect(state) { onError() }
        }
    }
}
