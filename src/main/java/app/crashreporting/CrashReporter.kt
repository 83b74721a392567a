/*
 * Abstracts crash reporting into message logging and runtime exception recording.
 */
package app.crashreporting

interface CrashReporter {

    fun log(message: String)
    fun recordException(throwable: RuntimeException)
}
