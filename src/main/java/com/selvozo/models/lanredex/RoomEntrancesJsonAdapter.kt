/*
 * Reads and writes RoomEntrances as a JSON object keyed Name, Key, floorKey, Index and Devices,
 * using value adapters obtained from the Moshi instance at construction. fromJson reads fields in
 * any order and ignores unknown keys. It records in a bitmask which defaulted parameters appeared,
 * then calls either the primary constructor or a reflective defaults constructor cached in
 * constructorRef. toJson writes the five keys in a fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomEntrancesJsonAdapter(moshi: Moshi) : JsonAdapter<RoomEntrances>() {

    /**
     * selectName below returns positions in this list, so reordering it means renumbering the when
     * branches; matching is exact, so floorKey must keep its lowercase first letter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "floorKey", "Index", "Devices")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val placeKeyAdapter: JsonAdapter<PlaceKey> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "key")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "floorKey")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

    /**
     * Types.newParameterizedType carries the EntranceDevice element type to Moshi despite generic
     * erasure.
     */
    private val listOfEntranceDeviceAdapter: JsonAdapter<List<EntranceDevice>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EntranceDevice::class.java),
        emptySet(),
        "devices"
    )

    @Volatile
    private var constructorRef: Constructor<RoomEntrances>? = null

    override fun fromJson(reader: JsonReader): RoomEntrances {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var name: String? = null
        var key: PlaceKey? = null
        var floorKey: PlaceKey? = null
        var index: Int? = 0
        var devices: List<EntranceDevice>? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values, so extra JSON keys
            // are ignored.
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
                    // A JSON null for Key throws here; Key clears no mask bit, and an absent Key
                    // is reported after the loop instead.
                    key = placeKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key", "Key", reader
                    )
                }
                2 -> {
                    floorKey = nullablePlaceKeyAdapter.fromJson(reader)
                }
                3 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "index", "Index", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    devices = listOfEntranceDeviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "devices", "Devices", reader
                    )
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffffe6.toInt()) {
            RoomEntrances(
                name = name,
                key = key ?: throw Util.missingProperty("key", "Key", reader),
                floorKey = floorKey,
                index = index as Int,
                devices = devices as List<EntranceDevice>
            )
        } else {
            // Some defaulted parameters are missing, so the synthetic defaults constructor is used
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter types follow the declared constructor, then one int for the mask
                // and the marker type that selects this synthetic constructor.
                localConstructor = RoomEntrances::class.java.getDeclaredConstructor(
                    String::class.java,
                    PlaceKey::class.java,
                    PlaceKey::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // mask0 is passed through so that parameters whose bits are still set receive their
            // declared defaults instead of the values in these locals.
            localConstructor!!.newInstance(
                name,
                key ?: throw Util.missingProperty("key", "Key", reader),
                floorKey,
                index,
                devices,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomEntrances?) {
        // Null is rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value.key)
        writer.name("floorKey")
        nullablePlaceKeyAdapter.toJson(writer, value.floorKey)
        writer.name("Index")
        intAdapter.toJson(writer, value.index)
        writer.name("Devices")
        listOfEntranceDeviceAdapter.toJson(writer, value.devices)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length: 21 characters for GeneratedJsonAdapter(, 13 for
     * RoomEntrances and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RoomEntrances").append(')')
    }
}
