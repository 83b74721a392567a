/*
 * Parcelable per-user access state: an access flag, an optional PIN, its expected length and an
 * optional PIN error.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemAccess(
    val hasSystemAccess: Boolean = true,
    val pinCode: String? = null,
    val codeLength: Int = 4,
    val pinCodeError: PinCodeError? = null
) : Parcelable
