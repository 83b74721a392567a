/*
 * Moshi adapter for FloorTemperatures that maps the JSON names "Name", "Key" and "Places". Every
 * constructor parameter has a default, so fromJson tracks all three in a bitmask, clearing bit 0,
 * 1 or 2 as each property is read. Only when all three were read does it call the constructor
 * directly. Otherwise a cached reflective constructor receives the mask and fills the missing
 * values with the class defaults, so no property is required. toJson writes the three names back
 * in a fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FloorTemperaturesJsonAdapter(moshi: Moshi) : JsonAdapter<FloorTemperatures>() {

    /**
     * Indexes 0 to 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "Places")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter<PlaceKey>(PlaceKey::class.java, emptySet(), "key")
    /**
     * Moshi supplies a list adapter from the MutableList-based type, with each element handled by
     * the RoomTemperatures adapter.
     */
    private val listOfRoomTemperaturesAdapter: JsonAdapter<List<RoomTemperatures>> = moshi.adapter<List<RoomTemperatures>>(Types.newParameterizedType(MutableList::class.java, RoomTemperatures::class.java), emptySet(), "places")
    /**
     * Cached after the first lookup; volatile so other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<FloorTemperatures>? = null
    override fun toString(): String = "GeneratedJsonAdapter(FloorTemperatures)"

    override fun fromJson(reader: JsonReader): FloorTemperatures {
        reader.beginObject()
        var name: String? = null
        var key: PlaceKey? = null
        var places: List<RoomTemperatures>? = null
        // A cleared bit marks a defaultable constructor parameter that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted names and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for the name parameter; a JSON null is kept as null.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    key = placeKeyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "Key", reader)
                    // An absent Key leaves bit 1 set and gets PlaceKey.UNKNOWN; an explicit null
                    // is rejected instead of defaulted.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    places = listOfRoomTemperaturesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("places", "Places", reader)
                    // Clears bit 2 for the places parameter once a non-null list was read.
                    mask = mask and 0xfffffffb.toInt()
                }

            }
        }
        reader.endObject()
        // All three bits cleared: -1 with bits 0, 1 and 2 cleared is 0xfffffff8.
        if (mask == 0xfffffff8.toInt()) {
            // Both casts hold because each bit was cleared only after a non-null read.
            return FloorTemperatures(name, key as PlaceKey, places as List<RoomTemperatures>)
        } else {
            // Reached when any property was absent, e.g. JSON with only Name and Places gives
            // 0xfffffffa, so bit 1 is still set.
            val localConstructor0 = constructorRef
                    ?: (FloorTemperatures::class.java.getDeclaredConstructor(
                            String::class.java,
                            PlaceKey::class.java,
                            MutableList::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    })
            // Null for an absent key or places is passed through, and the default applies because
            // its bit is still set; the trailing null fills the marker parameter.
            return localConstructor0.newInstance(name, key, places, mask, null)
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FloorTemperatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value_.key)
        writer.name("Places")
        listOfRoomTemperaturesAdapter.toJson(writer, value_.places)
        writer.endObject()
    }
}
