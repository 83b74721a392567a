/*
 * Wraps a throwable as the cause of an Exception whose message comes from the cause's toString().
 */
package errors

class WrappedException(cause: Throwable) : Exception(cause)
