package panel.users

import com.selvozo.data.people.dto.tc.AddPanelUserTcDto
import com.selvozo.data.people.dto.tc.Deactivate24HUserDto
import com.selvozo.data.people.dto.tc.DeletePanelUserTcDto
import com.selvozo.models.error.ApiError
import o3.a_2

/**
 * Each call suspends and yields a_2 typed with ApiError and Unit.
 */
public interface PanelUserService {

    public suspend fun addUser(addUserDto: AddPanelUserTcDto): a_2<ApiError, Unit>

    public suspend fun deleteUser(deleteUserDto: DeletePanelUserTcDto): a_2<ApiError, Unit>

    public suspend fun deactivate24HUser(deactivate24HUserDto: Deactivate24HUserDto): a_2<ApiError, Unit>
}
