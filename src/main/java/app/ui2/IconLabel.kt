/*
 * Callable holder that first emits the supplied content and then a Row holding a single tinted
 * icon, sized to iconSize and tagged with testTag for UI tests.
 */
package app.ui2

import com.selvozo.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

class IconLabel(
    private val content: @Composable () -> Unit,
    private val iconSize: Dp,
    private val testTag: String,
    private val iconResId: Int?,
    private val tint: Color
) {
    @Composable
    operator fun invoke() {
        content()
        Row {
            val modifier = Modifier.size(iconSize).testTag(testTag)
            // A null iconResId falls back to the ic_user drawable. The content description is
            // null, so accessibility services treat the icon as decorative.
            androidx.compose.material3.Icon(
                painter = painterResource(iconResId ?: R.drawable.ic_user),
                contentDescription = null,
                modifier = modifier,
                tint = tint,
            )
        }
    }
}
