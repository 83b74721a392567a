/*
 * Validation failures for the single name in UserNameTcUiModel, each tied to its user-facing
 * string resource.
 */
package com.selvozo.ui.people.permanent.common.model.tc

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NameError(
    @StringRes val msg: Int
) : Parcelable {
    NAME_REQUIRED(
        msg = R.string.permanent_detail_name_required
    ),
    NAME_TOO_LONG(
        msg = R.string.permanent_detail_name_too_long
    );
}
