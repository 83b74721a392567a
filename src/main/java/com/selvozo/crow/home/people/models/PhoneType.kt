/*
 * Links each of three phone kinds to a string resource id.
 */
package com.selvozo.crow.home.people.models

import androidx.annotation.StringRes

import com.selvozo.crow.R

enum class PhoneType(@StringRes val id: Int) {
    MOBILE(R.string.contacts_mobile),
    HOME(R.string.contacts_home),
    WORK(R.string.contacts_work),
}
