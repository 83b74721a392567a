/*
 * Holds one smart plug's details; only label must be given, and every other field has a default
 * value.
 */
package com.selvozo.domain.panel.model

data class SmartPlugModel(
    val id: String = "",
    val label: String,
    val panelId: String? = null,
    val serialNo: String? = null,
    val consumption: String? = null,
    val displayScenarios: Boolean = false,
    val status: String? = null,
    val timerActive: Boolean = false,
    val lastChanged: String? = null,
    val type: String? = null
)
