/*
 * Holds one product with its warning count and its live-app and badge display flags.
 */
package app.home.products

import com.selvozo.domain.panel.model.ProductModel

data class MiniAppItemModel(
    val product: ProductModel,
    val numberOfWarnings: Int,
    val liveAppMode: Boolean,
    val showWarningBadge: Boolean,
)
