/*
 * Converts SmartPlugDto to and from JSON objects whose keys are capitalised property names.
 * fromJson walks the object once, and a bitmask records which of the twelve keys appeared. When
 * all twelve appear, it calls the constructor directly. Otherwise it calls, by reflection,
 * Kotlin's default-argument constructor with that mask, so absent keys take their declared
 * defaults. toJson writes every key in a fixed order, and "Manufacturer" carries the type
 * property.
 */
package com.selvozo.models.evdavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON (de-)serialization of [SmartPlugDto].
 */
class SmartPlugDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmartPlugDto>() {
    /**
     * selectName returns the position of a key in this list. The branches in fromJson use these
     * positions 0 to 11, and the bit cleared for each is 1 shl position, so the order here must
     * match both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Label",
        "PanelId",
        "SerialNo",
        "Consumption",
        "DisplayScenarios",
        "Status",
        "TimerActive",
        "LastChanged",
        "TimerEvents",
        "TimerEventsSchedule",
        "Manufacturer"
    )

    /**
     * One adapter serves all eight String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by the two Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "displayScenarios")

    /**
     * Shared by the two string-list properties.
     */
    private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "timerEvents")

    /**
     * Looked up on the first JSON object that lacks a key, then reused. Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SmartPlugDto>? = null

    /**
     * The capacity of 34 is the length of "GeneratedJsonAdapter(SmartPlugDto)": 20 + 1 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SmartPlugDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SmartPlugDto {
        var id: String? = null
        var label: String? = null
        var panelId: String? = null
        var serialNo: String? = null
        var consumption: String? = null
        var displayScenarios: Boolean? = false
        var status: String? = null
        var timerActive: Boolean? = false
        var lastChanged: String? = null
        var timerEvents: MutableList<String>? = null
        var timerEventsSchedule: MutableList<String>? = null
        var type: String? = null
        // Starts with every bit set. Bits 0 to 11 are cleared as their keys are read, and the
        // upper bits stay set.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A key that is not in options gives -1. The key and its value are skipped, so extra
            // fields never fail a parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit JSON null. That counts
                    // as present, so the property ends up null instead of its default.
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    panelId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    serialNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    consumption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    // A JSON null for either Boolean key is rejected here with an exception that
                    // names both the property and the JSON key.
                    displayScenarios = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayScenarios", "DisplayScenarios", reader
                    )

                    mask = mask and 0x20.inv()
                }

                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    timerActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timerActive", "TimerActive", reader
                    )

                    mask = mask and 0x80.inv()
                }

                8 -> {
                    lastChanged = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    timerEvents = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    timerEventsSchedule = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // When all twelve keys appeared, mask equals 0xfffff000. For example, an object with only
        // "Id" and "Status" clears bits 0 and 6 only. That mask differs, so the reflective path is
        // taken.
        return if (mask == 0xfffff000.toInt()) {
            // All parameters with reflection defaults are present.
            SmartPlugDto(
                id = id,
                label = label,
                panelId = panelId,
                serialNo = serialNo,
                consumption = consumption,
                displayScenarios = displayScenarios!!,
                status = status,
                timerActive = timerActive!!,
                lastChanged = lastChanged,
                timerEvents = timerEvents,
                timerEventsSchedule = timerEventsSchedule,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val constructor = constructorRef
                ?: (SmartPlugDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it })

            // The default-argument constructor uses the declared default for every parameter whose
            // mask bit is still set. The null fills the final marker parameter.
            constructor.newInstance(
                id,
                label,
                panelId,
                serialNo,
                consumption,
                displayScenarios,
                status,
                timerActive,
                lastChanged,
                timerEvents,
                timerEventsSchedule,
                type,
                mask, null
            )
        }
    }

    /**
     * Writes all twelve keys, including null values. Whether a null actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SmartPlugDto?) {
        // The adapter accepts only non-null values; nullSafe() wraps it to write a null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")

        nullableStringAdapter.toJson(writer, value.id)
        writer.name("Label")

        nullableStringAdapter.toJson(writer, value.label)
        writer.name("PanelId")

        nullableStringAdapter.toJson(writer, value.panelId)
        writer.name("SerialNo")

        nullableStringAdapter.toJson(writer, value.serialNo)
        writer.name("Consumption")
        nullableStringAdapter.toJson(writer, value.consumption)

        writer.name("DisplayScenarios")

        booleanAdapter.toJson(writer, value.displayScenarios)

        writer.name("Status")

        nullableStringAdapter.toJson(writer, value.status)

        writer.name("TimerActive")

        booleanAdapter.toJson(writer, value.timerActive)
        writer.name("LastChanged")
        nullableStringAdapter.toJson(writer, value.lastChanged)

        writer.name("TimerEvents")

        nullableListOfStringAdapter.toJson(writer, value.timerEvents)

        writer.name("TimerEventsSchedule")

        nullableListOfStringAdapter.toJson(writer, value.timerEventsSchedule)

        // The type property goes out under "Manufacturer", the key options reads it from.
        writer.name("Manufacturer")

        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
