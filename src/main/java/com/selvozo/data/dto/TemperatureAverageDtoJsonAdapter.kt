/*
 * Converts TemperatureAverageDto to and from JSON with one delegate adapter per property type,
 * resolved from Moshi when the adapter is built. Reading walks the object once and records in a
 * bit mask which defaulted fields arrived. If Key, SectionKey and Id all arrived, the constructor
 * is called directly. Otherwise a reflected defaults constructor, looked up on first need and then
 * cached, supplies the missing values. Writing emits all six keys in a fixed order.
 */
package com.selvozo.data.dto

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class TemperatureAverageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureAverageDto>() {
    /**
     * Positions here are the indices selectName returns, so this order must match the when
     * branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("Name", "Key", "Index", "SectionKey", "AverageTemperature", "Id"))
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by Key and SectionKey, since both hold PlaceKey values.
     */
    private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter(PlaceKey::class.java, emptySet(), "placeKey")
    private val placeIndexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "placeIndex")
    private val temperatureAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "temperature")
    private val roomIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "roomId")

    /**
     * Volatile so a constructor stored by one thread is seen by the others; two threads may each
     * look it up before either stores it.
     */
    @Volatile
    private var constructorCache: Constructor<TemperatureAverageDto>? = null

    override fun fromJson(reader: JsonReader): TemperatureAverageDto {
        var name: String? = null
        var roomId: String? = null
        var placeKey: PlaceKey? = null
        var placeIndex: Int? = null
        var sectionKey: PlaceKey? = null
        var temperature: Double? = null
        // A set bit marks a parameter that keeps its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the option list are dropped along with their values instead of
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws here; a repeated key
                    // simply overwrites the earlier value.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                }
                1 -> {
                    // A present but null Key throws instead of falling back to PlaceKey.UNKNOWN;
                    // only an absent key gets the default.
                    placeKey = placeKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeKey", "Key", reader)
                    mask = mask and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    placeIndex = placeIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeIndex", "Index", reader)
                }
                3 -> {
                    sectionKey = placeKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionKey", "SectionKey", reader)
                    mask = mask and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    temperature = temperatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature", "AverageTemperature", reader)
                }
                5 -> {
                    // Id accepts null, and an explicit null still clears bit 5, which gives the
                    // same null the default would.
                    roomId = roomIdAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111011111.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0, 2 and 4 are never cleared, so equality means Key, SectionKey and Id all arrived.
        // For example, JSON with no Id leaves the mask at -11 rather than -43, so it takes the
        // reflected path, where the still-set bit 5 makes the constructor use the null default.
        return if (mask == 0b11111111111111111111111111010101.toInt()) {
            // The casts cannot fail here because the mask proves both keys were assigned; required
            // fields still throw missingProperty when absent.
            TemperatureAverageDto(
                name = name ?: throw Util.missingProperty("name", "Name", reader),
                placeKey = placeKey as PlaceKey,
                placeIndex = placeIndex ?: throw Util.missingProperty("placeIndex", "Index", reader),
                sectionKey = sectionKey as PlaceKey,
                temperature = temperature
                    ?: throw Util.missingProperty("temperature", "AverageTemperature", reader),
                roomId = roomId
            )
        } else {
            (constructorCache
                ?: TemperatureAverageDto::class.java.getDeclaredConstructor(
                    String::class.java, PlaceKey::class.java, Int::class.javaPrimitiveType, PlaceKey::class.java, Double::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it })
                .newInstance(
                    name ?: throw Util.missingProperty("name", "Name", reader),
                    placeKey, placeIndex ?: throw Util.missingProperty("placeIndex", "Index", reader), sectionKey,
                    temperature ?: throw Util.missingProperty("temperature", "AverageTemperature", reader),
                    roomId, mask, null
                )
        }
    }

    /**
     * A null value throws rather than writing JSON null; the Id name is written even when roomId
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: TemperatureAverageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("Key")
        placeKeyAdapter.toJson(writer, value_.placeKey)
        writer.name("Index")
        placeIndexAdapter.toJson(writer, value_.placeIndex)
        writer.name("SectionKey")
        placeKeyAdapter.toJson(writer, value_.sectionKey)
        writer.name("AverageTemperature")
        temperatureAdapter.toJson(writer, value_.temperature)
        writer.name("Id")
        roomIdAdapter.toJson(writer, value_.roomId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TemperatureAverageDto" + ')'
    }
}
