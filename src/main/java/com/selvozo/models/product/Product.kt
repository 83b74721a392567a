package com.selvozo.models.product

/**
 * One product of the panel's product list; the type is a product or an app entry such as Settings.
 */
data class Product(val type: ProductType)
