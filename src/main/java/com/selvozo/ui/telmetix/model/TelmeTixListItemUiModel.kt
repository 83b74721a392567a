/*
 * One list entry pairing a property with whether it is checked.
 */
package com.selvozo.ui.telmetix.model

data class TelmeTixListItemUiModel(
    val property: PropertyItemUiModel,
    val checked: Boolean,
)
