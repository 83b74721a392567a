/*
 * Parcelable system access state: an access flag defaulting on, the entered PIN, its required
 * length (4) and the current PIN error.
 */
package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemAccessUiModel(
    val hasSystemAccess: Boolean = true,
    val pinCode: String? = null,
    val codeLength: Int = 4,
    val pinCodeError: PinCodeError? = null,
) : Parcelable
