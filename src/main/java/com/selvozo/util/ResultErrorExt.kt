/*
 * Maps a request result or its error to an Android string resource id for a message the user can
 * read, with a generic fallback message.
 */
package com.selvozo.util

import android.content.Context
import com.selvozo.crow.R
import com.selvozo.extensions.getStringIdByKey
import com.selvozo.models.AuthorizationErrors
import com.selvozo.models.BackendErrors
import com.selvozo.models.Result
import com.selvozo.models.ResultError

/**
 * A null Result, or a Result with no error, passes null on and ends in the generic message.
 */
fun Result?.getErrorMessageId(context: Context) =
    this?.error.getErrorMessageId(context)

/**
 * Known error objects map to fixed strings. A MessageId error looks up its key through
 * getStringIdByKey and falls back to the generic message when the key is null. Null and any other
 * error also get the generic message.
 */
fun ResultError?.getErrorMessageId(context: Context) =
    when (this) {
        AuthorizationErrors.WrongUsernameOrPassword ->
            R.string.wrong_username_or_password
        BackendErrors.UpgradeRequired ->
            R.string.upgrade_required
        BackendErrors.InvalidPanelCode ->
            R.string.invalid_panel_code
        is ResultError.MessageId ->
            stringId?.run(context::getStringIdByKey) ?: R.string.oops_something_wrong
        ResultError.NoConnection ->
            R.string.no_internet_connection
        else ->
            R.string.oops_something_wrong
    }
