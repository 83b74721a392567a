package com.selvozo.data.preferences.dto

import com.selvozo.models.product.ProductTypeDto

data class GalraVelDto(
    val productType: ProductTypeDto,
    val mode: Int,
    val enabled: Boolean
) {
    /**
     * The empty companion gives extension functions a GalraVelDto.Companion receiver.
     */
    companion object
}
