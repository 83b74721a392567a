/*
 * Maps each product type to a fixed preference key prefix; because the when has no else branch and
 * covers every subtype, AppType included, a new subtype fails compilation until it is mapped.
 */
@file:JvmName("ProductTypeDtoKt")

package com.selvozo.models.product

fun ProductTypeDto.preferenceKeyPrefix(): String {
    return when (this) {
        AppType.People -> "people"
        AppType.Settings -> "settings"
        is ProductTypeDto.Lock -> "locks"
        is ProductTypeDto.Magnets -> "magnets"
        is ProductTypeDto.SmartPlug -> "smartplug"
        ProductTypeDto.Automations -> "automations"
        ProductTypeDto.Camera -> "photo"
        ProductTypeDto.Humidity -> "humidity"
        ProductTypeDto.LiveAppAnnex -> "annex"
        ProductTypeDto.Temperature -> "temperatures"
        ProductTypeDto.Video -> "video"
        // Legacy objects get their own prefixes, so their keys never collide with Temperature or
        // People.
        ProductTypeDto.LegacyProduct.Temperature -> "legacy-temperature"
        AppType.Legacy.People -> "legacy-people"
    }
}
