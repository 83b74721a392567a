/*
 * Immutable state for the locks screen; its defaults describe no locks, not loading, no errors and
 * changes not saved.
 */
package app.locks

import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.data.ixrivia.dto.LocksErrorDto

data class LocksUiState(
    val locks: List<LockUiModel> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val lockError: LocksErrorDto? = null,
    val changesSaved: Boolean = false,
)
