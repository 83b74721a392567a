package demo.fallbacks

import com.selvozo.data.dto.people.PersonMeDto

/**
 * Values used when bundled demo data cannot be read, picked by [kind]: 2 is an empty PersonMeDto.
 */
class DemoFallbacks(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        2 -> PersonMeDto(id = "", firstName = "", lastName = "", initials = null, email = "", phoneNumber = "")
        else -> throw IllegalArgumentException("no demo fallback of kind $kind")
    }
}
