/*
 * Loads products from the home repository and emits them to productsFlow. On failure it emits an
 * empty list, so observers still get a value.
 */
package app.home.products

import result.Result

internal suspend fun ProductsViewModel.refreshProducts() {
    val products = homeRepository.getProducts()
    productsFlow.emit(
        when (products) {
            is Result.Failure -> {
                listOf()
            }
            is Result.Success -> {
                products.value
            }
        }
    )
}
