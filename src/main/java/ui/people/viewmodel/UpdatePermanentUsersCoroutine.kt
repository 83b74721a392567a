/*
 * Refreshes the permanent-user list held by PeopleViewModel. On success it maps each user from the
 * use case into a detail UI model. On failure it puts the error into both the home state and the
 * list state.
 */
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
 * Shows a loader, fetches the users, then replaces the list. The filters are not kept (the
 * list model has no field for them).
 */
internal suspend fun PeopleViewModel.refreshPermanentUsers(firstNameFilter: String?, lastNameFilter: String?) {
    //first update ui state to show a loader
    permanentUserListState.value = getPermanentUserListUiModel().copy(loading = true)

    // run() is awaited here, so the loader set above stays visible until it returns.
    when (val users = permanentUsersUseCase.run()) {
        is Result.Success -> {
            // canAddUsers comes from the response as a whole, not from a single user, and loading
            // is cleared in the same write.
            permanentUserListState.value =
                getPermanentUserListUiModel().copy(
                    permanentUsers = users.value.users.map { user ->
                        PermanentUserDetailUiModel(
                            personId = user.personId,
                            userName = UserNameUiModel(firstName = user.firstName, lastName = user.lastName),
                            systemAccess = SystemAccessUiModel(
                                hasSystemAccess = user.hasSystemAccess,
                                codeLength = user.pinCodeLength
                            ),
                            permissionLevel = PermissionLevelUiModel(
                                userPermissions = when(user.userType) {
                                    // The when has no else branch, so it must cover every
                                    // UserType; adding a type breaks compilation here.
                                    UserType.Owner -> UserPermissions.OWNER
                                    UserType.Admin -> UserPermissions.ADMINISTRATOR
                                    UserType.Regular -> UserPermissions.REGULAR_ACCESS
                                    UserType.Child -> UserPermissions.CHILD
                                }
                            ),
                            appAccess = AppAccessUiModel(
                                hasAppAccess = user.hasAppAccess,
                                prefix = user.defaultPhonePrefix
                            ),
                            keyTag = user.keyTag,
                            viewingSelf = user.viewingSelf,
                            canAdministerPeople = user.canAdministerPeople,
                            canAddKeyTag = user.canAddKeyTag
                        )
                    },
                    canAddUsers = users.value.canAdministerPeople,
                    loading = false
                )
            // Launched after the list is written, so the home counts include the new user count.
            loadHomeData()
        }

        is Result.Failure -> {
            // The error also goes to the home state, whose counts are not recomputed on failure.
            homeState.value = getHomeUiModel().copy(
                error = users.error,
            )
            // The list keeps its previous users on failure; only loading and error change.
            permanentUserListState.value = getPermanentUserListUiModel().copy(
                loading = false,
                error = users.error,
            )
        }
    }

}
