/*
 * List result that also records whether a two-factor PIN was rejected.
 */
package com.selvozo.models

open class TwoFactorListResult<T> : ListResult<T>(), TwoFactorResult {
    /**
     * Starts false and is raised by setInvalidPin.
     */
    override var hasInvalidPin: Boolean = false
}
