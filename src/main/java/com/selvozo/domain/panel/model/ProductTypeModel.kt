/*
 * Closed set of product kinds; only Lock and SmartPlug carry data, so an exhaustive when over it
 * must handle each case.
 */
package com.selvozo.domain.panel.model

import com.selvozo.domain.panel.model.locks.LockModel

sealed interface ProductTypeModel {
    data object Automations : ProductTypeModel
    data object LiveAppAnnex : ProductTypeModel
    data object Magnets : ProductTypeModel
    data class Lock(val locks: List<LockModel>, val hasAdminRights: Boolean) : ProductTypeModel
    data object Video : ProductTypeModel
    data object Camera : ProductTypeModel
    data object Humidity : ProductTypeModel
    data object Temperature : ProductTypeModel
    data class SmartPlug(val evdavo: List<SmartPlugModel>) : ProductTypeModel

    /**
     * Tc.Temperature is a separate case from the top-level Temperature and needs its own branch.
     */
    object Tc {
        data object Temperature : ProductTypeModel
    }
}
