/*
 * Fetches humidity averages for the whole property, for sections or for places, and turns them
 * into display items for a live screen. The choice depends on the model's mode. poolingHumidity
 * first publishes Loading and then stores what getWelvaRioData returns. getWelvaRioData runs the
 * matching load and converts its Result through propertyResult, sectionsResult or placesResult.
 * Places and sections are narrowed to the user's saved ordering before being mapped to UI models.
 * All updates go through one MutableStateFlow, which is exposed to observers as LiveData.
 */
package allefen

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import result.Result

import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.crow.home.allefen.humidity.viewmodel.HumidityMode
import com.selvozo.domain.humidity.model.HumidityAverageModel
import com.selvozo.domain.humidity.model.HumidityAveragesModel
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.domain.humidity.model.PropertyHumidityAverageModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.models.error.ApiError

import formatting.formatIntOrPlaceholder

import app.humidity.PlacesAverageContinuation
import app.humidity.PlacesAverageState
import app.humidity.PropertyAverageContinuation
import app.humidity.SectionsAverageContinuation
import app.humidity.UploadResultCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import app.lanredex.place.getPlaceNameRes

import humidity.ordering.HumidityOrderingRepository
import app.settings.temperature.getOrdering

import app.localstore.RealTranslationService

import app.keytag.KeyTagUseCaseDeps

class LiveAppHumidityViewModelDelegateImpl(
    private val liveAppViewModelScope: CoroutineScope,
    private val preferenceStore: HumidityOrderingRepository,
    private val placesUseCase: PlacesAverageState,
    private val propertyUseCase: KeyTagUseCaseDeps,
    private val sectionsUseCase: UploadResultCallback,
    private val stringProvider: RealTranslationService
) {

    /**
     * Starts as Error, so a first load that fails stays Error; getWelvaRioData only falls
     * back to an earlier state when it is a Result.
     */
    private val stateFlow =
        MutableStateFlow<LiveAppState<WelvaRioUiModel>>(LiveAppState.Error())
    /**
     * Collects stateFlow in the coroutine context of the scope it was given, so observers only
     * receive values while that collection is running.
     */
    val liveState: LiveData<LiveAppState<WelvaRioUiModel>> =
        stateFlow.asLiveData(liveAppViewModelScope.coroutineContext)

    suspend fun getWelvaRioData(
        model: GalraVelModel,
        state: LiveAppState<WelvaRioUiModel>
    ): LiveAppState<WelvaRioUiModel> {
        // A mode of 0 loads the property average and a mode of 2 loads sections. Any other value,
        // including 1 or a negative number, loads places. Each branch runs on the context taken
        // from its own use case.
        val result = when (model.mode) {
            0 -> withContext(
                propertyUseCase.dispatcherProvider,
                PropertyAverageContinuation(propertyUseCase, null)
            ).let(::propertyResult)

            2 -> withContext(
                sectionsUseCase.dispatcher,
                SectionsAverageContinuation(sectionsUseCase, null)
            ).let(::sectionsResult)

            else -> withContext(
                placesUseCase.context,
                PlacesAverageContinuation(placesUseCase, null)
            ).let(::placesResult)
        }

        return when (result) {
            is Result.Success -> {
                val data = result.value
                // An empty list is treated as a failed load. This can only happen when places or
                // sections return no averages at all, because filterAverages never turns a
                // non-empty list into an empty one.
                val isEmpty = data.data.isEmpty()

                if (isEmpty) {
                    LiveAppState.Error()
                } else {
                    data
                }
            }

            is Result.Failure -> {
                val error = result.error
                // A failed refresh keeps showing the previous result, if there is one
                if (state is LiveAppState.Result) {
                    state
                } else {
                    LiveAppState.Error()
                }
            }
        }
    }

    /**
     * Meant to be called again for each refresh. Each call reads the flow once more, so
     * previousState is whatever the last call stored.
     */
    suspend fun poolingHumidity(model: GalraVelModel) {
        // The state from before Loading is handed on, so a failed refresh can fall back to it
        val previousState = stateFlow.value

        // Retries until Loading is written, so observers always see Loading before the new result.
        do {
            val currentState = stateFlow.value
        } while (!stateFlow.compareAndSet(currentState, LiveAppState.Loading()))

        // The data is fetched inside the loop. If another writer changes the flow during the
        // fetch, compareAndSet fails and the data is fetched again, still falling back to the same
        // previousState.
        do {
            val currentState = stateFlow.value

            val newState =
                getWelvaRioData(model, previousState)
        } while (!stateFlow.compareAndSet(currentState, newState))
    }

    private fun placesResult(
        result: Result<ApiError, HumidityAveragesModel>
    ): Result<ApiError, LiveAppState.Result<WelvaRioUiModel>> {
        val averages = when (result) {
            is Result.Success -> result.value.averages
            is Result.Failure -> return result
        }

        // A room matches only when its place key, its index and its floor key all equal the saved
        // entry, so two rooms of the same type on different floors stay apart.
        val filteredAverages = averages.filterAverages(
            items = preferenceStore.getOrdering().savedRooms
        ) { humidityAverage: HumidityAverageModel, placeModel: PlaceHumidityModel ->
            humidityAverage.placeKey == placeModel.placeKey &&
                    humidityAverage.placeIndex == placeModel.index &&
                    humidityAverage.floorKey == placeModel.floorKey
        }

        val items = filteredAverages.toUiModels(
            HumidityMode.Places.description
        )

        return Result.Success(LiveAppState.Result(items))
    }

    private fun sectionsResult(
        result: Result<ApiError, HumidityAveragesModel>
    ): Result<ApiError, LiveAppState.Result<WelvaRioUiModel>> {
        val averages = when (result) {
            is Result.Success -> result.value.averages
            is Result.Failure -> return result
        }

        // Sections match on the key alone, comparing the average's placeKey with the saved
        // section's key.
        val filteredAverages = averages.filterAverages(
            items = preferenceStore.getOrdering().savedFloors
        ) { humidityAverage: HumidityAverageModel, section: SectionHumidityModel ->
            humidityAverage.placeKey == section.key
        }

        val items = filteredAverages.toUiModels(
            HumidityMode.Sections.description
        )

        return Result.Success(LiveAppState.Result(data = items))
    }

    private fun propertyResult(
        result: Result<ApiError, PropertyHumidityAverageModel>
    ): Result<ApiError, LiveAppState.Result<WelvaRioUiModel>> {
        val average = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }

        // placeKey is null because the property result is a single overall value and not tied to
        // any place.
        val item = WelvaRioUiModel(
            placeKey = null,
            humidityValue = average.humidity.formatIntOrPlaceholder(),
            modeDescription = stringProvider.getStringById(HumidityMode.Property.description)
        )

        return Result.Success(LiveAppState.Result(data = listOf(item)))
    }

    // Falls back to all averages when nothing is saved or nothing matches
    private fun <T> List<HumidityAverageModel>.filterAverages(
        items: List<T>?,
        predicate: (HumidityAverageModel, T) -> Boolean
    ): List<HumidityAverageModel> {
        // A null saved list counts the same as an empty one, which means no filtering is done.
        val itemsList: List<T> = items.orEmpty()

        val filtered = if (itemsList.isNotEmpty()) {
            filter { item ->
                itemsList.any { item2 -> predicate(item, item2) }
            }
        } else {
            this
        }

        // For example, if two rooms are saved but neither appears in the averages, filtered is
        // empty and every average is returned.
        return filtered.ifEmpty { this }
    }

    /**
     * The mode description string is looked up again for every item. It does not change within one
     * call.
     */
    private fun List<HumidityAverageModel>.toUiModels(humidityMode: Int): List<WelvaRioUiModel> =
        map { model ->
            WelvaRioUiModel(
                placeKey = stringProvider.getStringById(model.placeKey.getPlaceNameRes()),
                humidityValue = model.humidity.formatIntOrPlaceholder(),
                placeIndex = model.placeIndex?.takeIf { it > 0 },
                modeDescription = stringProvider.getStringById(humidityMode)
            )
        }
}
