package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nd.m_2
import nd.o_2
import od.b_2

internal class TemperatureAveragesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureAveragesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Averages")
    private val averagesAdapter: JsonAdapter<List<TemperatureAverageDto>> =
        moshi.adapter(o_2.d(List::class.java, TemperatureAverageDto::class.java), emptySet(), "averages")

    override fun fromJson(reader: JsonReader): TemperatureAveragesDto {
        var averages: List<TemperatureAverageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here; an empty array is accepted.
                    averages = averagesAdapter.fromJson(reader) ?: throw b_2.l("averages", "Averages", reader)
                }
            }
        }
        reader.endObject()
        // If Averages never appeared, this throws instead of building the object.
        return TemperatureAveragesDto(averages ?: throw b_2.g("averages", "Averages", reader))
    }

    override fun toJson(writer: m_2, value_: TemperatureAveragesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.r("Averages")
        averagesAdapter.toJson(writer, value_.averages)
        writer.m()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TemperatureAveragesDto" + ')'
    }
}
