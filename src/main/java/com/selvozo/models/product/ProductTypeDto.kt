/*
 * A closed set of product kinds: Lock and SmartPlug carry their device lists, while the other
 * kinds are data objects matched as single instances.
 */
package com.selvozo.models.product

import com.selvozo.models.LockDto
import com.selvozo.models.evdavo.SmartPlugDto

sealed class ProductTypeDto {

    data class Lock(val locks: List<LockDto>, val hasAdminRights: Boolean) : ProductTypeDto()

    data object Magnets : ProductTypeDto()
    data class SmartPlug(val evdavo: List<SmartPlugDto>) : ProductTypeDto()
    data object Automations : ProductTypeDto()
    data object Camera : ProductTypeDto()
    data object Humidity : ProductTypeDto()
    data object LiveAppAnnex : ProductTypeDto()
    data object Temperature : ProductTypeDto()
    data object Video : ProductTypeDto()
    /**
     * Legacy variants are separate objects, so LegacyProduct.Temperature never equals Temperature.
     */
    sealed class LegacyProduct : ProductTypeDto() {
        data object Temperature : LegacyProduct()
    }

}
