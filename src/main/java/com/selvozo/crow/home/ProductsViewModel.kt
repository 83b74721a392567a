/*
 * Exposes the product list to observers as LiveData and loads products from the repository again
 * on each panel emission.
 */
package com.selvozo.crow.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.selvozo.models.product.Product
import com.selvozo.repository.PanelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * With transformLatest, a new panel emission cancels any unfinished product fetch, and the panel
 * value itself is never used.
 */
class ProductsViewModel @Inject constructor(
    private val panelRepository: PanelRepository
) : ViewModel() {
    // Reloads the products every time the panel emits.
    val products: LiveData<List<Product>> = panelRepository.getPanel()
        .transformLatest { emitAll((flow { emit(panelRepository.getProducts()) })) }
        .asLiveData()
}
