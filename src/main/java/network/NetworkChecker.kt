package network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkChecker(private val context: Context) {

    /**
     * @return [Boolean] True if the device is online.
     * Returns false if the device is offline status
     * is unable to be determined.
     */
    @SuppressLint("MissingPermission")
    fun isOnline(): Boolean {
        val result: Boolean
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only the transport type is checked, not validated internet access. Any transport not
        // listed here counts as offline.
        result = listOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_BLUETOOTH
        ).any { networkCapabilities.hasTransport(it) }
        return result
    }

}
