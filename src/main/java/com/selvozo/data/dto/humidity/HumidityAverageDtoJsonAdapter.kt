package com.selvozo.data.dto.humidity

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes HumidityAverageDto as a JSON object keyed Name, Key, Index, SectionKey and
 * AverageHumidity. Every field accepts JSON null, so no key is required, and unknown keys are
 * skipped. mask0 records whether the two defaulted fields, placeKey and floorKey, were present.
 * When both were present, the primary constructor runs; otherwise a cached mask-taking constructor
 * fills in their defaults. One PlaceKey adapter serves both place fields.
 */
class HumidityAverageDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<HumidityAverageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Key", "Index",
            "SectionKey", "AverageHumidity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
            moshi.adapter(PlaceKey::class.java, emptySet(), "placeKey")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "placeIndex")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "humidity")

    @Volatile
    private var constructorRef: Constructor<HumidityAverageDto>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("HumidityAverageDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HumidityAverageDto {
        var name: String? = null
        var placeKey: PlaceKey? = null
        var placeIndex: Int? = null
        var floorKey: PlaceKey? = null
        var humidity: Double? = null
        // Bit 1 (value 2) stands for placeKey and bit 3 (value 8) for floorKey, matching their
        // constructor positions; a set bit selects the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    placeKey = nullablePlaceKeyAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // gives a null placeKey rather than the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> placeIndex = nullableIntAdapter.fromJson(reader)
                3 -> {
                    floorKey = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> humidity = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, meaning both keys appeared. Example: with
        // only Key present, mask0 is 0xfffffffd, so the else branch runs and floorKey takes its
        // default.
        if (mask0 == 0xfffffff5.toInt()) {
            return HumidityAverageDto(
                    name = name,
            placeKey = placeKey,
            placeIndex = placeIndex,
            floorKey = floorKey,
            humidity = humidity
            )
        } else {
            // The lookup runs on first need and is stored in the volatile field; if two first
            // calls race, both look up the same constructor and either result works.
            val localConstructor: Constructor<HumidityAverageDto> = this.constructorRef ?:
            HumidityAverageDto::class.java.getDeclaredConstructor(String::class.java,
                    PlaceKey::class.java, Int::class.javaObjectType, PlaceKey::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields absent from the JSON stay null here; for placeKey and floorKey, the mask
            // makes the constructor ignore that null and use the default.
            return localConstructor.newInstance(
            name,
            placeKey,
            placeIndex,
            floorKey,
            humidity,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HumidityAverageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.placeKey)
        writer.name("Index")
        nullableIntAdapter.toJson(writer, value_.placeIndex)
        writer.name("SectionKey")
        nullablePlaceKeyAdapter.toJson(writer, value_.floorKey)
        writer.name("AverageHumidity")
        nullableDoubleAdapter.toJson(writer, value_.humidity)
        writer.endObject()
    }
}
