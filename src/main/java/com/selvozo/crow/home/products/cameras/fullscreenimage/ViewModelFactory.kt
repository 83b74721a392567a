/*
 * Adapts the assisted FullScreenImageViewModel.Factory to ViewModelProvider with a fixed camera
 * id. The unchecked cast assumes the provider requests that view model.
 */
package com.selvozo.crow.home.products.cameras.fullscreenimage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    val factory: FullScreenImageViewModel.Factory,
    val photoCameraId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(photoCameraId) as T
}
