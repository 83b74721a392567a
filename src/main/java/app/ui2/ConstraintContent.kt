/*
 * Callable holder for a fixed-height row. Invoking it with a theme lays out a ConstraintLayout and
 * passes the theme, along with every stored flag, callback, label and index, to
 * ConstraintContentBody.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.modifier.decorated
import app.panel.ui.AppTheme

internal class ConstraintContent(
    private val modifier: Modifier, private val isEnabled: Boolean, private val onClick: () -> Unit,
    private val isSelected: Boolean,
    private val label: String, private val index: Int,
    private val isChecked: Boolean, private val onLongClick: () -> Unit, private val isVisible: Boolean
) {
    @Composable
    operator fun invoke(themeX: AppTheme) {
        // The caller's modifier is extended, not replaced: the row fills the width and is 64 dp
        // tall, of which 16 dp is top padding, and decorated is applied last.
        ConstraintLayout(
            modifier = modifier.fillMaxWidth().height(64.dp).padding(top = 16.dp).decorated()
        ) {
            ConstraintContentBody(isEnabled, onClick, themeX, isSelected, label, index, isChecked, onLongClick, isVisible)
        }
    }
}
