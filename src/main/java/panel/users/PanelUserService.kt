/*
 * Declares three suspend operations on panel users: adding, deleting, and deactivating a 24H user,
 * each taking its own request DTO. The project's Result type is imported under the alias Either.
 */
package panel.users

import com.selvozo.data.people.dto.tc.AddPanelUserTcDto
import com.selvozo.data.people.dto.tc.Deactivate24HUserDto
import com.selvozo.data.people.dto.tc.DeletePanelUserTcDto
import com.selvozo.models.error.ApiError
import result.Result as Either

/**
 * Each call suspends and yields Either typed with ApiError and Unit.
 */
public interface PanelUserService {

    public suspend fun addUser(addUserDto: AddPanelUserTcDto): Either<ApiError, Unit>

    public suspend fun deleteUser(deleteUserDto: DeletePanelUserTcDto): Either<ApiError, Unit>

    public suspend fun deactivate24HUser(deactivate24HUserDto: Deactivate24HUserDto): Either<ApiError, Unit>
}
