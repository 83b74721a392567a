/*
 * Makes any list a Result, so callers can read its items and its error state from the same object.
 */
package com.selvozo.models

open class ListResult<T> : ArrayList<T>(), Result {
    override var hasError: Boolean = false
    override var error: ResultError? = null
}
