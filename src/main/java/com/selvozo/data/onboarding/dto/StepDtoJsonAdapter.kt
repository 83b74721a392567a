/*
 * Reads and writes a StepDto whose Kotlin property stepId travels under the JSON key id. The value
 * itself is handled by the StepId adapter obtained from the given Moshi.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class StepDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StepDto>() {
    /**
     * Only the wire name id is matched, so a key spelled stepId counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stepIdAdapter: JsonAdapter<StepId> = moshi.adapter(
        StepId::class.java,
        emptySet(),
        "stepId"
    )

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("StepDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StepDto {
        var value0: StepId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property and the JSON key, as stepId and id.
                0 -> value0 = stepIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepId", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepDto(
            stepId = value0 ?: throw Util.missingProperty("stepId", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stepIdAdapter.toJson(writer, value_.stepId)
        writer.endObject()
    }
}
