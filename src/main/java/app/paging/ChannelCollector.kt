/*
 * Adapts a send channel to a flow collector: each emitted value is passed to send, which suspends
 * while the channel cannot accept it.
 */
package app.paging

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelCollector<T>(
    val channel: SendChannel<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
