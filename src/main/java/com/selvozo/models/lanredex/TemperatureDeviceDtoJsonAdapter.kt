/*
 * Converts TemperatureDeviceDto to and from a JSON object whose keys are capitalised. fromJson
 * matches each key to an index in the options table, reads the value with the adapter for its
 * type, and clears that index's bit in a mask. If every key appeared, the primary constructor is
 * called directly. Otherwise the synthetic default-argument constructor is found by reflection,
 * cached in constructorRef, and given the mask so that Kotlin fills in defaults for the missing
 * fields. toJson writes all nine keys in a fixed order and hands every value, nulls included, to
 * its adapter.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TemperatureDeviceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemperatureDeviceDto>() {

    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson switches on, so reordering this list without changing those cases sends values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Label", "SerialNo", "Temperature", "DeviceId", "MountIndex", "MountType", "Type",
        "LowBattery"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as a null
     * mountIndex.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mountIndex")

    private val nullableMountTypeAdapter: JsonAdapter<MountType?> =
        moshi.adapter(MountType::class.java, emptySet(), "mountType")

    /**
     * This is the primitive boolean adapter, so a JSON null for LowBattery is rejected in fromJson
     * and not stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lowBattery")

    @Volatile
    private var constructorRef: Constructor<TemperatureDeviceDto>? = null

    override fun fromJson(reader: JsonReader): TemperatureDeviceDto {
        var id: String? = null
        var label: String? = null
        var serialNo: String? = null
        var temperature: String? = null
        var deviceId: String? = null
        var mountIndex: Int? = null
        var mountType: MountType? = null
        var type: String? = null
        // If the key is absent its mask bit stays set, so the constructor's own default replaces
        // this false.
        var lowBattery: Boolean? = false

        reader.beginObject()
        // All bits start set, and reading option i clears bit i (1, 2, 4 and so on up to 256).
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    serialNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    temperature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    mountIndex = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    mountType = nullableMountTypeAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    // A null here throws the JsonDataException from Util.unexpectedNull, which
                    // names both the property and the JSON key.
                    lowBattery = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lowBattery", "LowBattery", reader)
                    mask = mask and 256.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffe00 is the mask with only the low nine bits cleared, meaning all nine keys were
        // read; JSON without "Type" leaves bit 128 set, giving 0xfffffe80 and the reflective
        // branch.
        if (mask == 0xfffffe00.toInt()) {
            return TemperatureDeviceDto(
                id,
                label,
                serialNo,
                temperature,
                deviceId,
                mountIndex,
                mountType,
                type,
                lowBattery!!
            )
        } else {
            // The extra Int and marker parameters match the signature Kotlin generates for a
            // constructor with default arguments.
            @Suppress("UnnecessaryVariable")
            val localConstructor = constructorRef ?: TemperatureDeviceDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, MountType::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                label,
                serialNo,
                temperature,
                deviceId,
                mountIndex,
                mountType,
                type,
                lowBattery,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws here rather than writing JSON null, so callers who need nulls must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TemperatureDeviceDto?) {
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

        writer.name("Temperature")
        nullableStringAdapter.toJson(writer, value_.temperature)

        writer.name("DeviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)

        writer.name("MountIndex")
        nullableIntAdapter.toJson(writer, value_.mountIndex)

        writer.name("MountType")
        nullableMountTypeAdapter.toJson(writer, value_.mountType)

        writer.name("Type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("LowBattery")
        booleanAdapter.toJson(writer, value_.lowBattery)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name in logs and error messages; 42 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TemperatureDeviceDto").append(')')
    }
}
