package connectivity

import java.io.IOException

/**
 * Thrown when a request is attempted without a network connection; misc.isNetworkError treats it
 * as a connectivity failure.
 */
class NoConnectivityException : IOException("No network connectivity")
