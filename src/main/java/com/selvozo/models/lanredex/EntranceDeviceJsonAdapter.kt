/*
 * Converts EntranceDevice to and from JSON objects whose keys are capitalized names such as "Id"
 * and "MountType". fromJson accepts keys in any order. It matches each key against options by
 * position, passes the value to one of the per-type delegate adapters and clears one bit of mask0
 * for each key it sees. When every key has appeared, it calls the primary constructor; otherwise
 * it calls the Kotlin default-arguments constructor through reflection, passing mask0 so that
 * absent properties take their declared defaults. toJson writes all eleven keys in a fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntranceDeviceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EntranceDevice>() {

    /**
     * A key's index in this list is the value selectName returns, so the order must match the when
     * branches in fromJson; any key not in the list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Id",
            "Name",
            "Type",
            "Closed",
            "LowBattery",
            "Alarm",
            "SerialString",
            "LastChanged",
            "MountIndex",
            "MountType",
            "ChimeSettings")

    /**
     * Shared by all four nullable String properties: id, name, serial and lastChanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val entranceTypeAdapter: JsonAdapter<EntranceType> =
            moshi.adapter<EntranceType>(EntranceType::class.java, emptySet(), "type")

    /**
     * Shared by closed, lowBattery and alarm; fromJson rejects a JSON null for any of them with an
     * unexpected-null error rather than falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "closed")

    /**
     * Uses the boxed Integer class so that a JSON null can map to a null mountIndex.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "mountIndex")

    private val nullableMountTypeAdapter: JsonAdapter<MountType?> =
            moshi.adapter<MountType?>(MountType::class.java, emptySet(), "mountType")

    private val nullableChimeAdapter: JsonAdapter<Chime?> = moshi.adapter<Chime?>(
            Chime::class.java, emptySet(), "chime")

    @Volatile
    private var constructorRef: Constructor<EntranceDevice>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EntranceDevice")
        append(')')
    }

    /**
     * Each local is filled only if its key appears; a repeated key overwrites the earlier value
     * and clears an already-cleared bit, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): EntranceDevice {
        reader.beginObject()
        var closed = false
        var id: String? = null
        var name: String? = null
        var type: EntranceType? = null
        var lowBattery: Boolean? = false
        var alarm: Boolean? = false
        var serial: String? = null
        var lastChanged: String? = null
        var mountIndex: Int? = null
        var mountType: MountType? = null
        var chime: Chime? = null
        // All 32 bits start set, and each known key clears its own bit, from bit 0 for Id up to
        // bit 10 for ChimeSettings, so a cleared bit means that property was present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = entranceTypeAdapter.fromJson(reader)
                    // Type may be absent but not explicitly null, because the property is
                    // non-nullable.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "Type",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    closed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "closed", "Closed", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lowBattery = booleanAdapter.fromJson(reader)
                    if (lowBattery == null) {
                        throw Util.unexpectedNull("lowBattery",
                                "LowBattery", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    alarm = booleanAdapter.fromJson(reader)
                    if (alarm == null) {
                        throw Util.unexpectedNull("alarm", "Alarm", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    serial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    lastChanged = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    mountIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // An explicit JSON null stores null and clears bit 9, so the result keeps null
                    // rather than the UNKNOWN default that an absent key would give.
                    mountType = nullableMountTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    chime = nullableChimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all eleven low bits cleared, -1 becomes 0xfffff800. For example, a body with only
        // Id and Type leaves mask0 at 0xfffffffa, so it takes the reflective path.
        if (mask0 == 0xfffff800.toInt()) {
            // type!!, lowBattery!! and alarm!! cannot fail here, because each of their bits is
            // cleared only after a non-null check.
            return EntranceDevice(
                    id = id,
                    name = name,
                    type = type!!,
                    closed = closed,
                    lowBattery = lowBattery!!,
                    alarm = alarm!!,
                    serial = serial,
                    lastChanged = lastChanged,
                    mountIndex = mountIndex,
                    mountType = mountType,
                    chime = chime
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val ctor = (this.constructorRef ?: EntranceDevice::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, EntranceType::class.java, Boolean::class.java,
                    Boolean::class.java, Boolean::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, MountType::class.java,
                    Chime::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }) as Constructor<EntranceDevice>

            // Arguments follow the declared property order, then mask0 and a null marker; a set
            // bit in mask0 makes Kotlin ignore the passed value and use the default, so a missing
            // Type passes null yet yields EntranceType.UNKNOWN.
            val result = ctor.newInstance(
                    id,
                    name,
                    type,
                    closed,
                    lowBattery,
                    alarm,
                    serial,
                    lastChanged,
                    mountIndex,
                    mountType,
                    chime,
                    mask0,
                    null
            )
            return result
        }
    }

    /**
     * Keys are written with the same names and the same delegate adapters that fromJson reads them
     * with.
     */
    override fun toJson(writer: JsonWriter, value_: EntranceDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Type")
        entranceTypeAdapter.toJson(writer, value_.type)
        writer.name("Closed")
        booleanAdapter.toJson(writer, value_.closed)
        writer.name("LowBattery")
        booleanAdapter.toJson(writer, value_.lowBattery)
        writer.name("Alarm")
        booleanAdapter.toJson(writer, value_.alarm)
        writer.name("SerialString")
        nullableStringAdapter.toJson(writer, value_.serial)
        writer.name("LastChanged")
        nullableStringAdapter.toJson(writer, value_.lastChanged)
        writer.name("MountIndex")
        nullableIntAdapter.toJson(writer, value_.mountIndex)
        writer.name("MountType")
        nullableMountTypeAdapter.toJson(writer, value_.mountType)
        writer.name("ChimeSettings")
        nullableChimeAdapter.toJson(writer, value_.chime)
        writer.endObject()
    }
}
