/*
 * Wraps Material 3's ModalBottomSheet in the app theme. The caller holds the SheetState, so
 * showing and hiding the sheet happen outside this function; it only reads that state and passes
 * dismiss requests on to onDismiss. Every test tag starts with sectionTag, so tests can find the
 * body and the header under one section.
 */
package app.ui2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens

/**
 * A modal bottom sheet with a header row (the [icon] and the [title]) above the caller's
 * [content]. Swiping it away or tapping the scrim calls [onDismiss]. Tags are built from
 * [sectionTag]: "Camera.Rules.Screen" gives "Camera.Rules.Screen.Bottom.Sheet".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(
    sectionTag: String,
    sheetState: SheetState,
    @StringRes title: Int,
    onDismiss: () -> Unit,
    @DrawableRes icon: Int,
    content: @Composable () -> Unit,
) {
    // Read once and shared by the container, the scrim, the icon and the title below.
    val colors = AppTheme.colors
    // Only the top corners are rounded, by 14dp, so the bottom edge stays square against the
    // screen. The scrim is the palette's secondary colour at half opacity.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("$sectionTag.Bottom.Sheet"),
        sheetState = sheetState,
        shape = RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp),
        containerColor = colors.surface.primary,
        scrimColor = colors.palette.secondary.copy(alpha = 0.5f),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The horizontal padding is applied to the whole body, so the header and the caller's
        // content share the same side inset.
        Column(Modifier.fillMaxWidth().padding(horizontal = ContactsDimens.spacing).testTag("$sectionTag.Bottom.Sheet.Body")) {
            // The bottom padding sets the gap between the header and the content. The icon's end
            // padding sets the gap to the title.
            Row(
                modifier = Modifier.padding(bottom = ContactsDimens.spacing).testTag("$sectionTag.Bottom.Sheet.Header"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative: the title next to it names the sheet.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = ContactsDimens.itemSpacing).size(24.dp),
                    tint = colors.icon.primary,
                )
                // This is the sheet's only visible name, because the icon has no content
                // description.
                Text(
                    text = stringResource(title),
                    color = colors.content.primary,
                    style = AppTheme.typography.heading,
                )
            }
            // The content sits inside the padded, full-width Column, so it stacks below the
            // header.
            content()
        }
    }
}
