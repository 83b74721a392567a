/*
 * Lets an activity open the system contact picker limited to phone entries, then reads the picked
 * contact back as a CalendarResult with a split name and a normalized number. getContactResult
 * expects the Intent returned for the request id given to pickContact.
 */
package com.selvozo.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

fun Activity.pickContact(requestId: Int) {
    val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
        type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
    }
    // The launch is skipped when no app can handle the pick, so no result ever arrives.
    if (contactPickerIntent.resolveActivity(packageManager) != null) {
        startActivityForResult(contactPickerIntent, requestId)
    }
}

fun Activity.getContactResult(data: Intent): CalendarResult {
    val contactUri: Uri = data.data as Uri
    val projection: Array<String> = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)

    // A null query or an empty cursor both yield a CalendarResult of three empty strings.
    return contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnName: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val nameParts: List<String> = columnName.split(' ')
            // The last word is the surname and the rest the first name, so "Anna Maria Berg" gives
            // "Anna Maria" and "Berg"; a single word goes wholly to the first name.
            val firstName: String = if (nameParts.size == 1) nameParts[0] else nameParts.subList(0, nameParts.size - 1).joinToString(" ")
            val lastName: String = if (nameParts.size == 1) "" else nameParts.last()
            // A + becomes 00 and spaces, parentheses and dashes are dropped, so "+46 (70) 123-45"
            // turns into "00467012345".
            val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("+", "00").replace("""[ ()-]""".toRegex(), "")
            CalendarResult(firstName, lastName, phoneNumber)
        } else CalendarResult("", "", "")
    } ?: CalendarResult("", "", "")
}
