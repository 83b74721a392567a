/*
 * Reads and writes TemperatureAveragesDto as a JSON object with a single Averages array. Each
 * element is handed to the TemperatureAverageDto adapter that Moshi supplies for the list type.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TemperatureAveragesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureAveragesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Averages")
    /**
     * Built from a parameterized List type, so Moshi resolves a list adapter whose elements go
     * through the TemperatureAverageDto adapter.
     */
    private val averagesAdapter: JsonAdapter<List<TemperatureAverageDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureAverageDto::class.java), emptySet(), "averages")

    override fun fromJson(reader: JsonReader): TemperatureAveragesDto {
        var averages: List<TemperatureAverageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null Averages value throws, while an empty array is accepted and yields an
                    // empty list.
                    averages = averagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averages", "Averages", reader)
                }
            }
        }
        reader.endObject()
        // A missing Averages key throws only after the whole object has been consumed.
        return TemperatureAveragesDto(averages ?: throw Util.missingProperty("averages", "Averages", reader))
    }

    /**
     * Writes exactly one key; a null wrapper throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TemperatureAveragesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Averages")
        averagesAdapter.toJson(writer, value_.averages)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TemperatureAveragesDto" + ')'
    }
}
