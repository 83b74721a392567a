/*
 * Lays out a dialog header inside the caller's ConstraintLayout: a 48 dp leading slot, a centered
 * single-line title and an optional subtitle below it. The leading slot holds either a close
 * button or a spacer of the same size and padding, so the title keeps the same anchor in both
 * cases. The title is centered vertically on that slot, or between the slot's top and the subtitle
 * when subtitleSelected is true. The subtitle acts as a button that calls onSubtitleClick while
 * subtitleEnabled is true.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.panel.ui.AppTheme

@Composable
internal fun DialogTitleContent(
    visibleState: MutableState<Unit>,
    constraintScope: ConstraintLayoutScope,
    onCancel: () -> Unit,
    showCancel: Boolean,
    onSubtitleClick: () -> Unit,
    title: String,
    subtitleRes: Int,
    subtitleEnabled: Boolean,
    subtitleSelected: Boolean,
    darkHeader: Boolean
) {
    with(constraintScope) {
        // Writes to the caller's state each time this header is composed.
        visibleState.value = Unit
        // Clears the references made earlier in this scope, so the three references created next
        // start fresh on each composition.
        constraintScope.reset()
        val (title0, title1, title2) = constraintScope.createRefs()
        val typo = AppTheme.typography.header
        if (showCancel) {
            IconButton(
                onClick = onCancel,
                modifier = Modifier
                    .size(48.dp)
                    .padding(start = 32.dp)
                    .constrainAs(title0) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .testTag("Dialog.Header.Cancel")
            ) {
                // The tint follows darkHeader: surface.primary on a dark header and
                // palette.primary otherwise; contentDescription is null.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = if (darkHeader) AppTheme.colors.surface.primary else AppTheme.colors.palette.primary
                )
            }
        } else {
            // Keeps the title position when no cancel button is shown
            Spacer(
                modifier = Modifier
                    .size(48.dp)
                    .padding(start = 32.dp)
                    .constrainAs(title0) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(title1) {
                    centerHorizontallyTo(parent)
                    top.linkTo(title0.top)
                    // Linked at both ends, the title centers between them: between the top and
                    // bottom of the leading slot, or down to the subtitle's top when the subtitle
                    // is shown.
                    if (subtitleSelected) bottom.linkTo(title2.top) else bottom.linkTo(title0.bottom)
                }
                .testTag("page-title-lbl"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typo
        )
        // title2 is always created, but it is only constrained and used when the subtitle is
        // shown.
        if (subtitleSelected) {
            val subtitle = AppTheme.string(subtitleRes)
            val typo = AppTheme.typography.header
            // A disabled subtitle is drawn in the secondary colour and ignores taps, though it
            // still carries the Button role.
            val col = if (subtitleEnabled) AppTheme.colors.palette.primary else AppTheme.colors.palette.secondary
            Text(
                text = subtitle,
                modifier = Modifier
                    .constrainAs(title2) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(enabled = subtitleEnabled) { onSubtitleClick() }
                    .semantics { role = Role.Button },
                color = col,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typo
            )
        }
    }
}
