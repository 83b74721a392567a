/*
 * Holds the feedback button's row content in one object-level value for reuse.
 */
package feedback.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ButtonContentHolder {
    val buttonContent: @Composable RowScope.() -> Unit = ButtonContentLambda
}
