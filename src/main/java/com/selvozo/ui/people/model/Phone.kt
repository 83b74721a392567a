/*
 * Parcelable pair of a phone prefix and number, both held privately as strings.
 */
package com.selvozo.ui.people.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Phone(
    private val prefix: String,
    private val number: String) : Parcelable
