/*
 * Calls onTypeSelected with item.product.type on each invoke; MiniAppItemRenderer remembers it as
 * a tile's onClick.
 */
package app.home.products

import app.home.actions.SmartPlugHandler

internal class ProductTypeTapAction(
    private val onTypeSelected: SmartPlugHandler,
    private val item: MiniAppItemModel
) : Function0<Unit> {
    override fun invoke() {
        onTypeSelected(item.product.type)
    }
}
