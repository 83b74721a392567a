/*
 * Reads and writes RoomTemperaturesDto as a JSON object with seven keys, from Name through
 * AverageTemperature. fromJson matches each key by its position in options and decodes the value
 * with one of four shared adapters. It clears a bit in mask0 for each of the five parameters that
 * have defaults, while Index and AverageTemperature are tracked apart from the mask. Once the
 * object closes, Index must have been read, and the mask decides between the primary constructor
 * and a cached defaults constructor that fills in absent parameters. toJson writes all seven keys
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

class RoomTemperaturesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomTemperaturesDto>() {
    /**
     * Branches 0 to 6 below follow this order. Names match exactly, so the key here is "Floorkey",
     * not "floorKey".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Name", "Id", "Key", "Floorkey", "Index", "Components", "AverageTemperature")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> = moshi.adapter(PlaceKey::class.java,
        emptySet(), "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "index")

    private val listOfTemperatureDeviceDtoAdapter: JsonAdapter<List<TemperatureDeviceDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureDeviceDto::class.java), emptySet(),
                    "components")

    /**
     * Unlike the primitive intAdapter used for Index, this boxed adapter yields null for a JSON
     * null, so AverageTemperature may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "averageTemperature")

    @Volatile
    private var constructorRef: Constructor<RoomTemperaturesDto>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(RoomTemperaturesDto)")
    }

    override fun fromJson(reader: JsonReader): RoomTemperaturesDto {
        var name: String? = null
        var roomId: String? = null
        var key: PlaceKey? = null
        var floorKey: PlaceKey? = null
        // Starts as null rather than a number, so an absent Index can be detected and rejected
        // with missingProperty after the loop.
        var index_: Int? = null
        var components: List<TemperatureDeviceDto>? = null
        reader.beginObject()
        // Each bit cleared marks a parameter with a default value that was read
        var mask0 = -1
        // AverageTemperature has no default and no mask bit. If its key is absent it stays null
        // and is passed as null to either constructor.
        var averageTemperature: Int? = null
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
                        roomId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv() 
                    }
                    2 -> {
                        // An explicit JSON null also clears the bit, so "Key": null gives a null
                        // key rather than PlaceKey.UNKNOWN.
                        key = nullablePlaceKeyAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv() 
                    }
                    3 -> {
                        floorKey = nullablePlaceKeyAdapter.fromJson(reader)
                        mask0 = mask0 and 8.inv() 
                    }
                    4 -> {
                        // Index clears no bit because the class gives it no default. Its presence
                        // is checked on both constructor paths below instead.
                        index_ = intAdapter.fromJson(reader)
                        if (index_ == null) {
                            throw Util.unexpectedNull("index", "Index", reader)
                        }
                    }
                    5 -> {
                        components = listOfTemperatureDeviceDtoAdapter.fromJson(reader)
                        if (components == null) {
                            throw Util.unexpectedNull("components", "Components", reader)
                        }
                        mask0 = mask0 and 32.inv() 
                    }
                    6 -> averageTemperature = nullableIntAdapter.fromJson(reader)
                }
        }
        reader.endObject()
        // All tracked parameters were present, so the primary constructor can be used
        if (mask0 == -48) {
            if (index_ == null) {
                throw Util.missingProperty("index", "Index", reader)
            }
            return RoomTemperaturesDto(
                name = name,
                roomId = roomId,
                key = key,
                floorKey = floorKey,
                index = index_,
                components = components as List<TemperatureDeviceDto>,
                averageTemperature = averageTemperature)
        }
        // Otherwise the defaults constructor fills in the missing parameters from the mask
        val constructor: Constructor<RoomTemperaturesDto> = constructorRef
            ?: RoomTemperaturesDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, PlaceKey::class.java,
                    PlaceKey::class.java, Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        if (index_ == null) {
            throw Util.missingProperty("index", "Index", reader)
        }
        // The argument order matches the lookup above: the seven properties, then the mask whose
        // set bits select defaults, then null for the marker.
        return constructor.newInstance(
            name,
            roomId,
            key,
            floorKey,
            index_,
            components,
            averageTemperature,
            mask0,
            null)
    }

    /**
     * Writes every key, including those absent when the object was read, in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: RoomTemperaturesDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.key)
        writer.name("Floorkey")
        nullablePlaceKeyAdapter.toJson(writer, value_.floorKey)
        writer.name("Index")
        intAdapter.toJson(writer, value_.index)
        writer.name("Components")
        listOfTemperatureDeviceDtoAdapter.toJson(writer, value_.components)
        writer.name("AverageTemperature")
        nullableIntAdapter.toJson(writer, value_.averageTemperature)
        writer.endObject()
    }
}
