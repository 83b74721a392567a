package contacts2

import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

/**
 * Selection passes the contact id as an Int, but updates pass it as a String.
 */
interface ContactActionListener {
  fun onContactSelected(name: String, type: ContactPersonDto.Type, position: Int, id: Int)
  fun onAction(event: ContactChangeEvent)
  fun onDismiss()
  fun onContactUpdated(type: ContactPersonDto.Type, position: Int, id: String)
  fun getContact(): ContactModel
  /** Fetches the contacts again; an [event] names the change that the list then announces (the list's refresh). */
  fun updateContacts(event: ContactChangeEvent? = null)
  /** Clears the error and the change's message once shown (the list's snackbars). */
  fun consumeContactsMessages()
}
