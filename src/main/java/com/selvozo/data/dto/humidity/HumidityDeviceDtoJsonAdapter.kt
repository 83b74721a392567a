/*
 * Converts HumidityDeviceDto to and from a JSON object with the keys Id, Label, SerialNo,
 * Humidity, DeviceId, Type and LowBattery. fromJson reads the keys in any order into locals and
 * clears one bit of mask0 for each key it sees. It then builds the DTO with the primary
 * constructor when all seven keys appeared. Otherwise it uses a reflected Kotlin default-argument
 * constructor, cached in constructorRef, so that absent keys take the class defaults.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HumidityDeviceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HumidityDeviceDto>() {
    /**
     * The position of each key here is the number selectName returns, which is what the when
     * branches in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Label", "SerialNo", "Humidity", "DeviceId", "Type",
            "LowBattery")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is non-null, so an explicit JSON null for LowBattery throws instead of being
     * stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lowBattery")

    @Volatile
    private var constructorRef: Constructor<HumidityDeviceDto>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HumidityDeviceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HumidityDeviceDto {
        // All bits start set, and a bit that stays set tells the default-argument constructor to
        // use the declared default for that parameter position.
        var mask0 = -1
        var id: String? = null
        var label: String? = null
        var serialNo: String? = null
        var humidity: String? = null
        var deviceId: String? = null
        var type: String? = null
        // This starts as false rather than null because the reflective call passes it to a
        // primitive boolean parameter, which cannot take null; the constructor discards it when
        // bit 6 is still set.
        var lowBattery: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when Id was JSON null, so an explicit null replaces
                    // the default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    serialNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    humidity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    lowBattery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowBattery", "LowBattery", reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == -128) {
            // This path is reached only when bits 0 to 6 were all cleared (-1 with 127 masked off
            // is -128), which means lowBattery holds a real value.
            return HumidityDeviceDto(
                id = id,
                label = label,
                serialNo = serialNo,
                humidity = humidity,
                deviceId = deviceId,
                type = type,
                lowBattery = lowBattery!!,
            )
        } else {
            // For example, a payload without LowBattery leaves mask0 at -64 with bit 6 set, so
            // this constructor takes the default for lowBattery; mask0 and a null marker fill its
            // last two parameters.
            val localConstructor: Constructor<HumidityDeviceDto> = this.constructorRef ?:
                    HumidityDeviceDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                label,
                serialNo,
                humidity,
                deviceId,
                type,
                lowBattery,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HumidityDeviceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the writer, and its serializeNulls setting decides whether
        // they appear in the output.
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
