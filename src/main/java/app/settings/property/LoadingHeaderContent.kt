/*
 * Adds a divider tagged ChangePropertyName.Screen.Loading to the row only while isLoading is true.
 * When it is false, nothing is emitted.
 */
package app.settings.property

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.Divider

@Composable
internal fun RowScope.LoadingHeaderContent(
    isLoading: Boolean
) {
    if (isLoading) {
        Divider(
            Modifier.testTag(
                "ChangePropertyName.Screen.Loading"
            )
        )
    }
}
