/*
 * Draws a list of ListItem models as Material list rows. itemColumn composes every row at once
 * with dividers between them. swipeItem draws a single row with its divider or closing content,
 * for lazy lists. Both hand each row to ListItemRow, which picks the layout by the item's variant
 * and combines the group's enabled flag with the item's own. deleteBackground supplies the
 * error-coloured backdrop drawn behind a row being swiped away.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem as MaterialListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * Column of [ListItem] rows separated by dividers, with an optional [trailing] slot below the last
 * row. With [enabled] false every row is shown disabled, whatever the item's own flag.
 */
@Composable
fun itemColumn(
    items: ImmutableList<ListItem>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // With three items lastIndex is 2, so dividers follow indices 0 and 1 only: two dividers,
        // none after the last row. An empty list draws no rows and no divider.
        items.forEachIndexed { index, item ->
            ListItemRow(item, enabled)
            if (index < items.lastIndex) HorizontalDivider()
        }
        trailing?.invoke()
    }
}

/**
 * This receiver form takes no enabled or trailing argument, so every row keeps the default enabled
 * = true.
 */
@Composable
fun ImmutableList<ListItem>.itemColumn(modifier: Modifier = Modifier) = itemColumn(this, modifier)

/** A group of list items shown as one [itemColumn]. */
@Composable
fun ListItemGroup(items: ImmutableList<ListItem>, modifier: Modifier = Modifier) = itemColumn(items, modifier)

/**
 * Most variants count as enabled only when both groupEnabled and the item's own enabled flag are
 * true. DragDropItem reads only groupEnabled, and Custom draws its own content with no flag passed
 * in.
 */
@Composable
private fun ListItemRow(item: ListItem, groupEnabled: Boolean) {
    when (item) {
        is ListItem.Generic -> {
            // A Generic row takes clicks only when it is enabled and has an onAction. With
            // onAction null, the row is not clickable even while enabled. A null titleStyle falls
            // back to the ambient LocalTextStyle.
            val enabled = groupEnabled && item.enabled
            MaterialListItem(
                headlineContent = { Text(item.title, Modifier.testTag(item.titleTestTag), style = item.titleStyle ?: androidx.compose.material3.LocalTextStyle.current) },
                modifier = item.modifier(Modifier).clickable(enabled = enabled && item.onAction != null) { item.onAction?.invoke() },
                leadingContent = item.start,
                supportingContent = item.description?.let { text -> { DescriptionText(text, item.descriptionColor) } },
                trailingContent = {
                    item.action?.let { Text(it) }
                    item.end()
                },
            )
            // Composed after the MaterialListItem rather than inside it, so the annex sits below
            // the row and above any divider that itemColumn adds.
            item.bottomAnnex()
        }
        is ListItem.Navigation -> {
            // The title is cut to titleMaxLines with an ellipsis, and endAnnex comes before the
            // chevron. A null endIconTint leaves the chevron in the ambient content colour.
            MaterialListItem(
                headlineContent = { Text(item.title, Modifier.testTag(item.titleTestTag), maxLines = item.titleMaxLines, overflow = TextOverflow.Ellipsis) },
                modifier = item.modifier(Modifier).clickable(enabled = groupEnabled && item.enabled, onClick = item.onClick),
                leadingContent = item.start,
                supportingContent = item.description?.let { text -> { DescriptionText(text, item.descriptionColor, item.descriptionTestTag) } },
                trailingContent = {
                    item.endAnnex()
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.testTag(item.chevronTestTag),
                        tint = item.endIconTint ?: androidx.compose.material3.LocalContentColor.current,
                    )
                },
            )
            item.bottomAnnex()
        }
        is ListItem.NavigationExternal -> MaterialListItem(
            headlineContent = { Text(item.title) },
            modifier = item.modifier(Modifier).clickable(enabled = groupEnabled && item.enabled, onClick = item.onClick),
            leadingContent = item.start,
            supportingContent = item.description?.let { text -> { DescriptionText(text, null) } },
            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
        )
        is ListItem.Toggle -> MaterialListItem(
            headlineContent = { Text(item.title) },
            modifier = item.modifier(Modifier),
            leadingContent = item.start,
            supportingContent = item.description?.let { text -> { DescriptionText(text, null) } },
            trailingContent = {
                // While refreshing, a spinner stands in for the switch.
                if (item.refreshing) {
                    // No switch is composed while refreshing, so the user cannot start another
                    // change until refreshing ends.
                    CircularProgressIndicator(Modifier.size(24.dp))
                } else {
                    // Only the switch takes input; the Toggle row's own modifier adds no click
                    // handling.
                    Switch(checked = item.checked, onCheckedChange = item.onChecked, enabled = groupEnabled && item.enabled)
                }
            },
        )
        is ListItem.Selectable -> MaterialListItem(
            headlineContent = { Text(item.title) },
            modifier = item.modifier(Modifier),
            supportingContent = item.description?.let { text -> { DescriptionText(text, null) } },
            trailingContent = {
                Checkbox(checked = item.checked, onCheckedChange = { item.onChecked() }, enabled = groupEnabled && item.enabled)
            },
        )
        is ListItem.RadioButton -> {
            // The radio button sits in the leading slot and reports the negation of checked, so
            // clicking a selected button passes false to onChecked. This variant uses
            // item.modifier as given, rather than calling it on a base Modifier.
            MaterialListItem(
                headlineContent = { Text(item.title) },
                modifier = item.modifier,
                leadingContent = {
                    RadioButton(
                        selected = item.checked,
                        onClick = { item.onChecked(!item.checked) },
                        modifier = item.innerModifier,
                        enabled = groupEnabled && item.enabled,
                    )
                },
                supportingContent = item.description?.let { text -> { DescriptionText(text, null) } },
                trailingContent = item.icon,
            )
            item.bottomAnnex()
        }
        is ListItem.DragDropItem -> MaterialListItem(
            headlineContent = { Text(item.title) },
            modifier = item.modifier.clickable(enabled = groupEnabled, onClick = item.onClick),
        )
        is ListItem.Custom -> item.content()
    }
}

@Composable
private fun DescriptionText(text: String, color: Color?, testTag: String = "") {
    // A null colour becomes Color.Unspecified, which lets Text take its colour from the style or
    // the ambient content colour.
    Text(text, Modifier.testTag(testTag), color = color ?: Color.Unspecified)
}

/**
 * The background shown behind a row while it is swiped away: the error colour in [shape] with a
 * delete icon at the end.
 */
@Composable
fun deleteBackground(shape: Shape) {
    // Fills the row's whole area so the colour shows under all of it. The 16dp padding and
    // CenterEnd alignment keep the icon clear of the end edge.
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.error, shape).padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(Icons.Filled.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.onError)
    }
}

/**
 * One row of an [itemColumn] laid out lazily: the row for [item], a divider below every row but
 * the last, and [itemContent] after the last row ([listIndex] of [listSize]).
 */
@Composable
fun swipeItem(
    item: ListItem,
    listIndex: Int,
    listSize: Int,
    modifier: Modifier = Modifier,
    itemContent: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // Passes true as the group flag, so only each item's own enabled flag decides whether it
        // is shown disabled.
        ListItemRow(item, true)
        // With listSize 3, indices 0 and 1 get a divider and index 2 gets itemContent. With
        // listSize 1, the only row gets itemContent and no divider.
        if (listIndex < listSize - 1) HorizontalDivider() else itemContent?.invoke()
    }
}
