/*
 * Holds the people home state and the permanent-user list as Compose state, and forwards contact
 * actions to a contacts delegate. Loads run as coroutines launched on the injected scope. The
 * refresh extension functions read current state through getHomeUiModel and
 * getPermanentUserListUiModel and write back copies. After a contact change or a successful user
 * refresh, the home state is recomputed so its counts follow.
 */
package ui.people.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.domain.core.MiniAppTracker
import app.media.SingleLiveEvent
import app.panel.usecase.PmsGetPanelUseCase
import app.people.permanent.GetPermanentUsersUseCase
import app.tracking.TrackingListener
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.people.home.model.FenlaRoUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel
import contacts2.ContactActionListener
import contacts2.ContactChangeEvent
import contacts2.ContactViewModelDelegateImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PeopleViewModel(
    val coroutineScope: CoroutineScope,
    val panelRepository: PmsGetPanelUseCase,
    val permanentUsersUseCase: GetPermanentUsersUseCase,
    val contactRepository: MiniAppTracker,
    val trackingUtil: TrackingListener,
    val contactsDelegate: ContactViewModelDelegateImpl,
) : ViewModel(coroutineScope), ContactActionListener {

    val homeState: MutableState<FenlaRoUiModel> = mutableStateOf(FenlaRoUiModel())
    val permanentUserListState: MutableState<PermanentUserListUiModel> = mutableStateOf(PermanentUserListUiModel())

    private val mutablePermanentUserDetail = SingleLiveEvent<PermanentUserDetailUiModel>()
    val permanentUserDetail: SingleLiveEvent<PermanentUserDetailUiModel> = mutablePermanentUserDetail

    /**
     * Returns at once; the refresh runs later on coroutineScope, so homeState is not yet updated
     * when this returns.
     */
    fun loadHomeData() {
        coroutineScope.launch { refreshHomeData() }
    }

    fun updatePermanentUsers(
        firstNameFilter: String? = null,
        lastNameFilter: String? = null,
    ) {
        coroutineScope.launch {
            refreshPermanentUsers(firstNameFilter, lastNameFilter)
        }
    }

    /**
     * Contact actions
     */
    override fun onDismiss() = contactsDelegate.onDismiss()

    override fun onContactSelected(smsCode: String, type: ContactPersonDto.Type, position: Int, id: Int) {
        contactsDelegate.onContactSelected(smsCode, type, position, id)
    }

    override fun onAction(event: ContactChangeEvent) = updateContacts(event)

    /**
     * The home refresh is launched only after the delegate's onAction returns, so the contact
     * count it reads reflects the event; load passes null here.
     */
    override fun updateContacts(event: ContactChangeEvent?) {
        coroutineScope.launch {
            contactsDelegate.onAction(event)
            loadHomeData()
        }
    }

    override fun onContactUpdated(type: ContactPersonDto.Type, contactNumber: Int, smsCode: String) =
        contactsDelegate.onContactUpdated(type, contactNumber, smsCode)

    override fun getContact(): ContactModel = contactsDelegate.getContact()

    /**
     * Consuming contact messages is handled as a dismiss through the delegate.
     */
    override fun consumeContactsMessages() = onDismiss()

    fun getHomeUiModel() = homeState.value

    fun getPermanentUserListUiModel() = permanentUserListState.value

}
