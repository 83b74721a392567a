/*
 * Closed set of product kinds where only Lock and SmartPlug carry data, so a when over ProductType
 * can be exhaustive without an else branch.
 */
package com.selvozo.models.product

import com.selvozo.models.Smartplug

sealed interface ProductType {
    data object ArmingAutomation : ProductType
    data object History : ProductType
    data object Humidity : ProductType
    data class Lock(val locks: List<com.selvozo.models.Lock>, val hasAdminRights: Boolean) : ProductType
    data object Magnets : ProductType
    data object Photo : ProductType
    data class SmartPlug(val evdavo: List<Smartplug>) : ProductType
    data object Temperature : ProductType
    data object Video : ProductType
}
