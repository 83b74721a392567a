/*
 * Adapts the assisted SnapshotViewModel.Factory to ViewModelProvider. It holds four fixed strings
 * and passes them in the factory's own order, imagePath first.
 */
package com.selvozo.crow.home.products.cameras.displaysnapshot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SnapshotViewModelFactory(
    val factory: SnapshotViewModel.Factory,
    val photoCameraId: String,
    val label: String,
    val description: String,
    val imagePath: String
): ViewModelProvider.Factory {
    /**
     * The cast holds only when the provider asks for SnapshotViewModel, because modelClass is
     * never checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(imagePath, label, description, photoCameraId) as T
}
