/*
 * Converts LanreDexTemperatures to and from a JSON object whose only recognised key is "Sections",
 * and hands the list to a FloorTemperatures list adapter created once from Moshi. fromJson clears
 * a bit in its mask when "Sections" is read. With the mask fully cleared it uses the ordinary
 * constructor. Otherwise it uses a reflective, default-filling constructor that is cached for
 * later calls. toJson writes "Sections" and the list, with no other keys.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LanreDexTemperaturesJsonAdapter(moshi: Moshi) : JsonAdapter<LanreDexTemperatures>() {

    /**
     * Empty until the first object without "Sections" is read; after that the same constructor is
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<LanreDexTemperatures>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Sections")

    private val listOfFloorTemperaturesAdapter: JsonAdapter<List<FloorTemperatures>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FloorTemperatures::class.java), emptySet(), "sections")

    override fun toString(): String = "GeneratedJsonAdapter(LanreDexTemperatures)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LanreDexTemperatures {
        var sections: List<FloorTemperatures>? = null
        // All bits set (-1): every parameter defaults unless its bit is cleared below.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any JSON null for "Sections" throws with both names; a duplicate key simply
                    // overwrites the earlier list.
                    sections = listOfFloorTemperaturesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sections", "Sections", reader)
                    // Clear bit 0: the value is present, so no default is needed
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown names and their values, including nested objects or arrays, are
                    // skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with "Sections" present, mask goes from -1 to -2 and matches; without it mask
        // stays -1, so the reflective path supplies an empty list.
        return if (mask == 0xfffffffe.toInt()) {
            LanreDexTemperatures(sections!!)
        } else {
            // Defaults are filled in by the synthetic constructor taking the bit mask
            val constructor = this.constructorRef
                    ?: LanreDexTemperatures::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            constructor.newInstance(sections, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LanreDexTemperatures?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // The key is written even for an empty list, so reading the output back takes the
        // all-present path.
        writer.name("Sections")
        listOfFloorTemperaturesAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}
