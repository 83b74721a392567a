/*
 * Holds the state for a consent dialog as two state flows, a consent flag and a three-state PIN
 * value, and exposes LiveData views derived from them for binding. The derived values recompute
 * whenever either flow is written. Results of consent updates are published through a shared flow
 * that is exposed as LiveData.
 */
package com.selvozo.crow.dialog.dalsatro

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.selvozo.models.ResultError

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import rf.CommandRepository
import com.selvozo.repository.PanelRepository

class DalsaTroViewModel(
    private val panelRepository: PanelRepository,
    private val consentRepository: CommandRepository?
) : ViewModel() {

    val consentCheckedFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val consentChecked: LiveData<Boolean> = consentCheckedFlow.asLiveData()

    /**
     * Has three states: null until a value is set, then true or false. pinConfirmed and
     * pinRejected read true and false respectively, so null leaves both of them false.
     */
    val pinFlow = MutableStateFlow<Boolean?>(value = null)
    /**
     * True only when consent is false and the PIN value is non-null. For example, (false, false)
     * gives true, while (true, true) and (false, null) both give false.
     */
    val submitButtonEnabled = combine(
        flow = consentCheckedFlow,
        flow2 = pinFlow,
        transform = { consentChecked, pin -> !consentChecked && pin != null }
    ).asLiveData()

    val consentUnchecked: LiveData<Boolean> = consentChecked.map { checked ->
        !checked
    }
    /**
     * Applies the same negation as consentUnchecked, so the two always hold equal values.
     */
    val consentDisabled: LiveData<Boolean> = consentChecked.map { checked ->
        !checked
    }
    private val pinLive = pinFlow.asLiveData()
    val pinConfirmed: LiveData<Boolean> = pinLive.map { match ->
        match == true
    }
    val pinRejected: LiveData<Boolean> = pinLive.map { match ->
        match == false
    }

    /**
     * Created with no replay, so a result emitted while no LiveData observer is active is dropped
     * and not delivered later.
     */
    private val updateResults = MutableSharedFlow<UpdateConsentResult>()
    val updateResultState: LiveData<UpdateConsentResult> = updateResults.asLiveData()

    data class UpdateConsentResult(
        val hasError: Boolean,
        val resultError: ResultError?,
        val hasInvalidPin: Boolean,
        val consent: Boolean
    )
}
