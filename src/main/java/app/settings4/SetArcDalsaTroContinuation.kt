package app.settings4

import androidx.lifecycle.P_2
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineScope
import result.Result

// The returned block performs no work when run.
public fun setArcDalsaTroTask(
    result: P_2<Result<ApiError, Unit>>,
    viewModel: SettingsViewModel,
    consent: Boolean
): suspend CoroutineScope.() -> Unit = {}
