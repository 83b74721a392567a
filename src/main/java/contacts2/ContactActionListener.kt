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
}
