package com.selvozo.domain.panel.model

/**
 * One product card of the panel; GetProductsUseCase builds one for each product type it lists.
 */
data class ProductModel(
    val type: ProductTypeModel
)
