package app.analytics

/**
 * Holds the default phone prefix that people.interactor's getDefaultPrefix reads.
 */
interface AnalyticsStore {
    suspend fun defaultPrefix(): String?
}
