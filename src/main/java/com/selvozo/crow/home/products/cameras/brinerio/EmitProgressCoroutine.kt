/*
 * Copies each snapshotProgressFlow step into uiStateInternal, paired with the error current at
 * that moment; a null flow returns at once.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BrineRioViewModel.emitProgress() {
    snapshotProgressFlow?.collect(object :
        FlowCollector<BrineRioViewModel.SnapshotProgress> {
        override suspend fun emit(value: BrineRioViewModel.SnapshotProgress) {
            uiStateInternal.value = BrineRioUiState(value, error)
        }
    })
}
