/*
 * Contract for timing events: start, then either stop with attributes or discard.
 */
package performance

import com.selvozo.performance.Event

interface TraceListener {
    fun start( event: Event )

    fun stop( event: Event, attributes: List<TraceAttribute> )

    fun discard( event: Event )
}
