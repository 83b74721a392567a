package app.products.ui

import com.selvozo.tc.ui.panel.ProductLists

/**
 * Implemented by the view component that sets the members of a [ProductLists].
 */
interface ProductListsInjector {
    fun injectProductLists(productLists: ProductLists)
}
