/*
 * Holds one automation action: its ActionTypeModel plus a StateChangeModel value.
 */
package com.selvozo.domain.automation.model

data class ActionModel(
    val type: ActionTypeModel,
    val stateChange: StateChangeModel
)
