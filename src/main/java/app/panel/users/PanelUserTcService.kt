/*
 * Implements PanelUserService with three suspend operations: add, 24-hour deactivate and delete.
 * Each returns Result.Success(Unit) at once without reading its DTO or making any call, so callers
 * always see success.
 */
package app.panel.users

import com.selvozo.data.people.dto.tc.AddPanelUserTcDto
import com.selvozo.data.people.dto.tc.Deactivate24HUserDto
import com.selvozo.data.people.dto.tc.DeletePanelUserTcDto
import com.selvozo.models.error.ApiError
import result.Result
import panel.users.PanelUserService

class PanelUserTcService : PanelUserService {

    override suspend fun addUser(dto: AddPanelUserTcDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun deactivate24HUser(dto: Deactivate24HUserDto): Result<ApiError, Unit> {
       return Result.Success(Unit)
    }

    override suspend fun deleteUser(dto: DeletePanelUserTcDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }
}
