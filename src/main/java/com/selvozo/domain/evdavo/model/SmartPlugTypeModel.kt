/*
 * Smart plug kinds, written to a parcel by constant name in SmartPlugItemModel.
 */
package com.selvozo.domain.evdavo.model

enum class SmartPlugTypeModel {
    INDOOR,
    OUTDOOR,
    TC_INDOOR
}
