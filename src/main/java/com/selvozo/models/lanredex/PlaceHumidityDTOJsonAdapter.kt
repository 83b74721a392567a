/*
 * Converts PlaceHumidityDTO to and from a JSON object with Moshi, reusing one adapter per value
 * type: strings, PlaceKey, primitive int and a list of HumidityDeviceDTO. fromJson collects each
 * recognised key into a nullable local. After endObject it fills absent values from defaults and
 * fails when Index is missing. toJson writes the six keys in a fixed order and hands the
 * Components array to the list adapter, which encodes each device element.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceHumidityDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceHumidityDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Name",
        "Key",
        "Index",
        "Components",
        "SectionKey",
        "AverageHumidity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter(PlaceKey::class.java,
        emptySet(), "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "index")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds an adapter for
     * List<HumidityDeviceDTO> rather than for a raw List.
     */
    private val listOfHumidityDeviceDTOAdapter: JsonAdapter<List<HumidityDeviceDTO>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        HumidityDeviceDTO::class.java),
        emptySet(), "components")

    override fun toString(): String = "GeneratedJsonAdapter(PlaceHumidityDTO)"

    override fun fromJson(reader: JsonReader): PlaceHumidityDTO {
        var name: String? = null
        // Every local starts as null, so the code after the loop can tell an absent key from one
        // that was present. For example, {"Index":3} yields key UNKNOWN, empty components and
        // index 3.
        var key: PlaceKey? = null
        var index: Int? = null
        var components: List<HumidityDeviceDTO>? = null
        var sectionKey: PlaceKey? = null
        var averageHumidity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit null for Key, Components or SectionKey throws here, even though
                // leaving the key out would fall back to a default. Index throws both on null and
                // on absence.
                1 -> key = placeKeyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "Key", reader)
                2 -> index = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("index", "Index", reader)
                3 -> components = listOfHumidityDeviceDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("components", "Components", reader)
                4 -> sectionKey = placeKeyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sectionKey", "SectionKey", reader)
                5 -> averageHumidity = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent properties fall back to the constructor defaults; only the index is required
        return PlaceHumidityDTO(
            name = name,
            key = key ?: PlaceKey.UNKNOWN,
            index = index ?: throw Util.missingProperty("index", "Index", reader),
            components = components ?: emptyList(),
            sectionKey = sectionKey ?: PlaceKey.UNKNOWN,
            averageHumidity = averageHumidity)
    }

    /**
     * Key and SectionKey both go through the same placeKeyAdapter, so their JSON form always
     * agrees, and Index is written through the primitive int adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PlaceHumidityDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value_.key)
        writer.name("Index")
        intAdapter.toJson(writer, value_.index)
        writer.name("Components")
        listOfHumidityDeviceDTOAdapter.toJson(writer, value_.components)
        writer.name("SectionKey")
        placeKeyAdapter.toJson(writer, value_.sectionKey)
        writer.name("AverageHumidity")
        nullableStringAdapter.toJson(writer, value_.averageHumidity)
        writer.endObject()
    }
}
