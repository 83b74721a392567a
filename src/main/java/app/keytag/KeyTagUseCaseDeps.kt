package app.keytag

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dependencies of a panel use case run on [dispatcherProvider]: [source] holds the panel
 * repository holder and [api] the repository the use case reads.
 */
class KeyTagUseCaseDeps(
    val source: Any?,
    val api: Any?,
    val dispatcherProvider: CoroutineDispatcher,
)
