/*
 * Suspend contract for lock operations: lock and unlock through a status-change request, list lock
 * statuses by id, and send settings or language requests. Each call returns a Result with ApiError
 * on failure and Unit when no data comes back.
 */
package ixrivia

import com.selvozo.data.ixrivia.dto.ChangeLockStatusRequestDto
import com.selvozo.data.ixrivia.dto.LockLanguageRequestDto
import com.selvozo.data.ixrivia.dto.LockSettingsRequestDto
import com.selvozo.models.LockDto
import com.selvozo.models.error.ApiError
import result.Result

interface LockApi {

    suspend fun lock(request: ChangeLockStatusRequestDto): Result<ApiError, Unit>

    suspend fun unlock(request: ChangeLockStatusRequestDto): Result<ApiError, Unit>

    suspend fun getLockStatuses(id: String): Result<ApiError, List<LockDto>>

    suspend fun setLockSettings(lockSettingsRequestDto: LockSettingsRequestDto): Result<ApiError, Unit>

    suspend fun setLockLanguage(lockLanguageRequestDto: LockLanguageRequestDto): Result<ApiError, Unit>
}
