/*
 * Reads and writes HumidityAveragesDto as a JSON object with one key, Averages, that holds a list.
 * The list goes through an adapter that Moshi builds from the parameterized List type, and that
 * adapter reads each element through the HumidityAverageDto adapter.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class HumidityAveragesDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<HumidityAveragesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Averages")

    private val nullableListOfHumidityAverageDtoAdapter: JsonAdapter<List<HumidityAverageDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HumidityAverageDto::class.java),
                    emptySet(), "averages")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("HumidityAveragesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HumidityAveragesDto {
        var averages: List<HumidityAverageDto>? = null
        // Unknown keys are skipped, so extra fields in the response do not fail parsing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null Averages leaves averages null.
                0 -> averages = nullableListOfHumidityAverageDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is called directly with no mask because the class declares no defaults.
        return HumidityAveragesDto(
                averages = averages
        )
    }

    override fun toJson(writer: JsonWriter, value_: HumidityAveragesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Averages")
        nullableListOfHumidityAverageDtoAdapter.toJson(writer, value_.averages)
        writer.endObject()
    }
}
