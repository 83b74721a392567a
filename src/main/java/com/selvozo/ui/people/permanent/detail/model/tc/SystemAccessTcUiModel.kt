/*
 * Parcelable system-access settings: an access flag, the entered PIN, its required length (4 by
 * default) and an optional PIN error.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemAccessTcUiModel(
    val hasSystemAccess: Boolean = false,
    val pinCode: String = "",
    val codeLength: Int = 4,
    val pinCodeError: PinCodeErrorTc? = null,
) : Parcelable
