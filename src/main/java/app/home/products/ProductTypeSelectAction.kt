/*
 * Click callback: each invoke passes item.product.type to onTypeSelected; ItemsContentRenderer
 * remembers it as a tile's onClick.
 */
package app.home.products

import app.home.actions.SmartPlugHandler

internal class ProductTypeSelectAction(
    private val onTypeSelected: SmartPlugHandler,
    private val item: MiniAppItemModel
) : Function0<Unit> {
    override fun invoke() {
        onTypeSelected(item.product.type)
    }
}
