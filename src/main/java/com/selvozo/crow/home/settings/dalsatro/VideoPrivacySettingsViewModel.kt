/*
 * Turns one observed panel stream into two LiveData booleans for a video privacy settings screen:
 * whether the user may change the dalsaTro consent, and its current value. Both flows wrap the
 * shared panelFlow and map each upstream DataResult to one Boolean, with no filtering of repeats.
 * A Failure is logged and reported as false, so the screen shows false rather than an error.
 */
package com.selvozo.crow.home.settings.dalsatro

import ag.ServiceError
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.selvozo.models.Panel
import result.Result as DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.selvozo.repository.PanelRepository
import timber.log.Timber
import wf.LoginService

class VideoPrivacySettingsViewModel(panelRepository: PanelRepository,
                                    private val login: LoginService
) : ViewModel() {

    /**
     * Declared before the two LiveData properties because initializers run in order, and they read
     * this field during construction.
     */
    private val panelFlow = panelRepository.observePanel()

    /**
     * The ViewModel passes itself because the nested collector has no outer reference and needs
     * the private login service.
     */
    val canChangeConsent: LiveData<Boolean> = CanChangeConsentFlow(panelFlow, this).asLiveData()

    private class CanChangeConsentFlow(
        private val upstream: Flow<DataResult<ServiceError, Panel>>,
        private val model: VideoPrivacySettingsViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each collection wraps the downstream collector, so every value upstream emits is
            // mapped and passed on in order.
            upstream.collect(CanChangeConsentCollector(collector, model))
        }

        private class CanChangeConsentCollector(
            private val collector: FlowCollector<Boolean>,
            private val model: VideoPrivacySettingsViewModel
        ) : FlowCollector<DataResult<ServiceError, Panel>> {
            override suspend fun emit(value: DataResult<ServiceError, Panel>) {
                val canChange = when(value) {
                    is DataResult.Success -> model.run {
                            // True only when the panel grants changeDalsaTro and the login service
                            // also reports an admin; either check alone gives false.
                            value.data.hasAccessTo.changeDalsaTro && login.isAdmin()
                        }
                    is DataResult.Failure -> {
                        Timber.e("Error while trying to retrieve panel to check canChangeConsent")
                        false
                    }
                }
                // Exactly one Boolean is emitted per upstream result, including results that
                // repeat an earlier value.
                collector.emit(canChange)
            }
        }
    }

    val dalsaTro: LiveData<Boolean> = DalsaTroFlow(panelFlow).asLiveData()

    private class DalsaTroFlow(
        private val upstream: Flow<DataResult<ServiceError, Panel>>
    ): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(DalsaTroCollector(collector))
        }

        private class DalsaTroCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<DataResult<ServiceError, Panel>> {
            override suspend fun emit(value: DataResult<ServiceError, Panel>) {
                // On success a null arcDalsaTro counts as false, so an unset consent and a failure
                // look the same downstream.
                val consent = when (value) {
                    is DataResult.Success -> value.data.arcDalsaTro ?: false
                    is DataResult.Failure -> {
                        Timber.e("Error while trying to retrieve panel to check dalsaTro")
                        false
                    }
                }
                collector.emit(consent)
            }
        }
    }
}
