/*
 * Converts HumidityDeviceDTO to and from a JSON object with Moshi, matching each property to its
 * capitalised key. Reading walks the object once and dispatches each name through a prebuilt
 * options table. It collects the values in locals and builds the DTO only after endObject. Writing
 * emits all seven keys in a fixed order through a shared string adapter and a boolean adapter.
 * Both adapters are created once from the Moshi instance passed in and reused for every call.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HumidityDeviceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HumidityDeviceDTO>() {

    /**
     * The positions in this table are the values selectName returns, so their order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "Label",
        "SerialNo",
        "Humidity",
        "DeviceId",
        "Type",
        "LowBattery")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "lowBattery")

    override fun toString(): String = "GeneratedJsonAdapter(HumidityDeviceDTO)"

    override fun fromJson(reader: JsonReader): HumidityDeviceDTO {
        var id: String? = null
        var label: String? = null
        var serialNo: String? = null
        var humidity: String? = null
        var deviceId: String? = null
        var type: String? = null
        // A missing LowBattery key leaves this at false; only an explicit JSON null for it is
        // rejected below.
        var lowBattery: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options yield -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value, so {"Id":"a","Id":"b"} gives id b.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> serialNo = nullableStringAdapter.fromJson(reader)
                3 -> humidity = nullableStringAdapter.fromJson(reader)
                4 -> deviceId = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> lowBattery = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lowBattery", "LowBattery", reader)
            }
        }
        reader.endObject()
        return HumidityDeviceDTO(
            id = id,
            label = label,
            serialNo = serialNo,
            humidity = humidity,
            deviceId = deviceId,
            type = type,
            lowBattery = lowBattery)
    }

    override fun toJson(writer: JsonWriter, value_: HumidityDeviceDTO?) {
        // Rejects null at the top level instead of writing a JSON null, so callers serialising an
        // optional DTO need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("SerialNo")
        nullableStringAdapter.toJson(writer, value_.serialNo)
        writer.name("Humidity")
        nullableStringAdapter.toJson(writer, value_.humidity)
        writer.name("DeviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("Type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("LowBattery")
        booleanAdapter.toJson(writer, value_.lowBattery)
        writer.endObject()
    }
}
