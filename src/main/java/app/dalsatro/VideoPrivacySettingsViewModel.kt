/*
 * Turns a single stream of panel results into two observable booleans: whether the signed-in login
 * may change consent, and the panel's arcDalsaTro flag. Each is a hand-written Flow whose collect
 * wraps the downstream collector in a mapping collector and hands it to panelFlow, so every
 * upstream result produces exactly one Boolean. Failures are logged and mapped to false. The
 * LiveData from asLiveData starts collecting when it gains an active observer.
 */
package app.dalsatro

import androidx.lifecycle.ViewModel
import app.panel.usecase.PanelFlow
import app.panel.usecase.PmsGetPanelUseCase
import androidx.lifecycle.asLiveData
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.canChangeDalsaTro
import com.selvozo.models.Login
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import timber.log.Timber

class VideoPrivacySettingsViewModel(
    useCase: PmsGetPanelUseCase,
    val login: Login,
) : ViewModel() {

    /**
     * Fetched once at construction and shared by both derived flows, and each LiveData collects it
     * separately.
     */
    private val panelFlow = useCase.panelAsFlow()

    /**
     * The view model itself is passed so the collector reads login when each result arrives.
     */
    val canChangeConsent =
        ConsentFlow(panelFlow, this).asLiveData()

    val arcDalsaTro =
        DalsaTroFlow(panelFlow).asLiveData()

    class ConsentFlow(
        private val panelFlow: PanelFlow,
        private val viewModel: VideoPrivacySettingsViewModel,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            panelFlow.collect(ConsentFlowCollector(collector, viewModel))
        }

        // Generic in T only so it can be passed to panelFlow.collect, and the element type is
        // checked by a cast in emit.
        class ConsentFlowCollector<T>(
            private val collector: FlowCollector<Boolean>,
            private val viewModel: VideoPrivacySettingsViewModel,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Every value from panelFlow must be a Result. Any other type throws
                // ClassCastException here and ends the collection.
                val canChangeConsent = when (val result = value as Result<*, *>) {
                    is Result.Success -> {
                        (result.value as PanelModel).canChangeDalsaTro(viewModel.login)
                    }

                    is Result.Failure -> {
                        Timber.e("Error while trying to retrieve panel to check canChangeConsent")
                        false
                    }
                }

                // One Boolean goes out per upstream value, so repeated panel results give repeated
                // emissions.
                collector.emit(canChangeConsent)
            }
        }
    }

    /**
     * Passes on the panel's arcDalsaTro for each result. A failed result is logged and
     * reported as false.
     */
    class DalsaTroFlow(private val panelFlow: PanelFlow) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            panelFlow.collect(DalsaTroFlowCollector(collector))
        }

        class DalsaTroFlowCollector<T>(private val collector: FlowCollector<Boolean>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // On success a null arcDalsaTro also becomes false, so observers cannot tell it
                // apart from a failure.
                val dalsaTro = when (val result = value as Result<*, *>) {
                    is Result.Success -> {
                        (result.value as PanelModel).arcDalsaTro ?: false
                    }

                    is Result.Failure -> {
                        Timber.e("Error while trying to retrieve panel to check dalsaTro")
                        false
                    }
                }

                collector.emit(dalsaTro)
            }
        }
    }
}
