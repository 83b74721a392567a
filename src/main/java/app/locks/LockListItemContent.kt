package app.locks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvozo.crow.home.products.locks.model.LockUiModel

/**
 * One row of the locks list: the lock at the index, drawn by showLockItem. A toggle reports the
 * new checked value with the lock.
 */
class LockListItemContent(
    private val list: List<LockUiModel>,
    private val onClick: (LockUiModel) -> Unit,
    private val onToggle: (Boolean, LockUiModel) -> Unit,
) {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val lock = list[index]
        lock.showLockItem(onItemClick = onClick, onCheckedChange = { _, checked -> onToggle(checked, lock) })
    }
}
