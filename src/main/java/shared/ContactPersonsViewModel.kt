package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto

/**
 * The contact persons shared by the people screens, scoped to the people graph. They are read
 * only with the SMS code, so the list starts empty.
 */
class ContactPersonsViewModel : ViewModel() {
    val contactUsersModel: LiveData<List<ContactPersonDto>> = MutableLiveData(emptyList())
    val isLoadingContacts: LiveData<Boolean> = MutableLiveData(false)
    val contactsError: LiveData<SmsCodeError> = MutableLiveData()
}
