/*
 * Builds the Compose bottom navigation bar. Each navigation item is mapped to a BottomBarItem
 * holding its fragment id, localized title, icon pair and test tag. The items go to
 * BottomNavigationBar together with the selected id and the system navigation-bar insets, and
 * clicks are reported back by fragment id.
 */
package com.selvozo.crow

import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import bottombar.BottomBarIcons
import bottombar.BottomBarItem
import bottombar.BottomNavigationBar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import localization.StringProvider
import com.selvozo.crow.navigation.screens.BottomBarNavigationItem
import androidx.compose.ui.Modifier

@Composable
fun BottomBar(
    bottomBarNavigationItems: ImmutableList<BottomBarNavigationItem>,
    stringProvider: StringProvider,
    selectedFragmentId: Int?,
    modifier: Modifier,
    onItemClick: (Int) -> Unit
) {
    // remember has no keys, so the list is built on first composition only; later changes to
    // bottomBarNavigationItems or stringProvider show up only after the composable re-enters
    // composition.
    val items = remember {
        bottomBarNavigationItems.map { bottomBarNavigationItem: BottomBarNavigationItem ->
            val id = bottomBarNavigationItem.fragmentId
            val title = stringProvider.getStringById(bottomBarNavigationItem.titleId)
            // Used as an expression without else, so every item needs a branch; a new item needs
            // its own filled and outline icon pair here.
            val icons = when (bottomBarNavigationItem) {
                BottomBarNavigationItem.Home -> BottomBarIcons(
                    R.drawable.bottom_navbar_ic_home_filled,
                    R.drawable.bottom_navbar_ic_home_outline
                )

                BottomBarNavigationItem.History -> BottomBarIcons(
                    R.drawable.bottom_navbar_ic_history_filled,
                    R.drawable.bottom_navbar_ic_history_outline
                )

                BottomBarNavigationItem.Support -> BottomBarIcons(
                    R.drawable.bottom_navbar_ic_help_filled,
                    R.drawable.bottom_navbar_ic_help_outline
                )

                BottomBarNavigationItem.Account -> BottomBarIcons(
                    R.drawable.bottom_navbar_ic_profile_filled,
                    R.drawable.bottom_navbar_ic_profile_outline
                )
            }
            val accessibilityTestTag = bottomBarNavigationItem.testTag
            BottomBarItem(id, title, icons, accessibilityTestTag)
        }
    }.toImmutableList()
    val windowInsets = NavigationBarDefaults.windowInsets
    // Rebuilt only when onItemClick changes, so BottomNavigationBar gets a stable lambda across
    // recompositions.
    val onClick = remember(onItemClick) { { id: Int -> onItemClick(id) } }
    BottomNavigationBar(items, selectedFragmentId, modifier, windowInsets, onClick)
}
