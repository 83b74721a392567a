/*
 * Reads and writes HouseEntrancesDto as a JSON object with Moshi. fromJson maps the "Floors" key
 * through a list adapter and skips all other keys, recording in a bit mask whether the defaulted
 * floors parameter was present; toJson always writes that one key. When "Floors" is absent, the
 * class's defaults constructor is looked up by reflection on first need and cached in
 * constructorRef.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HouseEntrancesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HouseEntrancesDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Floors")

    private val listOfFloorEntrancesDtoAdapter: JsonAdapter<List<FloorEntrancesDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FloorEntrancesDto::class.java),
            emptySet(), "floors")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HouseEntrancesDto>? = null

    override fun toString(): String = buildString(39) {
        this.append("GeneratedJsonAdapter(").append("HouseEntrancesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HouseEntrancesDto {
        var floors0: List<FloorEntrancesDto>? = null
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
                    // An explicit JSON null for "Floors" throws instead of falling back to the
                    // empty default.
                    floors0 = listOfFloorEntrancesDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floors", "Floors", reader)
                    mask0 = mask0 and 0x00000001.inv()    }
            }
        }
        reader.endObject()
        // Bit 0 stands for floors. For example, {"Floors":[]} leaves mask0 at 0xfffffffe and takes
        // the direct constructor, while {} leaves it at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return HouseEntrancesDto(
        floors = floors0 as List<FloorEntrancesDto>,
            )
        } else {
            // Absent values are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            HouseEntrancesDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 0 still set in mask0, the defaults constructor uses emptyList() in place of
            // the null floors0.
            return localConstructor.newInstance(
        floors0,
        mask0,
        null)        }
    }

    override fun toJson(writer: JsonWriter, value_: HouseEntrancesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Floors")
        listOfFloorEntrancesDtoAdapter.toJson(writer, value_.floors)
        writer.endObject()
    }
}
