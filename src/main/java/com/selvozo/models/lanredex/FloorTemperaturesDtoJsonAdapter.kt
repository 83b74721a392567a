/*
 * Converts FloorTemperaturesDto to and from a JSON object keyed Name, Key, Places and
 * AverageTemperature, passing each value to an adapter taken from Moshi. fromJson clears one mask
 * bit per key it reads. It builds the object with the primary constructor only when all four bits
 * are cleared. Otherwise it calls a reflectively found synthetic constructor, cached in
 * constructorRef, that fills the missing ones from the data class defaults. toJson always writes
 * all four keys in that order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FloorTemperaturesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FloorTemperaturesDto>() {
    /**
     * The index of each name is both the case number selectName returns and the mask bit cleared
     * for it, from Name at 0 to AverageTemperature at 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Name", "Key", "Places", "AverageTemperature")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "key")

    private val listOfRoomTemperaturesDtoAdapter: JsonAdapter<List<RoomTemperaturesDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RoomTemperaturesDto::class.java
            ), emptySet(),
            "places"
        )

    /**
     * Uses the boxed Integer type, so a JSON null reads as null instead of failing as a primitive
     * int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "averageTemperature")

    /**
     * Filled on the first object missing a key; concurrent first calls may each look it up, and
     * the last store stays.
     */
    @Volatile
    private var constructorRef: Constructor<FloorTemperaturesDto>? = null

    override fun fromJson(reader: JsonReader): FloorTemperaturesDto? {
        var name: String? = null
        var key: PlaceKey? = null
        var places: List<RoomTemperaturesDto>? = null
        var averageTemperature: Int? = null
        // Each property read clears its bit; if all are cleared no defaults are needed.
        var mask0 = -1
        reader.beginObject()
        // Unknown names give -1 and are skipped with their values; a key seen twice keeps the
        // later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit "Key": null is stored and clears bit 1, so the result has key
                    // null rather than the PlaceKey.UNKNOWN default.
                    key = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A null Places value throws instead of becoming the empty-list default, which
                    // only applies when the key is absent.
                    places = listOfRoomTemperaturesDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "places",
                        "Places",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    averageTemperature = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared; it is reached only if Places was read,
        // and that read never stores null, so the cast holds.
        return if (mask0 == 0xfffffff0.toInt()) {
            FloorTemperaturesDto(
                name = name,
                key = key,
                places = places as List<RoomTemperaturesDto>,
                averageTemperature = averageTemperature
            )
        } else {
            // Integer::class.java matches the nullable averageTemperature parameter, while
            // Integer.TYPE is the primitive int mask.
            val localConstructor: Constructor<FloorTemperaturesDto> =
                this.constructorRef ?: FloorTemperaturesDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    PlaceKey::class.java,
                    List::class.java,
                    Integer::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // Example: {"Places":[]} gives mask0 0xfffffffb, so bits 0, 1 and 3 make the
            // constructor use null, PlaceKey.UNKNOWN and null for name, key and
            // averageTemperature.
            localConstructor.newInstance(
                name,
                key,
                places,
                averageTemperature,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FloorTemperaturesDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.key)
        writer.name("Places")
        listOfRoomTemperaturesDtoAdapter.toJson(writer, value_.places)
        writer.name("AverageTemperature")
        nullableIntAdapter.toJson(writer, value_.averageTemperature)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FloorTemperaturesDto").append(')')
    }
}
