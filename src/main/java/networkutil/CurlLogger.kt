package networkutil

import timber.log.Timber

/**
 * Writes the curl commands that CurlInterceptor builds to the debug log, under the given tag.
 */
class CurlLogger {
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
