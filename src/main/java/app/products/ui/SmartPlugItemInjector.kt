package app.products.ui

/**
 * Implemented by the view component that sets the members of a [SmartPlugItem].
 */
interface SmartPlugItemInjector {
    fun injectSmartPlugItem(smartPlugItem: SmartPlugItem)
}
