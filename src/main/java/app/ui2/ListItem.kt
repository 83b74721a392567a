/*
 * Describes list rows as data and provides three composables that draw rows directly. The sealed
 * ListItem hierarchy holds each row kind's title, state, callbacks and composable slots but draws
 * nothing itself. ListItemHost wraps content in a selectable Surface, ReorderableListItem adds a
 * drag handle to a titled row, and ListItemWithSupporting stacks a description and bottom actions
 * under a title that can carry a badge. None of the composables keeps state, so each recomposition
 * reflects only the arguments passed in.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem as MaterialListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import swipe.anchored.DraggableModifierFactory

/**
 * Each variant is a data class, so equals and hashCode include its lambda and composable fields;
 * two instances built with freshly created lambdas compare unequal even when every other value
 * matches.
 */
sealed class ListItem {
    /**
     * modifier is a transform applied to a Modifier supplied elsewhere and defaults to identity.
     * onChecked takes no argument here, unlike the Boolean callbacks of Toggle and RadioButton.
     */
    data class Selectable(
        val title: String,
        val description: String?,
        val checked: Boolean,
        val onChecked: () -> Unit,
        val enabled: Boolean = true,
        val modifier: (Modifier) -> Modifier = { it },
    ) : ListItem()

    /**
     * No field has a default, so callers must pass start, description and modifier explicitly,
     * even as null or an identity transform.
     */
    data class NavigationExternal(
        val title: String,
        val onClick: () -> Unit,
        val enabled: Boolean,
        val start: (@Composable () -> Unit)?,
        val description: String?,
        val modifier: (Modifier) -> Modifier,
    ) : ListItem()

    /**
     * Only title is required; action and onAction are separate nullable fields, so either can be
     * set without the other.
     */
    data class Generic(
        val title: String,
        val titleTestTag: String = "",
        val titleStyle: TextStyle? = null,
        val enabled: Boolean = true,
        val start: (@Composable () -> Unit)? = null,
        val description: String? = null,
        val descriptionColor: Color? = null,
        val descriptionStyle: TextStyle? = null,
        val action: String? = null,
        val showRipple: Boolean = true,
        val onAction: (() -> Unit)? = null,
        val end: @Composable () -> Unit = { },
        val modifier: (Modifier) -> Modifier = { it },
        val bottomAnnex: @Composable () -> Unit = { },
    ) : ListItem()

    data class Toggle(
        val title: String,
        val checked: Boolean,
        val onChecked: (Boolean) -> Unit,
        val enabled: Boolean = true,
        val refreshing: Boolean = false,
        val start: (@Composable () -> Unit)? = null,
        val description: String? = null,
        val modifier: (Modifier) -> Modifier = { it },
    ) : ListItem()

    /**
     * Unlike most variants, modifier and innerModifier are plain Modifier values defaulting to the
     * empty Modifier, not transform functions.
     */
    data class RadioButton(
        val title: String,
        val checked: Boolean,
        val onChecked: (Boolean) -> Unit,
        val description: String? = null,
        val bottomAnnex: @Composable () -> Unit = { },
        val icon: (@Composable () -> Unit)? = null,
        val enabled: Boolean = true,
        val modifier: Modifier = Modifier,
        val innerModifier: Modifier = Modifier,
    ) : ListItem()

    /**
     * titleMaxLines defaults to Int.MAX_VALUE; the three test tags let tests address the chevron,
     * description and title separately.
     */
    data class Navigation(
        val title: String,
        val onClick: () -> Unit,
        val titleMaxLines: Int = Int.MAX_VALUE,
        val enabled: Boolean = true,
        val external: Boolean = false,
        val titleAlertMode: Boolean = false,
        val start: (@Composable () -> Unit)? = null,
        val description: String? = null,
        val bottomAnnex: @Composable () -> Unit = { },
        val endAnnex: @Composable () -> Unit = { },
        val descriptionColor: Color? = null,
        val endIconTint: Color? = null,
        val modifier: (Modifier) -> Modifier = { it },
        val chevronTestTag: String = "",
        val descriptionTestTag: String = "",
        val titleTestTag: String = "",
    ) : ListItem()

    /**
     * No field has a default, and deletable, swappable and isForbiddenToDelete are independent
     * flags with no check tying them together.
     */
    data class DragDropItem(
        val title: String,
        val modifier: Modifier,
        val onClick: () -> Unit,
        val deletable: Boolean,
        val swappable: Boolean,
        val isForbiddenToDelete: Boolean
    ) : ListItem()

    /**
     * Carries arbitrary composable content with no title or state.
     */
    data class Custom(
        val content: @Composable () -> Unit
    ) : ListItem()
}

/**
 * Selectable surface that hosts one list row: [selected] marks the row, a tap runs [onClick]
 * while [enabled].
 */
@Composable
fun ListItemHost(
    enabled: Boolean,
    modifier: Modifier,
    shape: Shape,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The selected overload of Surface exposes the selection state to accessibility, and the row
    // ignores taps while enabled is false.
    Surface(selected = selected, onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, content = content)
}

/**
 * A row of a reorderable list: the title and a drag handle whose modifier comes from [draggable].
 */
@Composable
fun ReorderableListItem(
    draggable: DraggableModifierFactory,
    text: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    onClick: () -> Unit = {},
) {
    // A tap anywhere on the row runs onClick; the handle carries only the drag modifier.
    Surface(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape) {
        // The Menu icon is decorative, with a null contentDescription; draggable.create receives
        // an empty Modifier and two no-op lambdas.
        MaterialListItem(
            headlineContent = { Text(text) },
            trailingContent = {
                Icon(Icons.Filled.Menu, contentDescription = null, modifier = draggable.create(Modifier, {}, {}))
            },
        )
    }
}

/**
 * A row with a title (and a badge when [showBadge]), an optional description with
 * [bottomActionsContent] below it, and leading and trailing slots.
 */
@Composable
fun ListItemWithSupporting(
    title: String,
    description: String?,
    leadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    trailingContent: @Composable () -> Unit = {},
    bottomActionsContent: @Composable () -> Unit = {},
) {
    // supportingContent is always supplied, so the Column is present even when description is null
    // and bottomActionsContent is empty.
    MaterialListItem(
        headlineContent = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title)
                // A Badge without content draws as a small dot, kept 8dp from the title by the Row
                // arrangement.
                if (showBadge) Badge()
            }
        },
        modifier = modifier,
        leadingContent = leadingContent,
        supportingContent = {
            Column {
                // A null description is skipped, so bottomActionsContent sits directly under the
                // headline.
                description?.let { Text(it) }
                bottomActionsContent()
            }
        },
        trailingContent = trailingContent,
    )
}
