package ui.people.viewmodel

import com.selvozo.models.people.UserType
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.UserPermissions
import result.Result

/**
 * Shows a loader, fetches the users, then replaces the list. The filters are only stored as
 * currentUserName and currentUserLastName.
 */
internal suspend fun PeopleViewModel.refreshPermanentUsers(firstNameFilter: String?, lastNameFilter: String?) {
    //first update ui state to show a loader
    permanentUserListState.value = getPermanentUserListUiModel().copy(isLoading = true)

    when (val users = permanentUsersUseCase.run()) {
        is Result.Success -> {
            // The state is read again after the suspending call, so changes made during the fetch
            // are kept rather than overwritten by an earlier copy.
            permanentUserListState.value =
                getPermanentUserListUiModel().copy(
                    permanentUsers = users.value.users.map { user ->
                        PermanentUserDetailUiModel(
                            id = user.personId,
                            name = UserNameUiModel(firstName = user.firstName, lastName = user.lastName),
                            systemAccess = SystemAccessUiModel(
                                hasSystemAccess = user.hasSystemAccess,
                                pinCodeLength = user.pinCodeLength
                            ),
                            permissionLevel = PermissionLevelUiModel(
                                userPermissions = when(user.userType) {
                                    // This when must be exhaustive, so a new UserType won't
                                    // compile until it is mapped here.
                                    UserType.Owner -> UserPermissions.OWNER
                                    UserType.Admin -> UserPermissions.ADMINISTRATOR
                                    UserType.Regular -> UserPermissions.REGULAR_ACCESS
                                    UserType.Child -> UserPermissions.CHILD
                                }
                            ),
                            appAccess = AppAccessUiModel(
                                hasAppAccess = user.hasAppAccess,
                                defaultPhoneNumberPrefix = user.defaultPhonePrefix
                            ),
                            keyTag = user.keyTag,
                            isViewingSelfForAdmin = user.viewingSelf,
                            canAdministerPeople = user.canAdministerPeople,
                            canAddKeyTag = user.canAddKeyTag
                        )
                    },
                    canAddNewPermanentUsers = users.value.canAdministerPeople,
                    isLoading = false,
                    currentUserName = firstNameFilter,
                    currentUserLastName = lastNameFilter
                )
            // Home counts are built from the users list, so they are refreshed only once it is
            // updated.
            loadHomeData()
        }

        is Result.Failure -> {
            // A failure is shown on both screens and the loader is cleared. The previous users
            // list stays in place.
            homeState.value = getHomeUiModel().copy(
                error = users.error,
            )
            permanentUserListState.value = getPermanentUserListUiModel().copy(
                isLoading = false,
                error = users.error,
            )
        }
    }

}
