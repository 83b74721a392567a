package weltatec.metadata

import androidx.compose.runtime.MutableState as l0_2

/**
 * Resets every field, including the selected group and component.
 */
internal fun l0_2<WeltatecBrowserScreenMetadata>.clearMetadata() = updateValue(
    ClearMetadataAction
)

/**
 * Keeps the selection and ends only the search.
 */
internal fun l0_2<WeltatecBrowserScreenMetadata>.clearComponentSelection() =
    updateValue(ClearComponentSelectionAction)

internal fun <T> l0_2<T>.updateValue(
    update: (T) -> T
) {
    val prev = value
    value = update(prev)
}
