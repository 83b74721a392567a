/*
 * Backs the panel settings screen with two separate streams. Contact persons travel through
 * LiveData: getContactPersons loads them with the login's pin code, and saveContacts converts and
 * uploads them, then signals contactsSent. Panel name and flags travel through a StateFlow whose
 * first collection triggers loadPanelSettings, and updatePanelSettings writes changes and mirrors
 * them into the same state. Contact failures change nothing observable, while panel failures are
 * stored in the state's error field.
 */
package com.selvozo.tc.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import app.settings3.SetPanelSettingsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Result
import app.panel.usecase.PmsGetPanelUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.SingleLiveEvent
import app.panelusers.GetTcContactPersonsUseCase
import app.panelusers.SetTcContactPersonsUseCase
import app.panelusers.invoke
import com.selvozo.models.Contact
import com.selvozo.models.Login
import com.selvozo.models.people.ContactPersonDto

internal class PanelSettingsViewModel(
    private val panelRepository: PmsGetPanelUseCase,
    private val settingsStore: SetPanelSettingsUseCase,
    private val getContactPersonsUseCase: GetTcContactPersonsUseCase,
    private val setContactPersonsUseCase: SetTcContactPersonsUseCase,
    private val login: Login,
) : ViewModel() {

    private val mutableContacts = MutableLiveData<ContactGroups>()
    val contacts: LiveData<ContactGroups> = mutableContacts
    /**
     * Set to Unit only after a save succeeds; a failed save leaves it untouched.
     */
    val contactsSent = SingleLiveEvent<Unit>()

    fun getContactPersons() {
        viewModelScope.launch {
            // A null pin code is sent as an empty string rather than skipping the call.
            val result = getContactPersonsUseCase(login.pinCode.orEmpty())
            // A Failure leaves the previous ContactGroups in place, and null contacts become an
            // empty group set.
            if (result is Result.Success) mutableContacts.value = ContactGroups(result.value.contacts.orEmpty())
        }
    }

    // Types 0, 1 and 2 are sent as PERMANENT, NEIGHBOUR and ICE, as settings4 setContactPersonsTask does.
    fun saveContacts(contacts: List<Contact>) {
        viewModelScope.launch {
            val dtos = contacts.map { contact ->
                ContactPersonDto(contact.firstName ?: "", contact.lastName ?: "", contact.home, contact.work, contact.mobile,
                    when (contact.type) {
                        // Any type other than 1 or 2, for example 5 or -1, falls to PERMANENT, not
                        // just 0.
                        1 -> ContactPersonDto.Type.NEIGHBOUR
                        2 -> ContactPersonDto.Type.ICE
                        else -> ContactPersonDto.Type.PERMANENT
                    })
            }
            if (setContactPersonsUseCase(SetTcContactPersonsUseCase.Params(login.pinCode.orEmpty(), dtos)) is Result.Success) contactsSent.value = Unit
        }
    }

    /**
     * Private source that both loadPanelSettings and updatePanelSettings write to; the UI only
     * reads the stateIn copy below.
     */
    private val mutableUiState = MutableStateFlow(PanelSettingsUiState())

    // Starts loading the panel settings once the state is collected.
    val uiState: StateFlow<PanelSettingsUiState> = mutableUiState.onStart {
        loadPanelSettings()
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        PanelSettingsUiState(),
    )

    /**
     * An error of null means no failure is currently shown.
     */
    data class PanelSettingsUiState(
        val displayName: String = "",
        val brameNiaEnabled: Boolean = false,
        val canBrameNia: Boolean = false,
        val error: ApiError? = null
    )

    private fun loadPanelSettings() {
        viewModelScope.launch {
            when (val result = panelRepository.fetchPanel(forceRefresh = false)) {
                is Result.Success -> {
                    val panel = result.value
                    // update retries on concurrent change, so a save finishing at the same time is
                    // not overwritten; a null displayName becomes an empty string.
                    mutableUiState.update {
                        it.copy(
                            displayName = panel.displayName ?: "",
                            brameNiaEnabled = panel.isBrameNiaEnabled,
                            canBrameNia = panel.canBrameNia
                        )
                    }
                }

                is Result.Failure -> {
                    mutableUiState.update {
                        it.copy(error = result.error)
                    }
                }
            }
        }
    }

    // The name and quick-arm state that PanelSettingsFragment saves, sent to SetPanelSettings with the
    // login's code; on success the state shows them, a failure sets its error.
    suspend fun updatePanelSettings(displayName: String, brameNiaEnabled: Boolean) {
        // The state changes only after the use case returns; on success the error is cleared, so
        // an earlier load failure stops showing.
        when (val result = settingsStore(SetPanelSettingsUseCase.Params(displayName, brameNiaEnabled))) {
            is Result.Success -> mutableUiState.update { it.copy(displayName = displayName, brameNiaEnabled = brameNiaEnabled, error = null) }
            is Result.Failure -> mutableUiState.update { it.copy(error = result.error) }
        }
    }
}
