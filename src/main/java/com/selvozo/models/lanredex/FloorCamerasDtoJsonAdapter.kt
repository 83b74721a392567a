/*
 * Reads and writes FloorCamerasDto as a JSON object with the keys Name, Key and Places through
 * Moshi. fromJson tracks in a mask which defaulted properties were seen. It builds the object
 * directly when Key and Places both appeared, and otherwise uses the cached reflective defaults
 * constructor.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FloorCamerasDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FloorCamerasDto>() {
    private val options = JsonReader.Options.of("Name", "Key", "Places")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val nullablePlaceKeyAdapter = moshi.adapter<PlaceKey?>(PlaceKey::class.java, emptySet(), "key")
    private val listOfRoomCamerasDtoAdapter = moshi.adapter<List<RoomCamerasDto>>(Types.newParameterizedType(List::class.java, RoomCamerasDto::class.java), emptySet(), "rooms")

    @Volatile
    private var constructorRef: Constructor<FloorCamerasDto>? = null

    override fun fromJson(reader: JsonReader): FloorCamerasDto {
        var name: String? = null
        var key: PlaceKey? = null
        var rooms: List<RoomCamerasDto>? = null
        // Each cleared bit marks a property read from JSON; the others take the constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name has no mask bit because the constructor declares no default for it; a
                // missing Name just stays null.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    key = nullablePlaceKeyAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A JSON null for Places is an error, unlike a missing Places, which falls
                    // back to the empty-list default.
                    rooms = listOfRoomCamerasDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rooms", "Places", reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 has every bit set except 0x2 and 0x4. Bit 0x1 is never cleared, so this holds exactly
        // when Key and Places were both read.
        if (mask == -7) {
            return FloorCamerasDto(name, key, rooms!!)
        }
        val localConstructor = this.constructorRef ?: FloorCamerasDto::class.java.getDeclaredConstructor(
            String::class.java,
            PlaceKey::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bit 0x1 is still set here, but name declares no default, so the passed name is used as
        // is.
        return localConstructor.newInstance(name, key, rooms, mask, null)
    }

    override fun toJson(writer: JsonWriter, floorCamerasDto: FloorCamerasDto?) {
        if (floorCamerasDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, floorCamerasDto.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, floorCamerasDto.key)
        writer.name("Places")
        // Each room is written through the list adapter, which uses Moshi's adapter for
        // RoomCamerasDto.
        listOfRoomCamerasDtoAdapter.toJson(writer, floorCamerasDto.rooms)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FloorCamerasDto)"
    }
}
