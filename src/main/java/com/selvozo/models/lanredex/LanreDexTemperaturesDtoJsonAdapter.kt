/*
 * Converts LanreDexTemperaturesDto to and from a JSON object via Moshi; its only property is the
 * "Sections" list of FloorTemperaturesDto. fromJson skips unknown keys and clears bit 0 of a mask
 * once "Sections" has been read. It then picks the plain constructor if that key was present, or
 * the cached reflective defaults constructor if not. toJson writes "Sections" unconditionally.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LanreDexTemperaturesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanreDexTemperaturesDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Sections")

    /**
     * The list adapter is obtained from moshi once per adapter instance and reused on every read
     * and write.
     */
    private val listOfFloorTemperaturesDtoAdapter: JsonAdapter<List<FloorTemperaturesDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FloorTemperaturesDto::class.java),
            emptySet(), "sections")

    @Volatile
    private var constructorRef: Constructor<LanreDexTemperaturesDto>? = null

    override fun toString(): String = buildString(47) {
        this.append("GeneratedJsonAdapter(").append("LanreDexTemperaturesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LanreDexTemperaturesDto {
        var sections0: List<FloorTemperaturesDto>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A "Sections": null value is rejected with an exception rather than replaced
                    // by the default.
                    sections0 = listOfFloorTemperaturesDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "Sections", reader)
                    mask0 = mask0 and 0x00000001.inv()    }
            }
        }
        reader.endObject()
        // For example, with "Sections" present the mask is -1 with bit 0 cleared, which is
        // 0xfffffffe; with it missing the mask stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return LanreDexTemperaturesDto(
        sections = sections0 as List<FloorTemperaturesDto>,
            )
        } else {
            // Absent values are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            LanreDexTemperaturesDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask with bit 0 set lets the synthetic constructor apply the declared
            // default for sections; the trailing null fills the marker slot.
            return localConstructor.newInstance(
        sections0,
        mask0,
        null)        }
    }

    override fun toJson(writer: JsonWriter, value_: LanreDexTemperaturesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Sections")
        listOfFloorTemperaturesDtoAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
