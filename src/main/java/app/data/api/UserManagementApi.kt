/*
 * Adds, deletes or deactivates panel users, each with its own DTO body. Success carries only Unit,
 * so callers learn only whether an ApiError came back.
 */
package app.data.api

import com.selvozo.data.dto.AddPanelUserDto
import com.selvozo.data.dto.DeactivatePanelUserDto
import com.selvozo.data.dto.DeletePanelUserDto
import com.selvozo.models.error.ApiError
import result.Result

interface UserManagementApi {
    suspend fun addUser(body: AddPanelUserDto): Result<ApiError, Unit>
    suspend fun deleteUser(body: DeletePanelUserDto): Result<ApiError, Unit>
    suspend fun deactivateUser(body: DeactivatePanelUserDto): Result<ApiError, Unit>
}
