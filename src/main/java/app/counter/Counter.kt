/*
 * Contract for counters keyed by string that can be incremented, read, evicted and cleared.
 */
package app.counter

interface Counter {
    fun evict(key: String)

    fun increment(key: String)

    fun count(key: String): Int

    fun clear()
}
