package com.selvozo.domain.preferences.model

import com.selvozo.domain.panel.model.ProductTypeModel

data class GalraVelModel(
    val productType: ProductTypeModel,
    val mode: Int,
    val isEnabled: Boolean,
) {
    /**
     * An empty companion lets extension functions and factories be declared on
     * GalraVelModel itself.
     */
    companion object
}
