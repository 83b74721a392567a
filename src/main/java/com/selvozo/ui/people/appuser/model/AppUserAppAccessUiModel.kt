package com.selvozo.ui.people.appuser.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains the phone number prefix and phone number of an app user's access to the app
 */
@Parcelize
data class AppUserAppAccessUiModel(
    val prefix: String = "",
    val phoneNumber: String = ""
) : Parcelable
