/*
 * One plug's chosen action for an event, together with its display label.
 */
package com.selvozo.crow.home.products.automation.v2.model

data class SmartPlugActionUiModel(
    val smartPlugId: String,
    val smartPlugLabel: String,
    val action: SmartPlugStateActionUiModel
)
