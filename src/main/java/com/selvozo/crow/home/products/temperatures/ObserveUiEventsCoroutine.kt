package com.selvozo.crow.home.products.temperatures

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope

// Collects the temperature screen's one-off events for as long as the launching scope lives.
internal class ObserveUiEventsCoroutine(
    private val fragment: TemperatureFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the event flow stays active. Each event is passed to a UiEventCollector bound
     * to this fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.navigationEvents.receiveAsFlow().collect(UiEventCollector(fragment))
    }
}
