/*
 * Reads and writes RoomEntrancesDto as a JSON object keyed Name, Key, floorKey, Index and Devices.
 * fromJson matches each key against the options table and passes its value to one of the per-type
 * adapters built once in the constructor. For four of the parameters it also clears a bit in mask0
 * when the key is seen. After the object closes, a fully cleared set of those bits goes to the
 * primary constructor, and any other mask goes to a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes the same five keys back in a fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RoomEntrancesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomEntrancesDto>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 depend on this
     * order. Matching is exact, so the lower-case "floorKey" must keep its casing, unlike the
     * capitalised keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Name", "Key", "floorKey", "Index", "Devices"
    )

    /**
     * The last argument is the property name Moshi reports in error messages; this adapter serves
     * only Name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One adapter serves both Key and floorKey.
     */
    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> = moshi.adapter(PlaceKey::class.java,
        emptySet(), "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "index")

    private val listOfEntranceDeviceDtoAdapter: JsonAdapter<List<EntranceDeviceDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EntranceDeviceDto::class.java), emptySet(),
                    "devices")

    @Volatile
    private var constructorRef: Constructor<RoomEntrancesDto>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(RoomEntrancesDto)")
    }

    override fun fromJson(reader: JsonReader): RoomEntrancesDto {
        var name: String? = null
        var key: PlaceKey? = null
        var floorKey: PlaceKey? = null
        var index_: Int? = 0
        var devices: List<EntranceDeviceDto>? = null
        reader.beginObject()
        // Each bit cleared marks a parameter with a default value that was read
        var mask0 = -1
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv() 
                }
                1 -> {
                    key = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv() 
                }
                // floorKey clears no mask bit, so whether it was present never changes which
                // constructor runs.
                2 -> floorKey = nullablePlaceKeyAdapter.fromJson(reader) 
                3 -> {
                    index_ = intAdapter.fromJson(reader)
                    if (index_ == null) {
                        throw Util.unexpectedNull("index", "Index", reader)
                    }
                    mask0 = mask0 and 8.inv() 
                }
                4 -> {
                    devices = listOfEntranceDeviceDtoAdapter.fromJson(reader)
                    if (devices == null) {
                        throw Util.unexpectedNull("devices", "Devices", reader)
                    }
                    mask0 = mask0 and 16.inv() 
                }
                else -> continue@loop
            }
        }
        reader.endObject()
        // All tracked parameters were present, so the primary constructor can be used
        if (mask0 == -28) {
            return RoomEntrancesDto(
                name = name,
                key = key,
                floorKey = floorKey,
                index = index_!!,
                devices = devices as List<EntranceDeviceDto>)
        }
        // Otherwise the defaults constructor fills in the missing parameters from the mask
        val constructor: Constructor<RoomEntrancesDto> = constructorRef
            ?: RoomEntrancesDto::class.java.getDeclaredConstructor(
                String::class.java, PlaceKey::class.java, PlaceKey::class.java,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        // The defaults constructor uses each argument whose bit is cleared and the declared
        // default for each bit still set; the final null fills the marker slot.
        return constructor.newInstance(
            name,
            key,
            floorKey,
            index_,
            devices,
            mask0,
            null)
    }

    /**
     * Writes all five keys every time, whichever of them were present when the object was read.
     */
    override fun toJson(writer: JsonWriter, value_: RoomEntrancesDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.key)
        writer.name("floorKey")
        nullablePlaceKeyAdapter.toJson(writer, value_.floorKey)
        writer.name("Index")
        intAdapter.toJson(writer, value_.index)
        writer.name("Devices")
        listOfEntranceDeviceDtoAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }
}
