/*
 * Loads the panel's event history from the repository and exposes it as LiveData, with three
 * derived flags that pick between the error, empty and results states. A load runs once on
 * construction and again on each updateHistory call. Each load sets the refreshing flag, waits for
 * the repository, stores the result, then clears the flag.
 */
package com.selvozo.crow.home.products.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvozo.models.Events
import com.selvozo.repository.PanelRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CrowHistoryViewModel @Inject constructor(
    private val panelRepository: PanelRepository
) : ViewModel() {

    private val _history = MutableStateFlow<@JvmSuppressWildcards Events?>(null)
    val history = _history.asLiveData()

    /**
     * Before the first load finishes the value is null, so all three flags are false; after that
     * at most one of them is true.
     */
    val showError: LiveData<Boolean> = history.map { it?.hasError == true }
    val showNoHistory: LiveData<Boolean> = history.map { it?.let { !it.hasError && it.size == 0 } ?: false }
    val showResults: LiveData<Boolean> = history.map { it?.let { !it.hasError && it.size > 0 } ?: false }


    private val _isRefreshingHistory = MutableLiveData<Boolean>(false)
    val isRefreshingHistory: LiveData<Boolean>
        get() = _isRefreshingHistory


    init {
        loadHistory()
    }

    fun updateHistory() {
        loadHistory()
    }

    private fun loadHistory() {
        viewModelScope.launch {
            _isRefreshingHistory.value = true
            _history.value = panelRepository.getHistory()
            _isRefreshingHistory.value = false
        }
    }


}
