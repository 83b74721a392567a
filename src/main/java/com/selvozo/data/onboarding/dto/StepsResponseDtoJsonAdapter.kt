/*
 * Reads and writes a StepsResponseDto whose steps list has a Kotlin default. fromJson records in a
 * bit mask whether steps arrived. If it did, the plain constructor is called directly. Otherwise
 * Kotlin's default-arguments constructor is called through reflection, so the default empty list
 * is used.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class StepsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StepsResponseDto>() {

    /**
     * Caches that reflective constructor after its first lookup; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StepsResponseDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("steps")

    private val listOfStepDtoAdapter: JsonAdapter<List<StepDto>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, StepDto::class.java),
            emptySet(),
            "steps"
			)

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StepsResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StepsResponseDto {
        var value0: List<StepDto>? = null
        // Each set bit marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
            value0 = listOfStepDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
            // Clears bit 0, so mask0 goes from -1 to 0xfffffffe (-2) once steps is read.
            mask0 = mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A mask of -2 means every defaulted property was supplied, so value0 is a non-null list
        // and the plain constructor applies.
        if (mask0 == 0xfffffffe.toInt()) {
            return StepsResponseDto(value0 as List<StepDto>)
        }
        val localConstructor: Constructor<StepsResponseDto> = this.constructorRef
            ?: StepsResponseDto::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {} leaves mask0 at -1 and value0 null. Bit 0 is still set, which tells the
        // constructor to substitute listOf() for the null list.
        return localConstructor.newInstance(value0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: StepsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        listOfStepDtoAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
