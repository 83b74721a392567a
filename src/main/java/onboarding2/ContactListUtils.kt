/*
 * Builds a new contact list without the given index; an out-of-range index drops nothing.
 */
package onboarding2

import com.selvozo.models.people.ContactPersonDto

fun withoutIndex(index: Int, list: List<ContactPersonDto>): List<ContactPersonDto> =
    list.filterIndexed { i, _ -> i != index }
