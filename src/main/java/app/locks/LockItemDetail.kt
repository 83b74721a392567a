/*
 * Stacks a back bar over a surface holding a list of rows. The toggle is checked only when the
 * status is Locked, and it shows a refresh state while the lock loads. The settings row and the
 * language row both depend on showSettingsFooter, so they appear together or not at all.
 */
package app.locks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.ContentSurface
import app.ui2.ListItem
import app.ui2.itemColumn
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Detail of the selected lock: back bar with its label, the lock/unlock toggle (disabled while the
 * status is unknown or loading) and, for admins, the lock settings and lock language rows.
 */
@Composable
fun showLockItem(
    lock: LockUiModel,
    onBackClick: () -> Unit,
    onLockToggle: () -> Unit,
    onSettingsClick: () -> Unit,
    onLanguageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        BackScreen(title = lock.label, onBackClick = onBackClick)
        ContentSurface {
            // listOfNotNull drops each row whose takeIf failed, so this holds one item when
            // showSettingsFooter is false and three when it is true. The toggle's onChecked
            // discards the new checked value and only calls onLockToggle.
            val items = listOfNotNull(
                ListItem.Toggle(
                    title = AppTheme.string(R.string.lock),
                    checked = lock.lockStatus == LockStatusModel.Locked,
                    onChecked = { onLockToggle() },
                    enabled = !lock.unknownOrLoadingStatus,
                    refreshing = lock.isLoading(),
                    description = lock.lockStatusLabel,
                ),
                ListItem.Navigation(title = AppTheme.string(R.string.lock_settings), onClick = onSettingsClick)
                    .takeIf { lock.showSettingsFooter },
                ListItem.Navigation(
                    title = AppTheme.string(R.string.locks_language_header),
                    onClick = onLanguageClick,
                    description = lock.selectedLanguage?.language,
                ).takeIf { lock.showSettingsFooter },
            )
            // itemColumn takes an immutable list, so the rows are converted before they are drawn.
            itemColumn(items.toImmutableList())
        }
    }
}
