/*
 * Two last-name error cases, each carrying its message's string resource id; the enum is
 * parcelable.
 */
package com.selvozo.crow.home.jupiterpeople.common.model

import android.os.Parcelable
import com.selvozo.crow.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LastNameError(val msg: Int) : Parcelable {
    LAST_NAME_REQUIRED(R.string.last_name_required),
    LAST_NAME_TOO_LONG(R.string.last_name_too_long)
}
