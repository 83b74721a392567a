/*
 * Renders a clickable, screen-reader-labelled square holding a centred 32dp icon, as the body of a
 * card inside a Column. The constructor takes the drawable, click action and label, and invoke
 * then draws them through a ColumnScope. The Box fills all the space it is given, so the whole
 * area takes the click. The Box's semantics carry label as the content description, which is why
 * the Icon itself passes null and is not announced twice.
 */
package app.liveapp

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

public class CardItemContent(
    @DrawableRes
    public val iconRes: Int,
    public val onClick: () -> Unit,
    public val label: String,
) {
    @Composable
    public operator fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(role = Role.Button, onClick = onClick)
                .semantics { contentDescription = label },
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp).align(Alignment.Center),
            )
        }
    }
}
