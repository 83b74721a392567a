/*
 * Fetches lock statuses for the session's panel and orders them by a lock order saved as JSON
 * under "LOCK_ORDER_DATA". With no saved order, or an empty one, the API's order is kept. A failed
 * fetch is wrapped as a locks error.
 */
package app.ixrivia

import result.Result
import app.liveapp3.SettingsStore
import app.panel.mapping.toLockModels
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.data.ixrivia.dto.LockOrderingRequestDto
import com.selvozo.data.ixrivia.dto.LocksErrorDto
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.models.LockDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineScope

internal class GetOrderedLocksInvokeContinuation(
    private val lockRepository: DoorLockRepository,
    private val panelSession: PmsRepositoryHolder,
    private val storage: SettingsStore
) {
    /**
     * The adapter is built once per instance. The reflection factory lets Moshi handle Kotlin
     * classes without generated adapters.
     */
    private val orderAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(LockOrderingRequestDto::class.java)
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): Result<LocksErrorDto, List<LockModel>> {
        return when (val getLocksResult = lockRepository.api.getLockStatuses(panelSession.pmsRepository.getPanelId())) {
            is Result.Success -> {
                val allLocks = getLocksResult.value.toLockModels()
                val lockRequest = LockOrderingRequestDto()
                // An empty request is serialized and handed to the store together with the key.
                // The same empty request is the fallback when nothing stored can be parsed.
                val json = orderAdapter.toJson(lockRequest)
                // A stored value that is not a String makes this cast throw. Malformed stored JSON
                // makes fromJson throw rather than fall back.
                val storedJson = storage.getValue(json, "LOCK_ORDER_DATA") as String?
                val adapter = storedJson?.let { orderAdapter.fromJson(it) }
                val request =adapter?: lockRequest


                if (request.lockList.isNullOrEmpty()) {
                    Result.Success(allLocks)
                } else {
                    Result.Success(
                        allLocks.sortedWith(LockOrderComparator(request.lockList!!))
                    )
                }
            }

            is Result.Failure ->
                Result.Failure(LocksErrorDto.Error(getLocksResult.error))

        }
    }

    /**
     * Ranks a lock by the position of its serial in the saved list, putting unknown serials at
     * Int.MAX_VALUE. Each comparison scans the list linearly.
     */
    private class LockOrderComparator(private val list: List<LockDto>) : Comparator<LockModel> {
        override fun compare(a: LockModel, b: LockModel): Int {
            val indexA = list.indexOfFirst { it.serial == a.serial }.takeIf { it != -1 } ?: Int.MAX_VALUE
            val indexB = list.indexOfFirst { it.serial == b.serial }.takeIf { it != -1 } ?: Int.MAX_VALUE
            return indexA.compareTo(indexB)
        }
    }
}
