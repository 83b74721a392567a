/*
 * Returns the store's default prefix unchanged, which may be null.
 */
package people.interactor

import app.analytics.AnalyticsStore

suspend fun AnalyticsStore.getDefaultPrefix(): String? = defaultPrefix()
