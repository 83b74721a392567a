/*
 * Hosts the ordering dialog's content. It reads the fragment's navigation arguments and shows
 * either room-based or floor-based ordering depending on orderByRoom. Both branches build the item
 * list, current ordering model and fragment callbacks in the same way.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.humidity.ui.FloorOrderingContent
import app.humidity.ui.RoomOrderingContent
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun HumidityOrderingThemeHost(fragment: HumidityOrderingDialogFragment) {
    ContentSurface {
        JupiterPage {
            val args = fragment.navArgs
            // The flag changes only which ordering composable is used.
            if (args.orderByRoom) {
                // Every place keeps its own key, so places stay distinct within the room they are
                // grouped under.
                val roomItems = args.data.toList().toImmutableList()
                // The current ordering model is read from the fragment's view model while
                // composing.
                val model = fragment.viewModel.orderingState.value
                // Keyed on the fragment, so the callback instances stay the same across
                // recompositions and are rebuilt only for a different fragment.
                val onSaveOrdering = remember(fragment) {
                    fragment::saveOrdering
                }
                val onPlaceClick = remember(fragment) {
                    { place: PlaceHumidityModel ->
                        fragment.onPlaceClicked(place)
                    }
                }
                RoomOrderingContent(
                    items = roomItems,
                    model = model,
                    onSaveOrdering = onSaveOrdering,
                    onPlaceClick = onPlaceClick,
                )
            } else {
                // args.data is copied into an immutable list before being handed to the content.
                val items = args.data.toList().toImmutableList()
                val model = fragment.viewModel.orderingState.value
                val onSaveOrdering = remember(fragment) {
                    fragment::saveOrdering
                }
                val onPlaceClick = remember(fragment) {
                    { place: PlaceHumidityModel ->
                        fragment.onPlaceClicked(place)
                    }
                }
                FloorOrderingContent(
                    items = items,
                    model = model,
                    onSaveOrdering = onSaveOrdering,
                    onPlaceClick = onPlaceClick,
                )
            }
        }
    }
}
