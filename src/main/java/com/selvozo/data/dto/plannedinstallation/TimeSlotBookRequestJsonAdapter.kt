/*
 * Converts TimeSlotBookRequest to and from JSON with Moshi. The JSON keys are the Kotlin property
 * names unchanged. fromJson collects values in any order and checks for the three required strings
 * only after the object closes. It then calls the constructor directly, since there are no
 * defaults to fill in. toJson writes the five keys in declaration order.
 */
package com.selvozo.data.dto.plannedinstallation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotBookRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlotBookRequest>() {

    /**
     * Indexes 0 to 4 returned by selectName match the branches in fromJson, so the order here must
     * stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerTokenField", "startField",
        "endField", "promBandField", "promTypeField")

    /**
     * One shared adapter reads both offerTokenField and promBandField, which accept JSON null or
     * an absent key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "offerTokenField")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "startField")

    override fun toString(): String = "GeneratedJsonAdapter(TimeSlotBookRequest)"

    override fun fromJson(reader: JsonReader): TimeSlotBookRequest {
        var offerTokenField: String? = null
        var startField: String? = null
        var endField: String? = null
        var promBandField: String? = null
        var promTypeField: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }


                0 -> {
                    offerTokenField = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    startField = stringAdapter.fromJson(reader)
                    if (startField == null) {
                        // An explicit JSON null for a required field fails here, naming the field.
                        // This is a different error from the missing-key check below.
                        throw Util.unexpectedNull("startField", "startField", reader)
                    }
                }

                2 -> {
                    endField = stringAdapter.fromJson(reader)
                    if (endField == null) {
                        throw Util.unexpectedNull("endField", "endField", reader)
                    }
                }

                3 -> {
                    promBandField = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    promTypeField =
                        stringAdapter.fromJson(reader)
                    if (promTypeField == null) {
                        throw Util.unexpectedNull("promTypeField", "promTypeField", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, because an explicit null would already have
        // thrown. When several fields are missing, startField is reported first, then endField,
        // then promTypeField.
        if (startField == null) {
            throw Util.missingProperty("startField", "startField", reader)
        }
        if (endField == null) {
            throw Util.missingProperty("endField", "endField", reader)
        }
        if (promTypeField == null) {
            throw Util.missingProperty("promTypeField", "promTypeField", reader)
        }
        return TimeSlotBookRequest(
            offerTokenField = offerTokenField,
            startField = startField,
            endField = endField,
            promBandField = promBandField,
            promTypeField = promTypeField
        )
    }


    override fun toJson(writer: JsonWriter, value: TimeSlotBookRequest?) {
        // Writing a null request throws, so nullable use needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("offerTokenField")
            nullableStringAdapter.toJson(writer, value.offerTokenField)
            writer.name("startField")
            stringAdapter.toJson(writer, value.startField)
            writer.name("endField")
            stringAdapter.toJson(writer, value.endField)
            writer.name("promBandField")
            nullableStringAdapter.toJson(writer, value.promBandField)
            writer.name("promTypeField")
            stringAdapter.toJson(writer, value.promTypeField)
            writer.endObject()
        }
    }
}
