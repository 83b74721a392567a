/*
 * Fetch failures: MissingId carries the affected Smartplug items, and Error wraps an optional
 * ResultError.
 */
package com.selvozo.repository

import com.selvozo.models.ResultError
import com.selvozo.models.Smartplug

sealed class GetEvdavoError {
    data class MissingId(val items: List<Smartplug>): GetEvdavoError()
    data class Error(val throwable: ResultError?): GetEvdavoError()
}
