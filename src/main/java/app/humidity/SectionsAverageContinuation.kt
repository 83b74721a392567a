package app.humidity

import app.panel.usecase.PmsRepositoryHolder
import result.Result
import com.selvozo.domain.humidity.model.HumidityAveragesModel
import humidity.ordering.HumidityOrderingRepository

private suspend fun UploadResultCallback.getSectionsAverage(): Result<HumidityAveragesModel> {
    // These casts work only for callbacks built with a holder and a repository. Instances built
    // with the L3_2 constructor throw here.
    val key = (appId as PmsRepositoryHolder).pmsRepository.selectedPropertyKey()
    return when (val result = (batch as HumidityOrderingRepository).store.getSectionsAverageHumidity(key)) {
        is Result.Success -> {
            Result.Success(result.value.toAveragesModel())
        }
        is Result.Failure -> result
    }
}
