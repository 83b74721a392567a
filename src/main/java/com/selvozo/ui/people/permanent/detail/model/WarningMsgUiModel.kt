package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Keys are string resource ids; getWarning builds ordered maps of one or two entries.
 */
@Parcelize
data class WarningMsgUiModel(
    // Associates a string template with an optional string arg to be used in the template
    val msg: Map<Int, String?>
) : Parcelable
