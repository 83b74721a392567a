/*
 * Turns each list of range-check failures from upstream into one string: each failure becomes a
 * translated message picked by its type and limit, the messages are joined, and the result is
 * emitted downstream.
 */
package app.onboarding2

import app.localstore.RealTranslationService
import result.FieldErrorList
import app.validation.RangeCheck
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ValidationErrorMapper<T>(
    private val collector: FlowCollector<String>,
    private val adapter: OnBoardingContactsFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws ClassCastException, and an element that is not
        // NotWithinRange throws, so one bad element fails the whole emission.
        val messages = (value as List<*>).map { element ->
            if (element !is RangeCheck.NotWithinRange<*>) {
                throw NoWhenBranchMatchedException()
            }
            val issue = element
            val limit = issue.max

            // A null type or an ordinal above 2 throws; for ordinal 0, value 12 with max 10 gives
            // the max message with 10, while value 3 gives the min message with min.
            when (issue.type?.ordinal) {
                0 -> {
                    if (issue.value > limit) {
                        val maxExceed = (adapter.translation() as RealTranslationService).getFormattedString(2132018566, limit)
                        maxExceed
                    } else {
                        val minExceed = (adapter.translation() as RealTranslationService).getFormattedString(2132018567, issue.min)
                        minExceed
                    }
                }
                1 -> {
                    val overround = (adapter.translation() as RealTranslationService).getFormattedString(2132018563, limit)
                    overround
                }
                2 -> {
                    val generic = (adapter.translation() as RealTranslationService).getFormattedString(2132018560, limit)
                    generic
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        val joined = FieldErrorList(messages).joinToString(". ")
        // Two messages A and B become "A. B."; an empty list yields an empty string, which is
        // still emitted.
        val trailing = if (joined.isNotEmpty()) {
            joined + "."
        } else {
            joined
        }

        collector.emit(trailing)
    }
}
