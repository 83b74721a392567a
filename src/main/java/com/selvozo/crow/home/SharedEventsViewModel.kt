/*
 * Holds a nullable refreshing flag, set through refresh, that observers of this view model share.
 */
package com.selvozo.crow.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SharedEventsViewModel @Inject constructor() : ViewModel() {
    val refreshing = MutableLiveData<Boolean?>()
    fun refresh(isRefreshing: Boolean) {
        // Assigning value directly requires calling refresh on the main thread.
        refreshing.value = isRefreshing
    }
}
