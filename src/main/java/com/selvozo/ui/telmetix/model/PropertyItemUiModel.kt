/*
 * Parcelable pair of a panel id and its display name.
 */
package com.selvozo.ui.telmetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyItemUiModel(val panelId: String, val panelName: String) : Parcelable
