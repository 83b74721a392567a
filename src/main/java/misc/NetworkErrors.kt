package misc

import connectivity.NoConnectivityException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Whether one of the causes of [e] (not [e] itself) is a connectivity failure.
 */
fun isNetworkError(e: Throwable): Boolean {
    // Checks only causes, walking down the chain. An IOException caused by UnknownHostException
    // gives true. A bare UnknownHostException, or a chain with none of the four types, gives
    // false.
    val cause = e.cause
    if (cause != null) {
        if (cause !is NoConnectivityException && cause !is UnknownHostException &&
            cause !is SocketTimeoutException && cause !is SocketException
        ) {
            return isNetworkError(cause)
        }
        return true
    }
    return false
}
