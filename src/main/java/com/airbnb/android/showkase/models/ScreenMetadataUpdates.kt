/*
 * Provides MutableState helpers that apply a metadata action: the current value is read,
 * transformed, and written back as one new state.
 */
package com.airbnb.android.showkase.models

import androidx.compose.runtime.MutableState

internal fun MutableState<ShowkaseBrowserScreenMetadata>.clearMetadata() = updateValue(
    ClearMetadataAction
)

internal fun MutableState<ShowkaseBrowserScreenMetadata>.clearComponentSelection() =
    updateValue(ClearComponentSelectionAction)

internal fun <T> MutableState<T>.updateValue(
    update: (T) -> T
) {
    val prev = value
    value = update(prev)
}
