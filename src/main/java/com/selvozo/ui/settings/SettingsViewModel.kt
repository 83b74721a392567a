/*
 * Holds the state behind the settings screens. Panel and panel status come from
 * LegacyPanelRepository flows, while a single load from DirectionsRepository at construction fills
 * the lock, language, notification, contact person, direction and user LiveData. Screens read the
 * ...Live views, and isPanelModifiable combines the current panel and arming status.
 */
package com.selvozo.ui.settings

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cd.FlowConverter
import com.selvozo.models.ContactPersons
import com.selvozo.models.Directions
import com.selvozo.models.LockLanguages
import com.selvozo.models.MainFragment
import com.selvozo.models.Notifications
import com.selvozo.models.Panel
import com.selvozo.models.PanelUsers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sf.LegacyPanelRepository
import wf.DirectionsRepository
import wf.LoginService

class SettingsViewModel(private val login: LoginService, private val settingsService: DirectionsRepository?, private val legacypanelRepository: LegacyPanelRepository) : ViewModel() {

    /**
     * Eagerly starts collecting in viewModelScope as soon as the ViewModel is built. The value is
     * null until the repository emits.
     */
    val panelState: StateFlow<Panel?> = FlowConverter.convert(legacypanelRepository.panelFlow()).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val panel: LiveData<Panel?> = panelState.asLiveData()

    val isBusy = MutableLiveData(false)
    val isBusyLive: LiveData<Boolean> = isBusy

    val panelUsers = MutableLiveData<PanelUsers>()
    /**
     * The map-derived LiveData only updates while it has an active observer. Reading its value
     * with no observer can give a stale or null value.
     */
    val panelUsersLive: LiveData<PanelUsers> = panelUsers.map { it }

    val panelStatus = legacypanelRepository.panelStatusFlow()

    val isLocked = MutableLiveData<Boolean>(false)
    val isLockedLive: LiveData<Boolean> = isLocked

    // region: languages
    val lockLanguages = MutableLiveData<LockLanguages?>()

    val lockLanguagesLive: LiveData<LockLanguages?> = lockLanguages
    // endregion
    // region: notifications
    val notificationsEnabled = MutableLiveData<Boolean?>(false)

    val notificationsEnabledLive: LiveData<Boolean?> = notificationsEnabled

    val notifications = MutableLiveData<Notifications?>()

    val notificationsLive: LiveData<Notifications?> = notifications
    // endregion notifications
    // region: contact persons
    private val contactPersonsEnabled = MutableLiveData<Boolean?>(false)

    val contactPersonsEnabledLive: LiveData<Boolean?> = contactPersonsEnabled.map { it }

    val contactPersons = MutableLiveData<ContactPersons?>()

    val contactPersonsLive: LiveData<ContactPersons?> = contactPersons.map { it }
    // endregion
    // region: directions
    private val directionsEnabled = MutableLiveData<Boolean?>(false)

    val directionsEnabledLive: LiveData<Boolean?> = directionsEnabled.map { it }

    val directions = MutableLiveData<Directions?>()

    val directionsLive: LiveData<Directions?> = directions.map { it }
    // endregion
    fun isPanelModifiable(): Boolean {
        // This reads the latest status value at the moment of the call; it does not observe later
        // changes.
        val totalOrPartialArmed = panelStatus.value.isTotalOrPartialArmed()
        // While the panel has not loaded yet (null), the panel is treated as modifiable.
        return panelState.value?.canModifyPanel(totalOrPartialArmed) ?: true
    }

    init {
        viewModelScope.launch {
            // The first load uses cached data where the repository allows it (forceRefresh is
            // false).
            loadSettings(false)
        }
    }

    private suspend fun loadSettings(forceRefresh: Boolean) {
        // Returns silently when the repository is absent or gives a null value, leaving every
        // LiveData at its initial value.
        val panelData = settingsService?.loadSettingsData(forceRefresh)?.value ?: return
        when (panelData) {
            is PanelData -> {
                val panelSettings = panelData.panelSettings
                // postValue can be called from any thread. If several posts to one LiveData happen
                // before the main thread runs, only the last value is delivered.
                isLocked.postValue(panelSettings.panelLockState)
                lockLanguages.postValue(panelSettings.lockLanguages)
                notificationsEnabled.postValue(panelSettings.notifications?.notificationsEnabled)
                contactPersonsEnabled.postValue(panelSettings.contactPersonLoginState)
                directionsEnabled.postValue(panelSettings.displayDirections)
                directions.postValue(panelSettings.directions)

                panelUsers.postValue(panelSettings.panelUsers)
                notifications.postValue(panelSettings.notifications)
                contactPersons.postValue(panelSettings.contactPersons)

            }
            is NoData -> {

            }
        }
    }
    /**
     * Only forwards to LoginService, passing the activity, target fragment and request code
     * through unchanged.
     */
    fun openFragmentForResult(activity: Activity?, fragment: MainFragment, requestCode: Int) {
        login.openFragmentForResult(activity, fragment, requestCode)
    }
}
