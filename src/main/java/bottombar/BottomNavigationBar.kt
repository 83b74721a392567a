package bottombar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.ImmutableList

/** The two icons of a bottom-bar item: filled while its destination is selected, outlined otherwise. */
data class BottomBarIcons(
    @DrawableRes val selected: Int,
    @DrawableRes val unselected: Int,
)

/** One item of the bottom bar: the navigation id it opens, its title, icons and test tag. */
data class BottomBarItem(
    val id: Int,
    val title: String,
    val icons: BottomBarIcons,
    val testTag: String,
)

/** The bottom bar: each item shows its icon and title; a tap hands the item's id to onClick. */
@Composable
fun BottomNavigationBar(
    items: ImmutableList<BottomBarItem>,
    selectedId: Int?,
    modifier: Modifier,
    windowInsets: WindowInsets,
    onClick: (Int) -> Unit,
) {
    NavigationBar(modifier = modifier, windowInsets = windowInsets) {
        items.forEach { item ->
            val selected = item.id == selectedId
            NavigationBarItem(
                selected = selected,
                onClick = { onClick(item.id) },
                icon = {
                    Icon(
                        painter = painterResource(if (selected) item.icons.selected else item.icons.unselected),
                        contentDescription = null,
                    )
                },
                label = { Text(item.title) },
                alwaysShowLabel = true,
                modifier = Modifier.testTag(item.testTag),
            )
        }
    }
}
