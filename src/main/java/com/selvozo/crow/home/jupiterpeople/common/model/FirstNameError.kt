/*
 * Two first-name error cases, each carrying its message's string resource id; the enum is
 * parcelable.
 */
package com.selvozo.crow.home.jupiterpeople.common.model

import android.os.Parcelable
import com.selvozo.crow.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirstNameError(val msg: Int) : Parcelable {
    NAME_REQUIRED(R.string.first_name_required),
    NAME_TOO_LONG(R.string.first_name_too_long)
}
