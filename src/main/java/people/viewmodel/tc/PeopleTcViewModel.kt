/*
 * Keeps the Compose state for the people home summary and for three user lists (permanent,
 * twenty-four-hour and app users), and passes contact actions to the contact delegate. Each list
 * refresh launches its own coroutine: it marks the list as loading, calls its use case, then maps
 * the result into UI models or records the error. Every successful refresh calls loadHomeData,
 * which rebuilds the summary counts from whatever the list states hold at that moment. A failed
 * refresh writes the error into both the list state and the home state. The consume methods clear
 * one-shot messages after the UI has shown them.
 */
package people.viewmodel.tc

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import appusers.AppUsersTcUseCase
import com.selvozo.domain.people.model.tc.AppUserPermissionModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel
import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel
import contacts2.ContactActionListener
import contacts2.ContactViewModelDelegateImpl
import app.domain.core.MiniAppTracker
import app.media.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.panel.usecase.PmsGetPanelUseCase
import app.panelusers.GetPermanentUsersTcUseCase
import result.Result
import app.tracking.TrackingListener
import app.panelusers.Get24HoursUsersTcUseCase
import app.panelusers.invoke

/**
 * Each list's MutableState is replaced as a whole through copy, so Compose readers of .value see
 * each change as one new object.
 */
class PeopleTcViewModel(
    private val coroutineScope: CoroutineScope,
    private val tcUseCase: PmsGetPanelUseCase,
    private val permanentUsersUseCase: GetPermanentUsersTcUseCase,
    private val twentyFourHoursUseCase: Get24HoursUsersTcUseCase,
    private val appUsersUseCase: AppUsersTcUseCase,
    val sessionManager: MiniAppTracker,
    internal val trackingUtil: TrackingListener,
    private val contactHandler: ContactViewModelDelegateImpl
) : androidx.lifecycle.ViewModel(coroutineScope), ContactActionListener by contactHandler {

    /**
     * Starts from the model's defaults. It changes only through updateHomeState, which
     * loadHomeData and the failure branches call.
     */
    private val homeUiState: MutableState<FenlaRoTcUiModel> =
        mutableStateOf(FenlaRoTcUiModel())
    private val permanentUsersState: MutableState<PermanentUserListTcUiModel> =
        mutableStateOf(PermanentUserListTcUiModel())
    private val twentyFourHoursUsersState: MutableState<TwentyFourHoursUserListUiModel> =
        mutableStateOf(TwentyFourHoursUserListUiModel())
    /**
     * Unlike the other list states, this one is public, so callers outside the class can also read
     * or replace it directly.
     */
    val appUsersState: MutableState<AppUserListTcUiModel> =
        mutableStateOf(AppUserListTcUiModel())

    val permanentUserDetailEvents = SingleLiveEvent<PermanentUserDetailTcUiModel>()
    /**
     * This is the same SingleLiveEvent object as permanentUserDetailEvents under a second name,
     * and the same holds for the two other View fields below.
     */
    val permanentUserDetailEventsView = permanentUserDetailEvents
    val twentyFourHoursUserEvents = SingleLiveEvent<TwentyFourHoursUserUiModel>()
    val twentyFourHoursUserEventsView = twentyFourHoursUserEvents
    val appUserDetailEvents = SingleLiveEvent<AppUserDetailTcUiModel>()
    val appUserDetailEventsView = appUserDetailEvents

    /**
     * The three update calls each start their own coroutine on coroutineScope, so this coroutine
     * does not wait for them. The lists finish in whatever order their use cases return.
     */
    fun load() {
        coroutineScope.launch {
            updatePermanentUsers()
            update24HoursUsers()
            updateAppUsers()
            // Passes null to the contact delegate before the first home load. The delegate decides
            // what a null action means.
            contactHandler.onAction(null)
            // This runs before the list refreshes are likely to be done, so it may count empty or
            // old lists. Each list's later success calls loadHomeData again to correct the counts.
            loadHomeData()
        }
    }

    fun loadHomeData() {
        coroutineScope.launch {
            // Uses the cached panel (forceRefresh = false). getOrNull turns a failed fetch into
            // null, which skips the home update below.
            val panelModel =
                tcUseCase.fetchPanel(forceRefresh = false)
                    .getOrNull()

            // Counts come from whatever each list state holds once the panel is fetched, so a
            // home update that finishes last shows the lists as they are then. A list that is still
            // loading or has failed contributes its previous size, which is 0 before its first
            // success.
            val permanentUsers = getPermanentUsersState().permanentUsers.size
            val twentyFourHoursUsers = getTwentyFourHoursUsersState().twentyFourHoursUsers.size
            val appUsers = getAppUsersState().appUsers.size
            val contacts = getContact().contactNumber

            // When the panel is null, the home state is left untouched and no error is recorded
            // here. For example, with 3 permanent users, 2 twenty-four-hour users, 1 app user and
            // 4 contacts, peopleCount becomes 10.
            if (panelModel != null) {
                updateHomeState(
                    getHomeState().copy(
                        peopleCount = permanentUsers + twentyFourHoursUsers + appUsers + contacts,
                        propertyName = panelModel.safeDisplayName,
                        permanentUserCount = permanentUsers,
                        maxNameLength = getPermanentUsersState().maxNameLength,
                        contactsCount = contacts,
                        twentyFourHourCount = twentyFourHoursUsers,
                        appUsersCount = appUsers,
                        pinCodeLength = panelModel.codeLength,
                        defaultPhonePrefix = panelModel.phonePrefix
                    )
                )
            }
        }
    }

    /**
     * The optional names become userAdded and userDeleted only when the fetch succeeds, and they
     * stay until consume24HoursMessages clears them. On failure both names are dropped.
     */
    fun update24HoursUsers(addUserName: String? = null, removeUserName: String? = null) {
        coroutineScope.launch {
            // Only the loading flag changes, so the previous list stays visible while the fetch
            // runs.
            twentyFourHoursUsersState.value =
                getTwentyFourHoursUsersState().copy(
                    loading = true
                )
            val result = twentyFourHoursUseCase()
            when (result) {
                is Result.Success -> {
                    // Reads the state again instead of reusing an earlier copy, so any change made
                    // while the use case was suspended is kept. The error field is not reset here.
                    twentyFourHoursUsersState.value = getTwentyFourHoursUsersState().copy(
                        loading = false,
                        twentyFourHoursUsers = result.value.users.map { model ->
                            TwentyFourHoursUserUiModel(
                                index = model.index,
                                userName = UserNameTcUiModel(
                                    name = model.name,
                                    maxNameLength = model.maxNameLength
                                ),
                                systemAccess = TwentyFourHoursSystemAccessUiModel(
                                    active = model.active,
                                    codeLength = model.pinCodeLength
                                ),
                                keyTag = model.keyTag,
                                canAdministerPeople = model.canAdministerPeople
                            )
                        },
                        canAddUsers = result.value.canAdministerPeople,
                        hasAvailableSlots = result.value.hasAvailableSlots,
                        userAdded = addUserName,
                        userDeleted = removeUserName
                    )
                    // Refreshes the home counts now that this list has changed. Every successful
                    // list refresh does the same; each update reads the lists when it writes.
                    loadHomeData()
                }

                is Result.Failure -> {
                    // The error goes to the home state as well, so the summary can show it. The
                    // list keeps its last users and only stops loading.
                    updateHomeState(getHomeState().copy(error = result.error))

                    twentyFourHoursUsersState.value = getTwentyFourHoursUsersState()
                        .copy(loading = false, error = result.error)
                }
            }
        }
    }

    /**
     * Follows the same steps as the other list refreshes, but this list has no hasAvailableSlots
     * or maxNameLength.
     */
    fun updateAppUsers(addUserName: String? = null, removeUserName: String? = null) {
        coroutineScope.launch {

            appUsersState.value = getAppUsersState().copy(loading = true)

            val result = appUsersUseCase()
            when (result) {
                is Result.Success -> {
                    appUsersState.value = getAppUsersState().copy(
                        loading = false,
                        appUsers = result.value.users.map { appUserModel ->
                            AppUserDetailTcUiModel(
                                userId = appUserModel.userId,
                                userName = appUserModel.run {
                                    // firstName and lastName come from appUserModel through run,
                                    // not from this view model.
                                    UserNameUiModel(
                                        firstName = firstName,
                                        lastName = lastName
                                    )
                                },
                                permissionLevel = when (appUserModel.permission) {
                                    AppUserPermissionModel.REGULAR_ACCESS ->
                                        AppUserPermissionLevelUiModel.REGULAR_ACCESS

                                    AppUserPermissionModel.ADMINISTRATOR -> AppUserPermissionLevelUiModel.ADMINISTRATOR
                                    AppUserPermissionModel.OWNER -> AppUserPermissionLevelUiModel.OWNER
                                },
                                invitationPending = appUserModel.isPendingInvitation,
                                canAdministerPeople = appUserModel.canAdministerPeople,
                                viewingSelf = appUserModel.viewingSelf,
                            )
                        },
                        canAddUsers = result.value.canAdministerPeople,
                        userAdded = addUserName,
                        userDeleted = removeUserName,
                    )
                    loadHomeData()
                }

                is Result.Failure -> {
                    updateHomeState(getHomeState().copy(error = result.error))
                    appUsersState.value =
                        getAppUsersState().copy(loading = false, error = result.error)
                }
            }
        }
    }

    /**
     * This list also stores maxNameLength, which loadHomeData copies into the home state. The list
     * must have succeeded once before that value is current.
     */
    fun updatePermanentUsers(addUserName: String? = null, removeUserName: String? = null) {
        coroutineScope.launch {
            permanentUsersState.value =
                getPermanentUsersState().copy(
                    loading = true
                )
            val result = permanentUsersUseCase()
            when (result) {
                is Result.Success -> {
                    permanentUsersState.value = getPermanentUsersState().copy(
                        loading = false,
                        permanentUsers = result.value.users.map { model ->
                            PermanentUserDetailTcUiModel(
                                index = model.index,
                                userName = UserNameTcUiModel(
                                    name = model.name,
                                    maxNameLength = model.maxNameLength
                                ),
                                systemAccess = SystemAccessTcUiModel(
                                    hasSystemAccess = model.hasSystemAccess,
                                    codeLength = model.pinCodeLength
                                ),
                                keyTag = model.keyTag,
                                canAdministerPeople = model.canAdministerPeople
                            )
                        },
                        maxNameLength = result.value.maxNameLength,
                        canAddUsers = result.value.canAdministerPeople,
                        hasAvailableSlots = result.value.hasAvailableSlots,
                        userAdded = addUserName,
                        userDeleted = removeUserName
                    )
                    // Because this runs after the state write above, the home counts read the new
                    // permanent list.
                    loadHomeData()
                }

                is Result.Failure -> {
                    // As with the other lists, a failure marks the home state with the error, and
                    // the permanent list keeps its previous users.
                    updateHomeState(getHomeState().copy(error = result.error))

                    permanentUsersState.value = getPermanentUsersState()
                        .copy(loading = false, error = result.error)
                }
            }
        }
    }

    ///////////////////////// States and Stuff////////////////////////
    fun getAppUsersState(): AppUserListTcUiModel = appUsersState.value

    /**
     * Every read in this class goes through these getters, so each copy starts from the latest
     * value written to the state.
     */
    fun getHomeState(): FenlaRoTcUiModel = homeUiState.value

    fun getPermanentUsersState(): PermanentUserListTcUiModel = permanentUsersState.value

    fun getTwentyFourHoursUsersState(): TwentyFourHoursUserListUiModel =
        twentyFourHoursUsersState.value

    /**
     * Clears the error and both user messages together so each is shown only once. The list data
     * and flags are kept.
     */
    fun consumePermanentUsersMessages() {
        permanentUsersState.value = getPermanentUsersState().copy(error = null, userAdded = null, userDeleted = null)
    }

    /**
     * Does the same for the twenty-four-hour list. The app-user list has no matching method in
     * this class.
     */
    fun consume24HoursMessages() {
        twentyFourHoursUsersState.value = getTwentyFourHoursUsersState().copy(error = null, userAdded = null, userDeleted = null)
    }

    /**
     * Replaces the whole home model. Callers pass getHomeState().copy(...) so that the fields they
     * don't set keep their current values.
     */
    fun updateHomeState(uiModel: FenlaRoTcUiModel) {
        homeUiState.value = uiModel
    }

}
