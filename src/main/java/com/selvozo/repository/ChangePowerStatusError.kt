/*
 * Carries the optional ResultError when a power status change fails.
 */
package com.selvozo.repository

import com.selvozo.models.ResultError

sealed class ChangePowerStatusError {
    data class Error(val throwable: ResultError?): ChangePowerStatusError()
}
