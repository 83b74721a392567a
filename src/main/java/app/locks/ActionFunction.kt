/*
 * Dispatches one of four callbacks from a single Function1 by the branch number, casting value,
 * target and extra to the types that branch expects, so a caller passing other types fails with a
 * ClassCastException. Branch 0 reacts to a lock command result on a LocksFragment, branch 1 fills
 * a LazyListScope with the paged history list, branch 2 forwards an appearance action into a
 * shared flow, and any other number switches the loading views of a DragListsBaseBinding. No state
 * is kept between calls beyond the three constructor values.
 */
package app.locks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.zalvivio.ZalviVioResult
import history.paging.PageError
import app.panel.ui.AppTheme
import app.placeholder.PlaceholderShimmerContent
import app.ui.history.HistoryPreview
import app.ui2.EmptyContent
import app.placeholder.EventItemLambda
import app.placeholder.FooterItemLambda
import app.placeholder.HistoryHeaderItem
import app.placeholder.HistoryItemsContent
import app.placeholder.HistoryStateItem
import app.placeholder.PlaceholderListContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.placeholder.StickyDateHeaderLambda
import app.placeholder.StickyHeaderTimeLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import app.settings.temperature.SectorUtils
import app.ui.binding.DragListsBaseBinding
import com.selvozo.crow.history.ui.model.HistoryUiModel
import com.selvozo.crow.home.products.locks.LocksFragment
import com.selvozo.crow.home.products.locks.LocksEvent
import com.selvozo.crow.home.settings.appearance.AppearanceAction
import com.selvozo.crow.home.settings.appearance.AppearanceSettingsViewModel
import com.selvozo.tc.ui.settings.ContactsFragment
import kotlinx.coroutines.launch

// Each branch is the body of a separate callback, selected by [branch].
class ActionFunction(val branch: Int, val target: Any?, val extra: Any?) : Function1<Any?, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(value: Any?) {
        when (this.branch) {
            0 -> {
                // Only a Success marks the lock with the event's serial as loading, but the panel
                // status refresh with true runs for every result, failed ones included.
                val result = value as ZalviVioResult
                val fragment = this.target as LocksFragment
                if (result is ZalviVioResult.Success) {
                    val event = this.extra as LocksEvent.LocksUiEvent
                    fragment.locksViewModel.setLockLoading(event.serial)
                }
                fragment.locksViewModel.refreshPanelStatus(true)
                return
            }
            1 -> {
                val scope = value as LazyListScope
                val theme = this.extra as AppTheme
                // The header item is added first on every pass, whatever the load state.
                scope.item { HistoryHeaderItem(theme)() }
                @Suppress("UNCHECKED_CAST")
                val items = this.target as LazyPagingItems<HistoryUiModel>
                // The refresh state picks the top content: a placeholder list while loading, an
                // error item on failure, and for a finished load an empty view when the snapshot
                // holds nothing or only a footer.
                val refreshState = items.loadState.refresh
                if (refreshState is LoadState.Loading) {
                    scope.item { PlaceholderListContent(this) }
                } else if (refreshState is LoadState.Error) {
                    val error = items.loadState.refresh as LoadState.Error
                    scope.item { HistoryItemsContent(error, items)() }
                } else {
                    if (refreshState !is LoadState.NotLoading) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A snapshot of exactly one HistoryFooter counts as empty, so a finished load
                    // with just that footer shows EmptyContent and skips the rows below.
                    if (items.itemSnapshotList.size < 1 || items.itemSnapshotList.size == 1 && items.itemSnapshotList[0] is HistoryUiModel.HistoryFooter) {
                        scope.item { EmptyContent() }
                    }
                }
                // Rows are emitted under the inverse of the emptiness test and only while refresh
                // has not failed, so a refresh still Loading with a non-empty snapshot shows both
                // the placeholder list and the cached rows.
                if (items.itemSnapshotList.size >= 1 && (items.itemSnapshotList.size != 1 || items.itemSnapshotList[0] !is HistoryUiModel.HistoryFooter) && items.loadState.refresh !is LoadState.Error
                ) {
                    val itemCount = items.itemSnapshotList.size
                    for (index in 0 until itemCount) {
                        val item = items.itemSnapshotList[index]
                        // Null entries are positions whose data is not loaded yet; they add no
                        // item.
                        if (item != null) {
                            // If the first row is a date that is not today, a sticky time header
                            // and a HistoryPreview are put ahead of it; that row's own date header
                            // is still added by the next check.
                            if (index == 0 && item is HistoryUiModel.HistoryDateItemModel && !item.panelTime.isToday()) {
                                scope.stickyHeader { StickyHeaderTimeLambda(index)(this, index) }
                                scope.item { HistoryPreview() }
                            }
                            if (item is HistoryUiModel.HistoryDateItemModel) {
                                // Every date row adds a 24 dp spacer and then a sticky header, so
                                // each date pins at the top while its events scroll beneath it.
                                scope.item { Spacer(Modifier.height(24.dp)) }
                                scope.stickyHeader { StickyDateHeaderLambda(items, index)(this, index) }
                            } else if (item is HistoryUiModel.HistoryEventItemModel) {
                                scope.item { EventItemLambda(items, index)(this) }
                            } else {
                                // Only footers remain at this point; any other subtype throws.
                                if (item !is HistoryUiModel.HistoryFooter) {
                                    throw NoWhenBranchMatchedException()
                                }
                                scope.item { FooterItemLambda(items, index)(this) }
                            }
                        }
                    }
                }
                // The append state adds a trailing shimmer while the next page loads; an append
                // error adds a state item only when its cause is a PageError, and other causes add
                // nothing.
                val appendState = items.loadState.append
                if (appendState == LoadState.Loading) {
                    scope.item { PlaceholderShimmerContent(this) }
                } else if (appendState is LoadState.Error) {
                    val error = (items.loadState.append as LoadState.Error).error as? PageError
                    if (error != null) {
                        scope.item { HistoryStateItem(error, items)() }
                    }
                } else if (appendState !is LoadState.NotLoading) {
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            2 -> {
                val action = value as AppearanceAction
                val viewModel = this.target as AppearanceSettingsViewModel
                val actions = this.extra as MutableSharedFlow<AppearanceAction>
                // Launching in viewModelScope lets a suspending emit wait for collectors without
                // blocking the caller, and a pending emission is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    actions.emit(action)
                }
                return
            }
            else -> {
                val loading = value as Boolean
                val binding = this.target as DragListsBaseBinding
                // The FAB is disabled exactly while loading.
                binding.mFab.setEnabled(!loading)
                val loader = binding.mLoader
                // Loading hides the fourth container, the title bar's right button and the scroll
                // view, clears the contacts reordering flag and shows the loader; when loading
                // ends only the loader is hidden, and the other views keep whatever visibility
                // they had.
                if (loading) {
                    SectorUtils.setGone(binding.mFourthContainer)
                    SectorUtils.setGone(binding.mTitleBar.binding.rightButton)
                    (this.extra as ContactsFragment).isReorderingContacts = false
                    SectorUtils.setVisible(loader)
                    SectorUtils.setGone(binding.mScrollView)
                    return
                }
                SectorUtils.setGone(loader)
                return
            }
        }
    }
}
