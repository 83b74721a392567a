/*
 * Converts LanreDexCameraDto to and from a JSON object with the required keys Serial, Label and
 * LowBattery. fromJson gathers values into nullable locals while it scans the keys. It then calls
 * the constructor directly, with no mask or reflective constructor, because the class declares no
 * defaults. toJson writes the three keys in the same order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LanreDexCameraDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanreDexCameraDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Serial", "Label", "LowBattery")

    /**
     * Serial and Label both use this adapter, since each needs a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serial")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "lowBattery"
        )

    override fun fromJson(reader: JsonReader): LanreDexCameraDto {
        var serial: String? = null
        var label: String? = null
        var lowBattery: Boolean? = null
        reader.beginObject()
        // Unknown keys (-1) are skipped with their values, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws unexpectedNull at once, naming both the Kotlin
                    // property and the JSON key; the same holds for Label and LowBattery.
                    serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serial",
                        "Serial",
                        reader
                    )
                }

                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "Label",
                        reader
                    )
                }

                2 -> lowBattery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lowBattery",
                    "LowBattery",
                    reader
                )
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, so missingProperty is
        // thrown; for example, {"Serial":"x","Label":"y"} fails on lowBattery.
        return LanreDexCameraDto(
            serial = serial ?: throw Util.missingProperty("serial", "Serial", reader),
            label = label ?: throw Util.missingProperty("label", "Label", reader),
            lowBattery = lowBattery ?: throw Util.missingProperty(
                "lowBattery",
                "LowBattery",
                reader
            )
        )
    }

    /**
     * A null value is rejected outright, and every key is written each time.
     */
    override fun toJson(writer: JsonWriter, value_: LanreDexCameraDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.name("Label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("LowBattery")
        booleanAdapter.toJson(writer, value_.lowBattery)
        writer.endObject()
    }

    /**
     * 41 is the length of "GeneratedJsonAdapter(LanreDexCameraDto)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LanreDexCameraDto").append(')')
    }
}
