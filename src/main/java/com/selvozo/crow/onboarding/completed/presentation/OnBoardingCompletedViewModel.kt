/*
 * Exposes loading and completing flags to observers as read-only LiveData backed by private
 * mutable copies, both starting false, and wraps suspend work so loading reads true while it runs.
 */
package com.selvozo.crow.onboarding.completed.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import usecase.OnBoardingCompletedUseCase

class OnBoardingCompletedViewModel(
    private val useCase: OnBoardingCompletedUseCase
): ViewModel() {

    private val _completing = MutableLiveData(false)
    val completing: LiveData<Boolean> = _completing

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Assigning value directly must happen on the main thread; the block's result passes unchanged
     * through let and also to the caller, and loading returns to false only after the block
     * returns.
     */
    private suspend fun <A> withLoading(block: suspend () -> A): A =
        true.apply { _loading.value = this }
            .let { block() }
            .also { false.apply { _loading.value = this } }
}
