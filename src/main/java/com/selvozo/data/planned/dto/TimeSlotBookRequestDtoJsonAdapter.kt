/*
 * Reads and writes TimeSlotBookRequestDto as a JSON object with five string fields through Moshi.
 * The options table fixes an index for each name, and the when branches in fromJson depend on that
 * order. Two delegate adapters from the same Moshi instance parse the values: the nullable one for
 * the three optional fields, and the non-null one for startField and endField. toJson writes the
 * same five names in the same order, so its output read back through fromJson restores the same
 * field values.
 */
package com.selvozo.data.planned.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TimeSlotBookRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimeSlotBookRequestDto>() {
    /**
     * The indexes follow this order, from 0 for offerTokenField to 4 for promTypeField, and they
     * must match the when branches in fromJson; reordering the names without the branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offerTokenField", "startField", "endField", "promBandField", "promTypeField")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "offerTokenField"
    )
    /**
     * A JSON null for startField or endField still comes back as null here, and the elvis checks
     * in fromJson turn it into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "startField"
    )

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(TimeSlotBookRequestDto)") }

    override fun fromJson(reader: JsonReader): TimeSlotBookRequestDto {
        reader.beginObject()
        // All five start as null, so a required field that is still null after the loop means its
        // key never appeared.
        var offerTokenField: String? = null
        var startField: String? = null
        var endField: String? = null
        var promBandField: String? = null
        var promTypeField: String? = null
        // A repeated key is read again, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> offerTokenField = nullableStringAdapter.fromJson(reader)
                // A key that is present with a JSON null fails here through unexpectedNull, while
                // a key that is absent fails after the loop through missingProperty.
                1 -> startField = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startField",
                        "startField", reader)

                2 -> endField = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endField",
                        "endField", reader)

                3 -> promBandField = nullableStringAdapter.fromJson(reader)
                4 -> promTypeField = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"startField":"a","endField":"b","x":1} skips x and yields start a, end b and
        // the three optional fields null; leaving out endField throws missingProperty instead.
        return TimeSlotBookRequestDto(
            offerTokenField = offerTokenField,
            startField = startField ?: throw Util.missingProperty("startField",
                "startField", reader),
            endField = endField ?: throw Util.missingProperty("endField",
                "endField", reader),
            promBandField = promBandField, promTypeField = promTypeField
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeSlotBookRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written on each call; for optional fields that are null, the writer's
        // serializeNulls setting decides whether the name and its null appear.
        writer.name("offerTokenField")
        nullableStringAdapter.toJson(writer, value_.offerTokenField)
        writer.name("startField")
        stringAdapter.toJson(writer, value_.startField)
        writer.name("endField")
        stringAdapter.toJson(writer, value_.endField)
        writer.name("promBandField")
        nullableStringAdapter.toJson(writer, value_.promBandField)
        writer.name("promTypeField")
        nullableStringAdapter.toJson(writer, value_.promTypeField)
        writer.endObject()
    }
}
