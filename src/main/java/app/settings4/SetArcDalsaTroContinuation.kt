package app.settings4

import androidx.lifecycle.MutableLiveData
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineScope
import result.Result

// The returned block performs no work when run.
public fun setArcDalsaTroTask(
    result: MutableLiveData<Result<ApiError, Unit>>,
    viewModel: SettingsViewModel,
    consent: Boolean
): suspend CoroutineScope.() -> Unit = {}
