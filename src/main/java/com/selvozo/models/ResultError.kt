/*
 * Closed set of failure kinds; objects mark fixed cases, while data classes carry nullable
 * details.
 */
package com.selvozo.models

sealed interface ResultError {
    object Timeout : ResultError
    object Generic : ResultError
    object NoConnection : ResultError
    object ParsingError : ResultError
    object NoPanelSet : ResultError
    data class InvalidSmsCode(val stringId: String?) : ResultError
    data class MessageId(val stringId: String?) : ResultError
    /**
     * The java.lang name is written out because this nested class shadows the plain Throwable
     * name.
     */
    data class Throwable(val throwable: java.lang.Throwable?) : ResultError
}
