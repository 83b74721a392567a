/*
 * Re-emits only those back-stack entries from the shared flow whose destination and every
 * enclosing graph have ids outside excludedAccents.
 */
package app.crow.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class AccentFilteredFlow(
    val flow: SharedFlow<NavBackStackEntry>,
    val excludedAccents: List<Int>
) : Flow<NavBackStackEntry> {

    override suspend fun collect(collector: FlowCollector<NavBackStackEntry>) {
        // Each collect subscribes to the shared flow; with excludedAccents [2], an entry at
        // destination 5 nested in graph 2 is dropped.
        flow.collect(
            object : FlowCollector<NavBackStackEntry> {
                override suspend fun emit(value: NavBackStackEntry) {
                    // Passes the entry on once if no destination in its hierarchy is excluded.
                    if (value.destination.hierarchy.none { item -> item.id in excludedAccents }) {
                        collector.emit(value)
                    }
                }
            }
        )
    }
}
