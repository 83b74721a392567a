package app.productpanel

import com.selvozo.tc.ui.panel.products.ProductPanel

/**
 * Implemented by the view component that sets the members of a [ProductPanel].
 */
interface ProductPanelInjector {
    fun injectProductPanel(productPanel: ProductPanel)
}
