/*
 * Moshi adapter for FloorEntrances that reads and writes the JSON names "Name", "Key" and "Rooms".
 * fromJson clears a mask bit for each defaultable parameter it reads, Name at bit 0 and Rooms at
 * bit 2. If both were present it calls the constructor directly; otherwise it uses a cached
 * reflective constructor that fills in the class defaults. Key has no default and must appear in
 * the JSON with a non-null value.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FloorEntrancesJsonAdapter(moshi: Moshi) : JsonAdapter<FloorEntrances>() {

    /**
     * Option indexes 0, 1 and 2 select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "Rooms")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val placeKeyAdapter = moshi.adapter<PlaceKey>(PlaceKey::class.java, emptySet(), "key")
    /**
     * Moshi resolves the parameterized List type to its collection adapter, which delegates each
     * element to the RoomEntrances adapter.
     */
    private val listOfRoomEntrancesAdapter = moshi.adapter<List<RoomEntrances>>(Types.newParameterizedType(MutableList::class.java, RoomEntrances::class.java), emptySet(), "rooms")
    /**
     * Shared across calls so the reflective constructor lookup runs at most once per thread race.
     */
    @Volatile
    private var constructorRef: Constructor<FloorEntrances>? = null
    override fun toString(): String = "GeneratedJsonAdapter(FloorEntrances)"

    override fun fromJson(reader: JsonReader): FloorEntrances {
        reader.beginObject()
        var name: String? = null
        var key: PlaceKey? = null
        var rooms: List<RoomEntrances>? = null
        // A cleared bit marks a defaultable constructor parameter that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are dropped, keeping the reader positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 0 matches the name parameter, which defaults to null when absent.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    key = placeKeyAdapter.fromJson(reader)
                    // A JSON null for Key is rejected at once, since the key property has no
                    // default and cannot be null.
                    if (key == null) throw Util.unexpectedNull("key", "Key", reader)
                }

                2 -> {
                    rooms = listOfRoomEntrancesAdapter.fromJson(reader)
                    if (rooms == null) throw Util.unexpectedNull("rooms", "Rooms", reader)
                    // Bit 2 matches the rooms parameter, which defaults to an empty list when
                    // absent.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Both Name and Rooms were read: -1 with bits 0 and 2 cleared is 0xfffffffa, so the plain
        // constructor gets every value.
        if (mask == 0xfffffffa.toInt()) {
            if (key == null) throw Util.missingProperty("key", "Key", reader)
            return FloorEntrances(name, key, rooms as List<RoomEntrances>)
        }
        // At least one defaultable property is missing, e.g. no Name gives 0xfffffffb, so the
        // constructor taking the mask and marker supplies the defaults.
        val localConstructor0 = constructorRef ?: (FloorEntrances::class.java.getDeclaredConstructor(
            String::class.java, PlaceKey::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        })

        // On this path the constructor lookup happens before the check, so a missing Key still
        // fails, just after the lookup.
        if (key == null) throw Util.missingProperty("key", "Key", reader)
        return localConstructor0.newInstance(name, key, rooms, mask, null)
    }

    /**
     * Always writes all three names; a null name goes through the nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FloorEntrances?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value_.key)
        writer.name("Rooms")
        listOfRoomEntrancesAdapter.toJson(writer, value_.rooms)
        writer.endObject()
    }
}
