/*
 * Uses the dialog's orderByRoom argument to choose the room or the floor ordering component. Both
 * branches are wired the same way: the argument items as an immutable list, the view model's
 * current ordering, dismiss on close, a null fourth argument, and saveOrdering on save.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList
import ordering.FloorTemperatureOrdering
import ordering.RoomTemperatureOrdering

// Shows the room or the floor ordering, as requested by the dialog arguments.
class TemperatureOrderingPageLambda(private val fragment: TemperatureOrderingDialogFragment) {
    @Composable
    operator fun invoke() {
        if (fragment.args.orderByRoom) {
            RoomTemperatureOrdering(
                fragment.args.items.toList().toImmutableList(),
                fragment.viewModel.ordering.value,
                { fragment.dismiss() },
                null,
                { ordering -> fragment.viewModel.saveOrdering(ordering) }
            )
        } else {
            FloorTemperatureOrdering(
                fragment.args.items.toList().toImmutableList(),
                fragment.viewModel.ordering.value,
                { fragment.dismiss() },
                null,
                { ordering -> fragment.viewModel.saveOrdering(ordering) }
            )
        }
    }
}
