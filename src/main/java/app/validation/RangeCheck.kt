/*
 * Holds a failed range check: bounds, checked value and optional contact type.
 */
package app.validation

import com.selvozo.models.people.ContactPersonDto

sealed class RangeCheck<T> {
	data class NotWithinRange<T>(
		val min: Int,
		val max: Int,
		val value: Int,
		val type: ContactPersonDto.Type?
	): RangeCheck<T>()
}
