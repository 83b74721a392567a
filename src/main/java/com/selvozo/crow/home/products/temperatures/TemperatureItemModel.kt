/*
 * Holds nullable text for one temperature entry: reading, label and unavailable message.
 */
package com.selvozo.crow.home.products.temperatures

data class TemperatureItemModel(
    val temperature: String?,
    val label: String?,
    val notAvailable: String?,
)
