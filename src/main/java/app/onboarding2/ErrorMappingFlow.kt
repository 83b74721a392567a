/*
 * Wraps an upstream flow in one of two modes chosen by the constructor: mode 0 sends every value
 * through ValidationErrorMapper bound to the fragment, and mode 1 skips leading values while the
 * predicate holds.
 */
package app.onboarding2

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

internal class ErrorMappingFlow private constructor(
    private val flow: Flow<Any?>,
    private val flowCollector: Any,
    private val other: Int
) : Flow<Any?> {

    constructor(predicate: suspend (Any?) -> Boolean, flow: Flow<Any?>) : this(flow, predicate, 1)

    constructor(flow: Flow<*>, fragment: OnBoardingContactsFragment) : this(flow, fragment, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The mode number decides how the shared field is cast back; it holds the fragment in mode
        // 0 and the predicate otherwise.
        when (other) {
            0 -> {
                flow.collect(ValidationErrorMapper<Any?>(collector = collector, adapter = flowCollector as OnBoardingContactsFragment))
            }
            else -> {
                // dropWhile keeps its flag per collection, so no flag carries between collections.
                @Suppress("UNCHECKED_CAST")
                flow.dropWhile(flowCollector as suspend (Any?) -> Boolean).collect(collector)
            }
        }
    }

}
