/*
 * Runs one of two supplied lambdas, chosen by the panel's vendor.
 */
@file:JvmName("PanelKt")

package com.selvozo.models

fun <T> Panel.perVendor(sas: () -> T, tc: () -> T): T {
    return when (vendor) {
        PanelVendorDto.SAS -> sas()
        PanelVendorDto.TC -> tc()
    }
}
