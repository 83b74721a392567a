/*
 * Base for non-list responses; it starts with hasError false and error null.
 */
package com.selvozo.models

open class ObjectResult : Result {
    override var hasError: Boolean = false
    override var error: ResultError? = null
}
