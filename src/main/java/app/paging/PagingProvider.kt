package app.paging

import javax.inject.Provider

/**
 * Hands out a new value from [delegate] on each request.
 */
class PagingProvider(@JvmField val delegate: Provider<*>)
