/*
 * One editable name, its optional validation error and a stored maximum length, all parcelable.
 */
package com.selvozo.ui.people.permanent.common.model.tc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNameTcUiModel(
    val name: String = "",
    val nameError: NameError? = null,
    val maxNameLength: Int = 0
) : Parcelable
