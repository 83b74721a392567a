/*
 * Converts between PropertyHumidityAverageDto and a JSON object whose only recognised key is
 * AverageHumidity, decoding the number through a Moshi adapter for nullable Double. fromJson reads
 * the object in one pass, keeps the AverageHumidity value and skips every other key, and toJson
 * writes that single key back.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyHumidityAverageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyHumidityAverageDto>() {
    private val options = JsonReader.Options.of("AverageHumidity")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "humidity")

    override fun fromJson(reader: JsonReader): PropertyHumidityAverageDto {
        var humidity: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key and a JSON null both leave humidity null, and if the key repeats,
                // the last value wins.
                0 -> humidity = nullableDoubleAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 without consuming a name it does not recognise, so the
                    // name must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PropertyHumidityAverageDto(
            humidity = humidity
        )
    }

    override fun toJson(writer: JsonWriter, value: PropertyHumidityAverageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AverageHumidity")
        // A null humidity reaches the writer as a JSON null, and the writer's serializeNulls
        // setting decides whether the key stays in the output.
        nullableDoubleAdapter.toJson(writer, value.humidity)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(PropertyHumidityAverageDto)")
    }
}
