/*
 * Parcelable map of integer keys to warning texts, which may be null.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningMsg(val msg: Map<Int, String?>) : Parcelable
