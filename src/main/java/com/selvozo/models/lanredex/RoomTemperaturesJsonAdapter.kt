/*
 * Reads and writes RoomTemperatures as a JSON object keyed Name, Id, Key, Floorkey, Index,
 * Components and AverageTemperature. fromJson reads values in any order and ignores unknown keys.
 * It records in mask0 which of the five defaulted parameters appeared, then builds the object
 * through the primary constructor when all five did, or otherwise through a cached reflective
 * defaults constructor. Index and AverageTemperature have no defaults and must be present on both
 * paths. toJson writes all seven keys in a fixed order through the same shared adapters.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("Unused")
internal class RoomTemperaturesJsonAdapter(moshi: Moshi) : JsonAdapter<RoomTemperatures>() {

    /**
     * selectName returns positions in this list, matching when branches 0 to 6; Floorkey has a
     * lowercase k here, unlike the floorKey key read by RoomEntrancesJsonAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Name",
        "Id",
        "Key",
        "Floorkey",
        "Index",
        "Components",
        "AverageTemperature"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val placeKeyAdapter: JsonAdapter<PlaceKey> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "key")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "floorKey")

    /**
     * Shared by Index and AverageTemperature, both plain ints.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

    private val listOfTemperatureDeviceAdapter: JsonAdapter<List<TemperatureDevice>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TemperatureDevice::class.java),
        emptySet(),
        "components"
    )

    /**
     * Looked up once by the first call that takes the defaults path and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<RoomTemperatures>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RoomTemperatures {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var name: String? = null
        var roomId: String? = null
        var key: PlaceKey? = null
        var floorKey: PlaceKey? = null
        var index: Int? = null
        var components: List<TemperatureDevice>? = null
        var averageTemperature: Int? = null
        while (reader.hasNext()) {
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
                    key = placeKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key", "Key", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit JSON null still clears bit 8, so floorKey stays null and does
                    // not fall back to PlaceKey.UNKNOWN.
                    floorKey = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Index clears no bit because it has no default; if it is absent,
                    // missingProperty reports it after the loop.
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "index", "Index", reader
                    )
                }
                5 -> {
                    components = listOfTemperatureDeviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "components", "Components", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    averageTemperature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "averageTemperature", "AverageTemperature", reader
                    )
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffffd0.toInt()) {
            // key and components can be cast directly because their bits are cleared only after
            // non-null values were assigned, while index and averageTemperature are checked for
            // absence here.
            RoomTemperatures(
                name = name,
                roomId = roomId,
                key = key as PlaceKey,
                floorKey = floorKey,
                index = index ?: throw Util.missingProperty("index", "Index", reader),
                components = components as List<TemperatureDevice>,
                averageTemperature = averageTemperature ?: throw Util.missingProperty(
                    "averageTemperature", "AverageTemperature", reader
                )
            )
        } else {
            // Some defaulted parameters are missing, so the synthetic defaults constructor is used
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The argument types follow the declared constructor, then one int for mask0 and
                // the marker type that selects this synthetic constructor.
                localConstructor = RoomTemperatures::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    PlaceKey::class.java,
                    PlaceKey::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Parameters whose bits are still set in mask0 receive their declared defaults, so
            // null locals passed for them are replaced.
            localConstructor!!.newInstance(
                name,
                roomId,
                key,
                floorKey,
                index ?: throw Util.missingProperty("index", "Index", reader),
                components,
                averageTemperature
                    ?: throw Util.missingProperty(
                        "averageTemperature",
                        "AverageTemperature",
                        reader
                    ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomTemperatures?) {
        // Null values are rejected, so callers must wrap this adapter with nullSafe() to write
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value.key)
        writer.name("Floorkey")
        nullablePlaceKeyAdapter.toJson(writer, value.floorKey)
        writer.name("Index")
        intAdapter.toJson(writer, value.index)
        writer.name("Components")
        listOfTemperatureDeviceAdapter.toJson(writer, value.components)
        writer.name("AverageTemperature")
        intAdapter.toJson(writer, value.averageTemperature)
        writer.endObject()
    }

    /**
     * The capacity 38 equals 21 characters of GeneratedJsonAdapter(, 16 of RoomTemperatures and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RoomTemperatures").append(')')
    }
}
