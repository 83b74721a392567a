/*
 * An okio Sink that passes at most limit bytes in total into a delegate Buffer and discards the
 * rest. It still consumes every source byte, so writers see each write complete.
 */
package curl

import okio.Buffer
import okio.Sink
import okio.Timeout

class LimitedSink(
    private val delegate: Buffer,
    limit: Long
) : Sink {
    private var remaining: Long = limit

    init {
        require(limit > 0) { "limit has to be grater than 0" }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (remaining > 0) {
            val length = minOf(remaining, byteCount)
            // Only length bytes reach delegate; any excess is dropped.
            delegate.write(source, length)
            remaining -= length
            // Skipping the excess drains the source, so the same bytes are not offered again.
            source.skip(byteCount - length)
        } else {
            source.skip(byteCount)
        }
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        delegate.close()
    }
}
