/*
 * Exposes history events, a loading flag and errors to the UI, and starts one load when it is
 * created. The mutable holders are internal so that HistoryUpdateContinuation can write them,
 * while the public properties expose them for observation.
 */
package tc.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.domain.HistoryUseCases
import app.media.SingleLiveEvent
import com.selvozo.domain.history.model.HistoryEventModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.launch

class HistoryViewModel(
    val repository: HistoryUseCases,
) : ViewModel() {
    internal val loadingMutable = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingMutable

    /**
     * This holder has no value until the first successful load, so observers receive nothing
     * before then.
     */
    internal val historyMutable = MutableLiveData<List<HistoryEventModel>>()
    val history: LiveData<List<HistoryEventModel>> = historyMutable

    internal val errorMutable = SingleLiveEvent<ApiError>()
    val error: SingleLiveEvent<ApiError> = errorMutable

    /**
     * The load runs once per instance, and nothing here reloads it. The job is cancelled along
     * with viewModelScope when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            HistoryUpdateContinuation(viewModel = this@HistoryViewModel).invoke()
        }
    }
}
