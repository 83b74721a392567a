package app.datastore

/**
 * A data store's cached state. rank orders the values read, so a newer value replaces an older one.
 */
sealed class DataState(val rank: Int)

object DataStates {
    /** Nothing has been read yet. */
    object Initial : DataState(-1)
}

/** Reading failed; the next read tries again. */
class PoolingStateFlow(rank: Int) : DataState(rank)

/** A value read from the store. */
class ValueState(rank: Int) : DataState(rank)

/** The store is closed: its state no longer changes. */
class ScopedSession(rank: Int) : DataState(rank)
