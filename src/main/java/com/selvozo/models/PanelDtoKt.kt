/*
 * Chooses one of two lambdas by the panel's vendor: SAS or TC.
 */
package com.selvozo.models

inline fun <T> PanelDto.perVendor(sas: () -> T, tc: () -> T): T {
    return when (vendor) {
        PanelVendorDto.SAS -> sas()
        PanelVendorDto.TC -> tc()
    }
}
