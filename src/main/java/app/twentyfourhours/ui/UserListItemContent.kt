/*
 * Renders the user at a given list position as a clickable card that reports that position back
 * through onClick.
 */
package app.twentyfourhours.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

/**
 * index must be a valid position in users, or users[index] throws. The click lambda is remembered
 * per onClick and index pair.
 */
@Composable
private fun LazyItemScope.UserListItemContent(
    index: Int,
    users: List<TwentyFourHoursUserUiModel>,
    onClick: (Int) -> Unit
) = AppTheme.TwentyFourHoursUserClickable(
    twentyFourHoursUser = users[index],
    clickThis = remember(onClick, index) { { onClick(index) } },
)
