/*
 * Lets an activity pick a phone contact and read it back. requestContactPick checks the
 * read-contacts permission, then either asks for it or launches the system picker with request
 * code 1. queryContact later reads the Uri in the returned Intent into a ContactInfo.
 */
@file:JvmName("ContactPickerKt")

package app.contacts

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import app.ui.requestContactsPermission
import app.consent2.TitledActivity
import app.ui.readContactsPermissionState
import com.selvozo.tc.util.ReadContactsPermissionState

fun queryContact(activity: TitledActivity, data: Intent): ContactInfo {
    val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    var contact: ContactInfo? = null

    // Only the first row is read. A null cursor or an empty result leaves contact null.
    activity.contentResolver.query(data.data as Uri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val fullName = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            // The last space-separated word becomes the last name and the rest the first name. For
            // example, "Anna Maria Berg" gives "Anna Maria" and "Berg", while "Cher" gives "Cher"
            // and "".
            val names = fullName.split(' ')
            val firstName = if (names.size == 1) names[0]
            else names.subList(0, names.size - 1).joinToString(" ")
            val lastName = if (names.size == 1) "" else names.last()
            // "+1 (555) 123-4567" becomes "001 (555) 123-4567" and then "0015551234567", with
            // spaces, parentheses and hyphens removed.
            val number = cursor
                    .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    .replace("+", "00")
                    .replace("[ ()-]".toRegex(), "")

            contact = ContactInfo(firstName, lastName, number)
        }
    }
    // When no row was read, callers get empty strings rather than null.
    return contact ?: ContactInfo("", "", "")
}

fun requestContactPick(activity: TitledActivity, requestCode: Int?) {

    // For MISSING or DENIED, permission is requested only when a requestCode is given.
    // DENIED_FOREVER does nothing.
    when (readContactsPermissionState(activity)) {
        ReadContactsPermissionState.MISSING, ReadContactsPermissionState.DENIED -> {
            if (requestCode != null) requestContactsPermission(activity, requestCode)
        }
        ReadContactsPermissionState.DENIED_FOREVER -> {}
        ReadContactsPermissionState.ACCEPTED -> {
            val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI)
            // The phone content type matches the DISPLAY_NAME and NUMBER columns that queryContact
            // reads.
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            // The picker is launched only when some activity can handle the intent.
            if (intent.resolveActivity(activity.packageManager) != null) {
                // request code 1 identifies the contact pick result
                activity.startActivityForResult(intent, 1)
            }
        }
    }
}
