/*
 * Two flags, enabled and selected, held as a Parcelable value.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneTypeState(
    val enabled: Boolean,
    val selected: Boolean
) : Parcelable
