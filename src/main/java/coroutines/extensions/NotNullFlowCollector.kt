/*
 * Wraps a collector of non-null values, dropping each null emitted to it and forwarding everything
 * else.
 */
package coroutines.extensions

import kotlinx.coroutines.flow.FlowCollector

internal class NotNullFlowCollector<in T : Any>(
  val upstream: FlowCollector<T>,
) : FlowCollector<T?> {
  override suspend fun emit(value: T?): Unit = value?.let { upstream.emit(value = it) } ?: Unit
}
