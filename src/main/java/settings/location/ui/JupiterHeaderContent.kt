package settings.location.ui

import G.Z_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.LoadingIndicator

@Composable
fun Z_2.JupiterHeaderContent(isLoading: Boolean) {
    // When not loading, nothing is drawn, so the header slot stays empty.
    if (isLoading) {
        LoadingIndicator(modifier = Modifier.testTag("ChangeLocation.Screen.Loading"))
    }
}
