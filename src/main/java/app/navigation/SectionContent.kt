/*
 * Composable navigation UI. ItemsList builds a lazy column with one button per item, marks as
 * active the item whose index equals activeScreen, and reports clicks with the clicked element.
 * TitledSection shows a clickable surface with a header whose expanded state comes from
 * isActiveSection. Both wrap their content in ProvideContent.
 */
@file:JvmName("SectionContent")

package app.navigation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.panel.ui.ProvideContent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ItemsList(
    items: ImmutableList<Any>,
    activeScreen: Int?,
    modifier: Modifier,
    textHelper: WindowInsets,
    onItemClick: (Any) -> Unit
) {
    ProvideContent {
        // The textHelper insets are passed only to NavigationBarProviderContent; the list itself
        // gets just the modifier.
        NavigationBarProviderContent(
            content = {
                LazyColumn(modifier = modifier) {
                    itemsIndexed(items) { index, element ->
                        val isMenuItemActive = index == activeScreen
                        NavigationBarSectionAnimation(isMenuItemActive) {
                            // The click lambda captures element, so the caller gets the list item
                            // itself rather than its index.
                            NavigationBarButton(
                                section = element,
                                activePanel = isMenuItemActive,
                                onItemClick = { onItemClick(element) }
                            )
                        }
                    }
                }
            },
            textHelper = textHelper,
        )
    }
}

@Composable
fun RowScope.TitledSection(
    title: String,
    activePanel: ActiveScreen,
    isActiveSection: Boolean,
    modifier: Modifier,
    onToggle: () -> Unit
) {
    ProvideContent {
        // Keyed on activePanel and isActiveSection, so isExpanded is reset from isActiveSection
        // when either changes. Nothing here sets
        // it.
        val isExpanded by remember(activePanel, isActiveSection) { mutableStateOf(isActiveSection) }
        // onToggle goes to both the surface and the header. Toggling only shows if the caller then
        // passes a different isActiveSection.
        NavigationBarSurface(
            onItemClick = onToggle,
            modifier = modifier,
            header = {
                NavigationBarSectionAnimation(isExpanded) {
                    NavigationBarHeader(
                        title = title,
                        isExpanded = isExpanded,
                        onToggle = onToggle
                    )
                }
            }
        )
    }
}
