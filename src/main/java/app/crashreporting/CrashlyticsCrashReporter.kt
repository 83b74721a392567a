/*
 * Implements the crash reporter contract by passing each log message and exception unchanged to
 * the injected Firebase Crashlytics instance.
 */
package app.crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsCrashReporter(
    private val crashlytics: FirebaseCrashlytics,
) : CrashReporter {

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun recordException(throwable: RuntimeException) {
        crashlytics.recordException(throwable)
    }
}
