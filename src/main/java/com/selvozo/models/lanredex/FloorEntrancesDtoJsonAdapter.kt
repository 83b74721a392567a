/*
 * Converts FloorEntrancesDto to and from a JSON object keyed Name, Key and Rooms, passing each
 * value to an adapter taken from Moshi at construction. fromJson records in a bit mask which keys
 * appeared. It then calls the primary constructor, or, if any key was missing, a synthetic
 * constructor that applies the class's parameter defaults. That constructor is found by reflection
 * and cached in constructorRef. toJson writes the three keys back in that order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FloorEntrancesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FloorEntrancesDto>() {
    /**
     * The position of each name here is the case number that selectName returns below and the mask
     * bit that case clears: Name 0, Key 1, Rooms 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "Rooms")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "key")

    private val listOfRoomEntrancesDtoAdapter: JsonAdapter<List<RoomEntrancesDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RoomEntrancesDto::class.java
            ), emptySet(),
            "rooms"
        )

    /**
     * Looked up on the first object that lacks a key and reused after that; threads racing on that
     * first lookup may each search, and the later write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FloorEntrancesDto>? = null

    override fun fromJson(reader: JsonReader): FloorEntrancesDto? {
        var name: String? = null
        var key: PlaceKey? = null
        var rooms: List<RoomEntrancesDto>? = null
        // Each property read clears its bit; if all are cleared no defaults are needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped together with their values, so extra
            // keys are ignored; a key repeated in one object keeps its last value.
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
                    key = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit JSON null for Rooms throws instead of falling back to a default,
                    // whereas a null Name or Key is stored and still clears its bit.
                    rooms = listOfRoomEntrancesDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rooms",
                        "Rooms",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so all three keys were read; the cast
        // of rooms then holds because reading Rooms either stored a list or threw.
        return if (mask0 == 0xfffffff8.toInt()) {
            FloorEntrancesDto(
                name = name,
                key = key,
                rooms = rooms as List<RoomEntrancesDto>
            )
        } else {
            // Example: {"Name":"A"} leaves mask0 at 0xfffffffe, so bits 1 and 2 tell the synthetic
            // constructor to use the defaults for key and rooms; the trailing null fills the
            // marker parameter.
            val localConstructor: Constructor<FloorEntrancesDto> = this.constructorRef ?: FloorEntrancesDto::class.java.getDeclaredConstructor(
                String::class.java,
                PlaceKey::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            localConstructor.newInstance(
                name,
                key,
                rooms,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FloorEntrancesDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.key)
        writer.name("Rooms")
        listOfRoomEntrancesDtoAdapter.toJson(writer, value_.rooms)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FloorEntrancesDto").append(')')
    }
}
