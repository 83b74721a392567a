/*
 * Turns the fragment's product-type callback into a plain function value, usable wherever a
 * (ProductTypeModel) -> Unit is expected.
 */
package com.selvozo.crow.home.miniapps

import com.selvozo.domain.panel.model.ProductTypeModel

internal class MiniAppsProductTypeHandler(
    private val fragment: MiniAppsFragment
) : Function1<ProductTypeModel, Unit> {
    override fun invoke(select: ProductTypeModel) {
        fragment.onProductTypeSelected(select)
    }
}
