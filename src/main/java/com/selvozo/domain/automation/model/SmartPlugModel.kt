/*
 * Smart plug entry where only id is required; the rest default to an empty label, INDOOR and
 * unselected.
 */
package com.selvozo.domain.automation.model

data class SmartPlugModel(
    val id: String,
    val label: String = "",
    val type: SmartPlugTypeModel = SmartPlugTypeModel.INDOOR,
    val isSelected: Boolean = false
)
