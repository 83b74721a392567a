/*
 * A single shared Counter that keeps its counts in a plain mutable map, so every caller sees the
 * same counts, and a key that is missing reads as zero.
 */
package app.counter

object CounterStore : Counter {
    private val counts = mutableMapOf<String, Int>()

    override fun evict(key: String) {
        counts.remove(key)
    }

    override fun increment(key: String) {
        counts[key] = (counts[key] ?: 0) + 1
    }

    override fun count(key: String): Int = counts[key] ?: 0

    override fun clear() {
        counts.clear()
    }
}
