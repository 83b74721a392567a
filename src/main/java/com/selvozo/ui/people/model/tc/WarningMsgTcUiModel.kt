package com.selvozo.ui.people.model.tc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A warning shown on a TC user screen: each key is a string resource, each value the argument
 * formatted into it (null for none). The entries are shown in the map's order.
 */
@Parcelize
data class WarningMsgTcUiModel(
    val msg: Map<Int, String?>
) : Parcelable
