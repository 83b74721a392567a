/*
 * Converts AutomationRestrictionsDto to and from a JSON object holding the single key maxRules,
 * which must be present and not null.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutomationRestrictionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutomationRestrictionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maxRules")

    /**
     * Int::class.java resolves to the primitive int class here, so Moshi's built-in int adapter
     * reads the value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxRules")

    /**
     * Capacity 47 equals 21 prefix characters, 25 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("AutomationRestrictionsDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AutomationRestrictionsDto {
        var maxRules: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated maxRules keys leave the last value, and other keys are skipped along with
            // their values.
            when (reader.selectName(options)) {
                0 -> {
                    maxRules = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxRules", "maxRules", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With an empty object, maxRules is still null here and a missing-property error is
        // thrown.
        return AutomationRestrictionsDto(
            maxRules = maxRules ?: throw Util.missingProperty("maxRules", "maxRules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutomationRestrictionsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxRules")
        // maxRules is always written, as a JSON number.
        intAdapter.toJson(writer, value_.maxRules)
        writer.endObject()
    }
}
