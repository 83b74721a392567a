/*
 * Converts WhenDto to and from a JSON object with a "time" string and a nested "weekdays" object.
 * The nested object is parsed by the adapter Moshi supplies for WeekdaysDto. Both keys are
 * required, and JSON null is rejected for either one.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhenDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhenDto>() {
    private val options: Options =
        Options.of(
            "time",
            "weekdays",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "time",
        )

    private val weekdaysDtoAdapter: JsonAdapter<WeekdaysDto> =
        moshi.adapter(
            WeekdaysDto::class.java,
            emptySet(),
            "weekdays",
        )

    override fun fromJson(reader: JsonReader): WhenDto {
        // null means not seen yet, so after the loop it marks a missing key.
        var time: String? = null
        var weekdays: WeekdaysDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Any string is accepted. Its time format is not checked here.
                    time =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("time", "time", reader)
                }
                1 -> {
                    // Errors inside the nested object, such as a missing day, come from the
                    // weekdays adapter before this assignment.
                    weekdays =
                        weekdaysDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("weekdays", "weekdays", reader)
                }
            }
        }

        reader.endObject()

        // time is checked first, so an object without either key reports time as missing.
        return WhenDto(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            weekdays = weekdays ?: throw Util.missingProperty("weekdays", "weekdays", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WhenDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("time")
        stringAdapter.toJson(writer, value_.time)

        writer.name("weekdays")
        weekdaysDtoAdapter.toJson(writer, value_.weekdays)

        writer.endObject()
    }

    /**
     * A capacity of 29 is exactly the length of GeneratedJsonAdapter(WhenDto).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WhenDto")
        append(')')
    }
}
