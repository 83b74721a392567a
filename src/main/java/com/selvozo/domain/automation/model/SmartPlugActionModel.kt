/*
 * Links one smart plug, by its id, to its chosen state change.
 */
package com.selvozo.domain.automation.model

data class SmartPlugActionModel(
    val smartPlugId: String,
    val action: SmartPlugStateChangeModel
)
