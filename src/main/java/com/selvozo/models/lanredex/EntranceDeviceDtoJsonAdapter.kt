/*
 * Reads and writes EntranceDeviceDto as a JSON object through Moshi, mapping capitalized JSON keys
 * to its eleven properties. fromJson matches keys in any order against the options table and hands
 * each value to a per-type adapter. It clears one mask bit for each key it sees. If every key
 * appeared, the primary constructor is called directly. Otherwise the defaults-aware constructor
 * is looked up by reflection once, cached in constructorRef and given the mask. toJson writes the
 * keys back in the same fixed order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntranceDeviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EntranceDeviceDto>() {
    /**
     * selectName returns a key's position in this list, so index 0 means Id and 10 means
     * ChimeSettings. The branches in fromJson and the mask bits (bit n for index n) both depend on
     * this order.
     */
    private val options = JsonReader.Options.of("Id", "Name", "Type", "Closed", "LowBattery", "Alarm", "SerialString", "LastChanged", "MountIndex", "MountType", "ChimeSettings")

    /**
     * Shared by Id, Name, SerialString and LastChanged; a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val entranceTypeAdapter = moshi.adapter<EntranceType>(EntranceType::class.java, emptySet(), "type")
    /**
     * Shared by Closed, LowBattery and Alarm. The type is non-null, so the callers turn a JSON
     * null for any of them into an unexpectedNull error.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "closed")
    /**
     * javaObjectType asks for the boxed Integer adapter so MountIndex may be null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "mountIndex")
    private val nullableMountTypeAdapter = moshi.adapter<MountType?>(MountType::class.java, emptySet(), "mountType")
    private val nullableChimeDtoAdapter = moshi.adapter<ChimeDto?>(ChimeDto::class.java, emptySet(), "chime")

    /**
     * Caches the reflective constructor lookup. Volatile publishes the stored reference to other
     * threads, and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EntranceDeviceDto>? = null

    override fun fromJson(reader: JsonReader): EntranceDeviceDto {
        var id: String? = null
        var name: String? = null
        var type: EntranceType? = null
        var closed = false
        var lowBattery = false
        var alarm = false
        var serial: String? = null
        var lastChanged: String? = null
        var mountIndex: Int? = null
        var mountType: MountType? = null
        var chime: ChimeDto? = null
        // Each cleared bit marks a property read from JSON; the others take the constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // Type must be non-null when present; if the key is absent, type stays null
                    // and bit 0x4 stays set.
                    type = entranceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    closed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closed", "Closed", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    lowBattery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowBattery", "LowBattery", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    alarm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarm", "Alarm", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    serial = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    lastChanged = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    mountIndex = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    mountType = nullableMountTypeAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    chime = nullableChimeDtoAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 has every bit set except the low eleven, meaning all eleven keys appeared. If only
        // Type is missing, the mask is -2048 or 0x4, which is -2044, and the reflective path is
        // taken.
        if (mask == -2048) {
            // type!! holds here because bit 0x4 is cleared only after a non-null Type was read.
            return EntranceDeviceDto(
                id,
                name,
                type!!,
                closed,
                lowBattery,
                alarm,
                serial,
                lastChanged,
                mountIndex,
                mountType,
                chime
            )
        }
        // The parameter types must match the synthetic defaults constructor: the eleven properties
        // in declaration order, then the int mask and the constructor marker.
        val localConstructor = this.constructorRef ?: EntranceDeviceDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            EntranceType::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            MountType::class.java,
            ChimeDto::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Each set bit in mask tells the constructor to use the declared default for that position
        // instead of the passed placeholder; the trailing null fills the marker slot.
        return localConstructor.newInstance(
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
            mask,
            null
        )
    }

    /**
     * Writes all eleven keys in options order. When the writer serializes nulls, reading the
     * output back clears every bit and takes the direct-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value: EntranceDeviceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Type")
        entranceTypeAdapter.toJson(writer, value.type)
        writer.name("Closed")
        booleanAdapter.toJson(writer, value.closed)
        writer.name("LowBattery")
        booleanAdapter.toJson(writer, value.lowBattery)
        writer.name("Alarm")
        booleanAdapter.toJson(writer, value.alarm)
        writer.name("SerialString")
        nullableStringAdapter.toJson(writer, value.serial)
        writer.name("LastChanged")
        nullableStringAdapter.toJson(writer, value.lastChanged)
        writer.name("MountIndex")
        nullableIntAdapter.toJson(writer, value.mountIndex)
        writer.name("MountType")
        nullableMountTypeAdapter.toJson(writer, value.mountType)
        writer.name("ChimeSettings")
        nullableChimeDtoAdapter.toJson(writer, value.chime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EntranceDeviceDto)"
    }
}
