/*
 * Screen state holding the list of selectable entries and a loading flag.
 */
package com.selvozo.ui.telmetix.model

data class PropertyListUiModel(
    val properties: List<TelmeTixListItemUiModel> = emptyList(),
    val loading: Boolean = false,
)
