package demo.parsers

import com.selvozo.data.dto.people.PersonMeDto
import com.squareup.moshi.Moshi

/**
 * Parses bundled demo JSON into the DTO that [kind] names: 5 reads a PersonMeDto.
 */
class DemoParsers(private val kind: Int) : (String) -> Any {

    override fun invoke(json: String): Any = when (kind) {
        5 -> requireNotNull(moshi.adapter(PersonMeDto::class.java).fromJson(json))
        else -> throw IllegalArgumentException("no demo parser of kind $kind")
    }

    private companion object {
        val moshi: Moshi = Moshi.Builder().build()
    }
}
