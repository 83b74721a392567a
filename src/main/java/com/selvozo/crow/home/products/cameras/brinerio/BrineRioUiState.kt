/*
 * Screen state: the current snapshot progress step plus an API error, null when there is none.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import com.selvozo.models.error.ApiError

data class BrineRioUiState(
    val progress: BrineRioViewModel.SnapshotProgress,
    val apiError: ApiError?,
)
