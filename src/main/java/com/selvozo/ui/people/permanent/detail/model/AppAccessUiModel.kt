/*
 * Parcelable app-access details of a user; every field defaults to off or empty.
 */
package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppAccessUiModel(
    val hasAppAccess: Boolean = false,
    val prefix: String = "",
    val phoneNumber: String = "",
) : Parcelable
