/*
 * Holds the settings screen's state and the calls that change it. On creation it loads the panel
 * and then its sync status into replaying shared flows, and stateIn turns these into eagerly
 * started StateFlows so their latest value can be read synchronously, as canModifyPanel does.
 * Other data (panel users, directions, notification settings and lock languages) is fetched on
 * demand, and each call writes a MutableLiveData that the screen observes through a read-only or
 * mapped LiveData. Several calls reach the settings API and the current panel id through
 * lockLanguagesUseCase's api and session rather than through their own use cases.
 */
package app.settings4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.media.SingleLiveEvent
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import app.panelusers.GetTcContactPersonsUseCase
import app.panelusers.SetTcContactPersonsUseCase
import app.settings3.ArcDalsaTroUseCase
import app.settings3.GetLockLanguagesUseCase
import app.settings3.GetNotificationsSettingsUseCase
import app.settings3.UserSettingsDataSource
import app.settings3.invoke
import com.selvozo.data.dto.settings.ToggleEventSettingDto
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import app.panel.arming.PanelArmingUseCase as ArmPanelUseCase
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.domain.twofactor.interactor.RequestSmsCodeUseCase
import com.selvozo.domain.twofactor.interactor.ValidateSmsCodeUseCase
import com.selvozo.data.dto.GetPanelUserRequestDto
import com.selvozo.models.ContactPersons
import com.selvozo.models.Directions
import com.selvozo.models.LockLanguages
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.settings.PanelSettingsState
import com.selvozo.tc.ui.settings.locks.SmsValidResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import result.Result

/**
 * The login's pinCode, with null sent as an empty string, goes with the directions reads and
 * writes and with the consent change.
 */
class SettingsViewModel(
    val login : Login,
    private val panelUseCase: PmsGetPanelUseCase,
    private val pmsSyncUseCase: PmsSyncUseCase,
    private val arcDalsaTroUseCase: ArcDalsaTroUseCase,
    private val settingsStore: UserSettingsDataSource,
    private val armUseCase: ArmPanelUseCase,
    private val lockLanguagesUseCase: GetLockLanguagesUseCase,
    private val notificationsSettingsUseCase: GetNotificationsSettingsUseCase,
    private val contactPersonsUseCase: GetTcContactPersonsUseCase,
    private val requestSmsCodeUseCase: RequestSmsCodeUseCase,
    internal val setContactPersonsUseCase: SetTcContactPersonsUseCase,
    private val validateSmsCodeUseCase: ValidateSmsCodeUseCase
) : ViewModel() {

    /**
     * replay = 1 keeps the latest panel, so an emit that comes before the eager stateIn collector
     * subscribes is not lost.
     */
    private val _panel = MutableSharedFlow<PanelModel?>(replay = 1)
    /**
     * This is null until the first load finishes, and also after any fetch that fails, because
     * failures are emitted through getOrNull.
     */
    val panel: StateFlow<PanelModel?> = _panel.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val panelLiveData: LiveData<PanelModel?> = panel.asLiveData()

    private val _overlay = MutableLiveData(false)
    val overlay: LiveData<Boolean> = _overlay

    private val _panelUsers = MutableLiveData<PanelUsersState>()
    /**
     * An Error state maps to null here, so observers that need the error should use users instead.
     */
    val panelUsers = _panelUsers.map { (it as? PanelUsersState.Success)?.panelUsers }

    private val _panelStatus = MutableSharedFlow<Result<ApiError, PanelStatusModel>>(replay = 1)
    /**
     * The initial value is a Success holding a default PanelStatusModel. This lets canModifyPanel
     * read a status before the sync in init has finished.
     */
    val panelStatus: StateFlow<Result<ApiError, PanelStatusModel>> =
        _panelStatus.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Success(PanelStatusModel()))

    private val _smsCodeSent = MutableLiveData(false)
    val smsCodeSent: LiveData<Boolean> = _smsCodeSent

    private val _lockLanguages = MutableLiveData<Result<SmsCodeError, LockLanguages>>()
    val lockLanguages: LiveData<Result<SmsCodeError, LockLanguages>> = _lockLanguages

    private val _smsCodeValidated = MutableLiveData(false)
    val smsCodeValidated: LiveData<Boolean> = _smsCodeValidated

    private val _notificationsSettings = MutableLiveData<NotificationsSettingsState>()
    val notificationsSettings: LiveData<NotificationsSettingsState> = _notificationsSettings

    internal val _contactPersonsSent = MutableLiveData(false)
    /**
     * The flag is inverted, so this reads true while no send is in progress and false while one
     * is.
     */
    val contactPersonsSent = _contactPersonsSent.map { !it }

    internal val _contactPersons = MutableLiveData<Result<SmsCodeError, ContactPersons>>()
    /**
     * A failed load maps to null.
     */
    val contactPersons = _contactPersons.map { it.getOrNull() }

    private val _directionsSent = MutableLiveData(false)
    /**
     * The flag is inverted in the same way as contactPersonsSent: it is true when idle and false
     * from the start of sendDirections until it succeeds.
     */
    val directionsSent = _directionsSent.map { !it }

    private val _directions = MutableLiveData<Result<SmsCodeError, Directions>>()
    val directions: LiveData<Result<SmsCodeError, Directions>> = _directions

    private val _navEvent = SingleLiveEvent<PanelSettingsState>()
    /**
     * The getter returns the mutable SingleLiveEvent itself, not a read-only view of it.
     */
    val navEvent get() = _navEvent

    init {
        viewModelScope.launch {
            // The panel, then its status, are loaded once when the view model is created.
            _panel.emit(panelUseCase.fetchPanel(false).getOrNull())
            // The sync result is emitted as it comes, failures included, and it replaces the
            // default Success.
            _panelStatus.emit(pmsSyncUseCase())
        }
    }

    // Changes may be restricted while the panel is armed or partially armed.
    val canModifyPanel:Boolean get() {
        // A failed or missing status counts as not armed. For example, if the sync fails,
        // getOrNull gives null and isArmed becomes false.
        val isArmed = panelStatus.value.getOrNull()?.isArmedOrPartiallyArmed?:false
        // With no panel loaded yet, or after a failed fetch, modification is allowed.
        return panel.value?.canModifyPanel(isArmed) ?: true
    }

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    val users: LiveData<PanelUsersState> = _panelUsers

    // Panel users come through the settings repository the lock-languages use case carries.
    suspend fun updatePanelUsers() {
        // These are LiveData value assignments, so the function must be called on the main thread.
        // loading is true only for the duration of the request.
        _loading.value = true
        // The request carries the current panel id from the session's pms repository.
        val result = lockLanguagesUseCase.api.api.getPanelUsers(GetPanelUserRequestDto(lockLanguagesUseCase.session.pmsRepository.getPanelId()))
        _panelUsers.value = when (result) {
            is Result.Success -> PanelUsersState.Success(result.value)
            is Result.Failure -> PanelUsersState.Error(result.error)
        }
        _loading.value = false
    }

    fun getDirections() {
        viewModelScope.launch {
            // The result, failure included, is published unchanged through directions.
            _directions.value = lockLanguagesUseCase.api.getDirections(lockLanguagesUseCase.session.pmsRepository.getPanelId(), login.pinCode.orEmpty())
        }
    }

    // The note goes to the current panel with the login's code, as SetDirectionsUseCase sends it.
    // A failure is published through directions and leaves directionsSent unchanged.
    fun sendDirections(message: String) {
        viewModelScope.launch {
            // Setting the raw flag to true makes directionsSent read false until the success
            // branch resets it.
            _directionsSent.value = true
            val panelId = lockLanguagesUseCase.session.pmsRepository.getPanelId()
            when (val result = lockLanguagesUseCase.api.changeDirections(panelId, login.pinCode.orEmpty(), message)) {
                is Result.Success -> _directionsSent.value = false
                is Result.Failure -> _directions.value = Result.Failure(result.error)
            }
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            // Every call replaces the previous state. A failure yields Error, which carries the
            // ApiError.
            _notificationsSettings.value = when (val r = notificationsSettingsUseCase()) {
                is Result.Success -> NotificationsSettingsState.Success(r.value)
                is Result.Failure -> NotificationsSettingsState.Error(r.error)
            }
        }
    }

    // One channel and event-type toggle, sent through the settings repository the lock-languages use case carries.
    suspend fun setNotificationSetting(channel: NotificationsChannelModel, eventType: NotificationsEventTypeModel, enabled: Boolean): Result<ApiError, Unit> =
        lockLanguagesUseCase.api.api.setNotificationSetting(ToggleEventSettingDto(lockLanguagesUseCase.session.pmsRepository.getPanelId(), channel.channel, eventType.type, enabled))

    // The panel's lock languages, read with the login's code, published through lockLanguages.
    fun getLockLanguages() {
        viewModelScope.launch {
            // The result comes from the imported invoke extension and is published unchanged,
            // failures included.
            _lockLanguages.value = lockLanguagesUseCase()
        }
    }

    /**
     * This is null until the panel loads, and again whenever a reload fails. It follows every
     * panel emission, including the reload in setArcDalsaTro.
     */
    val videoServiceConsent: LiveData<Boolean?> = panelLiveData.map { it?.arcDalsaTro }

    // The consent change is sent with the pin code; on success the panel is reloaded so the switch shows the new value.
    suspend fun setArcDalsaTro(consent: Boolean): Result<ApiError, Unit> {
        val result = arcDalsaTroUseCase(ArcDalsaTroUseCase.Params(consent, login.pinCode.orEmpty()))
        // This fetch passes true where init passes false. If the reload fails, null is emitted,
        // which clears videoServiceConsent and makes canModifyPanel return true.
        if (result is Result.Success) _panel.emit(panelUseCase.fetchPanel(true).getOrNull())
        return result
    }

    // The result of a text command sent to the panel, which LocksSettingsFragment shows as it comes. It holds no
    // value until a command is sent, so opening shows no message; nothing here sends one.
    private val _smsValid = MutableLiveData<SmsValidResult>()
    val smsValid: LiveData<SmsValidResult> = _smsValid
}
