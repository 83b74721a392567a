/*
 * Wraps a throwable as the cause of an Exception that carries its own separate message.
 */
package errors

class WrappedMessageException(message: String, cause: Throwable) : Exception(message, cause)
