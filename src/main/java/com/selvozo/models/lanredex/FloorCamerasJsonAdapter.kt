/*
 * Moshi adapter that converts FloorCameras objects to and from JSON objects keyed "Name", "Key"
 * and "Places". The constructor asks the given Moshi instance for one adapter per property type
 * and reuses them on every call. fromJson reads the names in whatever order they arrive and
 * records in a bitmask whether the room list was present. It then builds the object either
 * directly or through a reflectively found constructor that takes that mask, and caches that
 * constructor after the first lookup. toJson writes the same three names in a fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FloorCamerasJsonAdapter(moshi: Moshi) : JsonAdapter<FloorCameras>() {
    /**
     * The index order here must match the branches in fromJson: 0 is Name, 1 is Key and 2 is
     * Places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "Places")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter<PlaceKey>(PlaceKey::class.java, emptySet(), "key")
    /**
     * The list type is built from MutableList, which maps to java.util.List, so Moshi's standard
     * collection adapter handles it.
     */
    private val listOfRoomCamerasAdapter: JsonAdapter<List<RoomCameras>> = moshi.adapter<List<RoomCameras>>(Types.newParameterizedType(MutableList::class.java, RoomCameras::class.java), emptySet(), "rooms")
    /**
     * Volatile, so a constructor looked up on one thread is seen by others; two threads racing may
     * each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<FloorCameras>? = null
    override fun toString(): String = "GeneratedJsonAdapter(FloorCameras)"

    override fun fromJson(reader: JsonReader): FloorCameras {
        reader.beginObject()
        var name: String? = null
        var key: PlaceKey? = null
        var rooms: List<RoomCameras>? = null
        // A cleared bit marks a defaultable constructor parameter that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in the options are skipped together with their values, so extra
                    // JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit JSON null for Key fails here; a Key that is absent altogether
                    // fails later, with missingProperty.
                    key = placeKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "Key", reader)
                }

                2 -> {
                    rooms = listOfRoomCamerasAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rooms", "Places", reader)
                    // Clears bit 2, the position of the rooms parameter; Name and Key never change
                    // the mask.
                    mask = mask and 0xfffffffb.toInt()
                }

            }
        }
        reader.endObject()
        // Places was read, e.g. -1 and 0xfffffffb gives 0xfffffffb, so rooms is non-null and the
        // cast cannot fail.
        if (mask == 0xfffffffb.toInt()) {
            return FloorCameras(name, key ?: throw Util.missingProperty("key", "Key", reader), rooms as List<RoomCameras>)
        } else {
            // Places was absent and the mask is still -1, so the constructor that takes the mask
            // and a marker argument is used, letting FloorCameras apply its own rooms default.
            val localConstructor0 = constructorRef
                ?: (FloorCameras::class.java.getDeclaredConstructor(String::class.java, PlaceKey::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                })
            // Trailing null fills the marker parameter; rooms is null here and is replaced by the
            // default because its bit is still set.
            return localConstructor0.newInstance(name, key ?: throw Util.missingProperty("key", "Key", reader), rooms, mask, null)
        }
    }

    /**
     * Unlike fromJson, this rejects a null value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FloorCameras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value_.key)
        writer.name("Places")
        listOfRoomCamerasAdapter.toJson(writer, value_.rooms)
        writer.endObject()
    }
}
