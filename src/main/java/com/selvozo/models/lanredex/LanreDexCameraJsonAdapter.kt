/*
 * Converts LanreDexCamera to and from a JSON object with the keys "Serial", "Label" and
 * "LowBattery", all three required. fromJson collects each value into a nullable local, skips
 * unknown keys together with their values, and builds the camera only after the object closes.
 * toJson writes the three keys in that same order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class LanreDexCameraJsonAdapter(moshi: Moshi) : JsonAdapter<LanreDexCamera>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Serial", "Label", "LowBattery")

    /**
     * Serves both Serial and Label, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serial")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "lowBattery")

    override fun toString(): String = "GeneratedJsonAdapter(LanreDexCamera)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LanreDexCamera {
        var serial: String? = null
        var label: String? = null
        var lowBattery: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which differs from a
                // missing key, reported after the loop by missingProperty.
                0 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "Serial", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "Label", reader)
                2 -> lowBattery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowBattery", "LowBattery", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No parameter has a default, so any key absent from the object throws instead of
        // producing a partly filled camera.
        return LanreDexCamera(
            serial = serial ?: throw Util.missingProperty("serial", "Serial", reader),
            label = label ?: throw Util.missingProperty("label", "Label", reader),
            lowBattery = lowBattery ?: throw Util.missingProperty("lowBattery", "LowBattery", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LanreDexCamera?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Serial")
        stringAdapter.toJson(writer, value.serial)
        writer.name("Label")
        stringAdapter.toJson(writer, value.label)
        writer.name("LowBattery")
        booleanAdapter.toJson(writer, value.lowBattery)
        writer.endObject()
    }
}
