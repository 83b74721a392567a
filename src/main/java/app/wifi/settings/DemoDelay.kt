package app.wifi.settings

import kotlinx.coroutines.delay

/**
 * Short pause the demo data sources make before answering, so demo mode feels like a network call.
 */
suspend fun delayBriefly() {
    delay(300L)
}
