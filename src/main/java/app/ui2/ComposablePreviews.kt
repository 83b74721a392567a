/*
 * Holds fixed composable lambdas, each rendering one sample icon, list row or alert block with
 * literal text and no state, ready to pass to a preview. Each value belongs to an internal object,
 * so it is built once and reused. Most list-row samples share a "Title"/"Description" pair and
 * differ from one another in a single argument. The last twelve lambdas render nothing.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AlertColor
import theme.AlertIconSize
import theme.IconSize

/*  ComposablePreviews – чистые колбеки для Compose-превью.                    */
internal object ComposablePreviews {

    /**
     * Padding comes before size, so the 6 dp gap sits only on the end side, outside the IconSize
     * box. The null content description marks the icon as decorative.
     */
    val IconPreview   : @Composable () -> Unit = {
        Icon(
            painter        = painterResource(android.R.drawable.ic_menu_mapmode),
            contentDescription = null,
            modifier       = Modifier.padding(end = 6.dp).size(IconSize)
        )
    }
    /**
     * Here the 6 dp padding goes on all four sides, so the laid-out box is IconSize plus 12 dp in
     * each direction.
     */
    val IconFixedPaddingPreview: @Composable () -> Unit = {
        Icon(
            painter        = painterResource(android.R.drawable.ic_menu_mapmode),
            contentDescription = null,
            modifier       = Modifier.padding(6.dp).size(IconSize)
        )
    }
    /**
     * The modifier chain matches IconFixedPaddingPreview: 6 dp on every side around an IconSize
     * icon.
     */
    val IconPaddedPreview: @Composable () -> Unit = {
        Icon(
            painter        = painterResource(android.R.drawable.ic_menu_mapmode),
            contentDescription = null,
            modifier       = Modifier.padding(6.dp).size(IconSize)
        )
    }
    /**
     * NoOpDraggableModifier returns a bare Modifier and never calls its drag callbacks, so this
     * row shows no drag response.
     */
    val DialogStatePreview: @Composable () -> Unit = {
        ReorderableListItem(NoOpDraggableModifier(), "Title", description = null, onClick = {})
    }
    /**
     * Baseline text row; the next previews each change one argument from it.
     */
    val TitleDescriptionPreview: @Composable () -> Unit = {
        TextListItem("Title", description = "Description")
    }
    /**
     * The same text pair, passed to DefaultListItem instead of TextListItem.
     */
    val TitleDescriptionShortPreview: @Composable () -> Unit = {
        DefaultListItem("Title", description = "Description")
    }
    /**
     * Sets enabled = true explicitly.
     */
    val TitleDescriptionEnabledPreview: @Composable () -> Unit = {
        TextListItem("Title", description = "Description", enabled = true)
    }
    /**
     * Adds tonal = true to the baseline.
     */
    val TitleDescriptionTonalPreview: @Composable () -> Unit = {
        TextListItem("Title", description = "Description", tonal = true)
    }
    /**
     * Turns the divider off with showDivider = false.
     */
    val TitleDescriptionPlainPreview: @Composable () -> Unit = {
        TextListItem("Title", description = "Description", showDivider = false)
    }
    /**
     * The second positional argument is true, and a description is still passed.
     */
    val TitleOnlyPreview: @Composable () -> Unit     = {
        SelectableListItem("Title", true, description = "Description")
    }
    /**
     * Adds selected = true to TitleOnlyPreview's arguments.
     */
    val TitleOnlyOutlinedPreview: @Composable () -> Unit = {
        SelectableListItem("Title", true, selected = true, description = "Description")
    }
    /**
     * Differs from DialogTextPreview only in the second argument, false here.
     */
    val DialogTonalPreview: @Composable () -> Unit = {
        ToggleListItem("Title", false, {}, supportingText = "Description")
    }
    /**
     * The Column stacks the two rows vertically.
     */
    val TwoItemColumnPreview: @Composable () -> Unit = {
        Column {
            CheckboxListItem("Title 1 ", true, "Description 1", false, null)
            // Differs from the row above in its text and its fourth argument, true instead of
            // false.
            CheckboxListItem("Selected title 2 ", true, "Description 2", true, null)
        }
    }
    val DialogTextPreview: @Composable () -> Unit = {
        ToggleListItem("Title", true, {}, supportingText = "Description")
    }
    /**
     * The system alert drawable is shown with AlertIconSize and AlertColor passed explicitly.
     */
    val AlertIconPreview: @Composable () -> Unit = {
        IntegerTextBlock(
            android.R.drawable.ic_dialog_alert,
            BannerVariant.CautionVariant,
            iconSize = AlertIconSize,
            color = AlertColor
        )
    }

    /* ---- Пустые лямбды ---- */
    val EmptyPreviewContentA: @Composable () -> Unit = {}
    /**
     * Emits no UI when invoked, like the other empty lambdas below.
     */
    val EmptyPreviewContentB: @Composable () -> Unit = {}
    val EmptyPreviewContentC: @Composable () -> Unit = {}
    val EmptyPreviewContentD: @Composable () -> Unit = {}
    val EmptyPreviewContentE: @Composable () -> Unit = {}
    val EmptyPreviewContentF: @Composable () -> Unit = {}
    val EmptyPreviewContentG: @Composable () -> Unit = {}
    val EmptyPreviewContentH: @Composable () -> Unit = {}
    val EmptyPreviewContentI: @Composable () -> Unit = {}
    val EmptyPreviewContentJ: @Composable () -> Unit = {}
    val EmptyPreviewContentK: @Composable () -> Unit = {}
    val EmptyPreviewY   : @Composable () -> Unit = {}
}
