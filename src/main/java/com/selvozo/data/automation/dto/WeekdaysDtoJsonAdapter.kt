/*
 * Converts WeekdaysDto to and from a JSON object with seven boolean keys, monday to sunday. All
 * seven days go through one shared boolean adapter. Reading keeps each day in a nullable local, so
 * a day that never appeared is still null after the loop and fails with missingProperty. A day
 * given as JSON null fails earlier, with unexpectedNull. Writing emits all seven keys in a fixed
 * order.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeekdaysDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeekdaysDto>() {
    /**
     * The index selectName returns, 0 for monday up to 6 for sunday, picks the branch in fromJson,
     * so this order and those branches must change together.
     */
    private val options: Options =
        Options.of(
            "monday",
            "tuesday",
            "wednesday",
            "thursday",
            "friday",
            "saturday",
            "sunday",
        )

    /**
     * One adapter serves all seven days. "monday" is only the name passed at lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "monday",
        )

    override fun fromJson(reader: JsonReader): WeekdaysDto {
        // A nullable Boolean tracks three states: not seen, true and false. A missing day
        // therefore cannot quietly turn into false.
        var monday: Boolean? = null
        var tuesday: Boolean? = null
        var wednesday: Boolean? = null
        var thursday: Boolean? = null
        var friday: Boolean? = null
        var saturday: Boolean? = null
        var sunday: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields from the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    // Every branch below follows the same pattern.
                    monday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("monday", "monday", reader)
                }
                1 -> {
                    tuesday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tuesday", "tuesday", reader)
                }
                2 -> {
                    wednesday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("wednesday", "wednesday", reader)
                }
                3 -> {
                    thursday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("thursday", "thursday", reader)
                }
                4 -> {
                    friday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("friday", "friday", reader)
                }
                5 -> {
                    saturday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("saturday", "saturday", reader)
                }
                6 -> {
                    sunday =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sunday", "sunday", reader)
                }
            }
        }

        reader.endObject()

        // Arguments are evaluated from top to bottom, so the first missing day in Monday-to-Sunday
        // order is the one reported. For example, an object lacking wednesday and sunday fails
        // naming wednesday.
        return WeekdaysDto(
            monday = monday ?: throw Util.missingProperty("monday", "monday", reader),
            tuesday = tuesday ?: throw Util.missingProperty("tuesday", "tuesday", reader),
            wednesday = wednesday ?: throw Util.missingProperty("wednesday", "wednesday", reader),
            thursday = thursday ?: throw Util.missingProperty("thursday", "thursday", reader),
            friday = friday ?: throw Util.missingProperty("friday", "friday", reader),
            saturday = saturday ?: throw Util.missingProperty("saturday", "saturday", reader),
            sunday = sunday ?: throw Util.missingProperty("sunday", "sunday", reader),
        )
    }

    /**
     * Always writes all seven keys, even for false values, so the output passes the strict
     * required checks in fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: WeekdaysDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("monday")
        booleanAdapter.toJson(writer, value_.monday)

        writer.name("tuesday")
        booleanAdapter.toJson(writer, value_.tuesday)

        writer.name("wednesday")
        booleanAdapter.toJson(writer, value_.wednesday)

        writer.name("thursday")
        booleanAdapter.toJson(writer, value_.thursday)

        writer.name("friday")
        booleanAdapter.toJson(writer, value_.friday)

        writer.name("saturday")
        booleanAdapter.toJson(writer, value_.saturday)

        writer.name("sunday")
        booleanAdapter.toJson(writer, value_.sunday)

        writer.endObject()
    }

    /**
     * A capacity of 33 is exactly the length of GeneratedJsonAdapter(WeekdaysDto).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WeekdaysDto")
        append(')')
    }
}
