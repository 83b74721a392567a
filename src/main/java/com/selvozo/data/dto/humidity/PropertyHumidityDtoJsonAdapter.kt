/*
 * Reads and writes PropertyHumidityDto as a JSON object with one Sections array, and hands each
 * element to the SectionHumidityDto adapter resolved from Moshi. fromJson records in mask0 whether
 * Sections appeared. If it did, the data class is built directly. Otherwise a reflected defaults
 * constructor, cached in constructorRef, supplies the empty-list default.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyHumidityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyHumidityDto>() {
    private val options = JsonReader.Options.of("Sections")
    private val listOfSectionHumidityDtoAdapter =
        moshi.adapter<List<SectionHumidityDto>>(
            Types.newParameterizedType(List::class.java, SectionHumidityDto::class.java),
            emptySet(),
            "sections"
        )
    /**
     * This is looked up lazily on the first object that lacks Sections. Concurrent first calls may
     * each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyHumidityDto>? = null

    override fun fromJson(reader: JsonReader): PropertyHumidityDto {
        var sections: List<SectionHumidityDto>? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for Sections throws instead of falling back to the
                    // default, because only an absent key counts as missing.
                    sections = listOfSectionHumidityDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sections", "Sections",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 has every bit set except bit 0, so Sections was present and, given the null check
        // above, non-null, which means the cast cannot fail.
        if (mask0 == -2)
            return PropertyHumidityDto(sections as List<SectionHumidityDto>)

        // Reflection fallback if defaults are needed
        val ctor = constructorRef ?: PropertyHumidityDto::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // mask0 is still -1 here, so bit 0 is set and the constructor substitutes emptyList() for
        // the null sections; the trailing null fills the marker parameter.
        return ctor.newInstance(sections, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PropertyHumidityDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Sections")
        listOfSectionHumidityDtoAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(PropertyHumidityDto)")
    }
}
