/*
 * Draws the contents of a bottom-sheet header inside a ConstraintLayout supplied by the caller.
 * The title is centred, an optional icon sits just left of it, and a circular close button is
 * pinned to the right edge. The close icon launches sheetState.hide in the given coroutine scope
 * and calls onClose once that job finishes. invoke must run inside the content of the
 * ConstraintLayout that owns scope, because createRefs and constrainAs act on that scope.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.panel.ui.AppTheme
import app.panel.ui.IconSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.selvozo.R

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetHeaderContent(
    private val scope: ConstraintLayoutScope,
    private val iconResId: Int?,
    private val testTagPrefix: String,
    private val theme: AppTheme,
    private val titleResId: Int,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // All three refs are created on every composition; iconRef is only attached to a child
            // when an icon resource is given.
            val (iconRef, titleRef, closeRef) = createRefs()
            // With no icon the title stays centred, because its position depends only on the
            // parent and never on the icon.
            if (iconResId != null) {
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(IconSize.medium)
                        .constrainAs(iconRef) {
                            // Linking the icon's end to the title's start puts it to the left of
                            // the title. Its end padding leaves an 8 dp gap between the glyph and
                            // the text.
                            end.linkTo(titleRef.start)
                            // Top and bottom are tied to the title, so the icon is centred
                            // vertically on the title line, not on the whole bar.
                            top.linkTo(titleRef.top)
                            bottom.linkTo(titleRef.bottom)
                        },
                    tint = theme.colors.foreground.primary,
                )
            }
            Text(
                text = theme.stringResource(titleResId),
                modifier = Modifier
                    .testTag("${testTagPrefix}.Bottom.Sheet.Header")
                    .constrainAs(titleRef) {
                        centerTo(parent)
                    },
                color = theme.colors.onSurface,
                style = theme.typography.title,
            )
            // Modifier order sets the geometry. The first 20 dp end padding sits outside the clip
            // and acts as a margin from the bar's edge. The circle clip and tertiary background
            // follow, then 8 dp of inner padding around the icon.
            Box(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clip(CircleShape)
                    .background(theme.colors.background.tertiary)
                    .padding(8.dp)
                    .constrainAs(closeRef) {
                        // The end is tied to the parent and both top and bottom are tied to it, so
                        // the button hugs the right side and is centred vertically in the bar.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                // Close icon: hides the sheet, then notifies the caller
                Icon(
                    painter = painterResource(R.drawable.image_icon_content),
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSize.medium)
                        .clickable {
                            // hide suspends until the sheet animation ends, so it is launched in
                            // the scope. invokeOnCompletion calls onClose after the job finishes,
                            // including when it is cancelled, so the caller is notified even if
                            // hiding is interrupted.
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
                        },
                    tint = theme.colors.foreground.primary,
                )
            }
        }
    }
}
