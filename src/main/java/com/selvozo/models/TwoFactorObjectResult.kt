/*
 * Object result variant carrying the same rejected-PIN flag as the list form.
 */
package com.selvozo.models

open class TwoFactorObjectResult : ObjectResult(), TwoFactorResult {
    override var hasInvalidPin: Boolean = false
}
