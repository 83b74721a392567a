/*
 * Supplies the header's trailing row content: a tagged loading indicator while isLoading is true,
 * and nothing otherwise.
 */
package settings.location.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.LoadingIndicator

@Composable
fun RowScope.JupiterHeaderContent(isLoading: Boolean) {
    if (isLoading) {
        LoadingIndicator(modifier = Modifier.testTag("ChangeLocation.Screen.Loading"))
    }
}
