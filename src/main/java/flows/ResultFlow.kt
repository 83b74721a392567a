package flows

import kotlinx.coroutines.flow.Flow

/**
 * A flow of results, as the LiveData collectors of coroutines.extensions collect it.
 */
interface ResultFlow<T> : Flow<T>
