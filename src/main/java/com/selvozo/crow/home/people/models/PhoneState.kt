/*
 * Carries one phone-number row: its type, its number, an optional error resource and its index.
 * Three callbacks receive that index for events, edits and removal. EMPTY_STATE is a mobile row at
 * index 0 with an empty number, whose callbacks do nothing.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcelable
import com.selvozo.view.PhoneNumberInputView
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneState(
    val phoneType: PhoneType,
    val phoneNumber: Phone,
    val error: Int? = null,
    val onEvent: (index: Int, message: PhoneNumberInputView.Event) -> Unit,
    val onEditedNumber: (index: Int, phone: Phone) -> Unit,
    val onRemoveNumber: (index: Int) -> Unit,
    val index: Int
): Parcelable {
    companion object {
        val EMPTY_STATE = PhoneState(
            PhoneType.MOBILE,
            Phone("", ""),
            onEvent = { _, _ -> Unit },
            onEditedNumber = { _, _ -> Unit },
            onRemoveNumber = { _ -> Unit },
            index = 0
        )
    }
}
