/*
 * Editable first and last name with one optional error each; the defaults describe an empty form
 * with no errors.
 */
package com.selvozo.ui.people.permanent.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNameUiModel(
    val firstName: String = "",
    val firstNameError: FirstNameError? = null,
    val lastName: String = "",
    val lastNameError: LastNameError? = null,
) : Parcelable
