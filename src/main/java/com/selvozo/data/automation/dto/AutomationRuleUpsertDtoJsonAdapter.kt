/*
 * Converts AutomationRuleUpsertDto to and from JSON and maps the property timeWhen to the wire key
 * when. fromJson records in a bit mask which of the defaulted fields, name and smartPlugSlotIds,
 * appeared. If both did, it calls the primary constructor. Otherwise it uses Kotlin's synthetic
 * defaults constructor, which it looks up by reflection once and caches. toJson always writes all
 * four keys.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutomationRuleUpsertDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutomationRuleUpsertDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "when",
            "action", "smartPlugSlotIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val whenDtoAdapter: JsonAdapter<WhenDto> = moshi.adapter(WhenDto::class.java,
        emptySet(), "timeWhen")

    private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
        emptySet(), "action")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "smartPlugSlotIds")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AutomationRuleUpsertDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("AutomationRuleUpsertDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AutomationRuleUpsertDto {
        var name: String? = null
        var timeWhen: WhenDto? = null
        var action: ActionDto? = null
        var smartPlugSlotIds: List<String>? = null
        // All bits start set. Bit 0 is cleared when name is read and bit 3 when smartPlugSlotIds
        // is read, and a bit left set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    timeWhen = whenDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timeWhen", "when", reader)
                }
                2 -> {
                    action = actionDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("action", "action", reader)
                }
                3 -> {
                    // A JSON null is accepted here and still clears bit 3, which gives the same
                    // null as the default.
                    smartPlugSlotIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -10 is -1 with bits 0 and 3 cleared, so both defaulted fields were present; if only name
        // came, mask0 is -9 and the reflective path runs.
        if (mask0 == -10) {
            @Suppress("UNCHECKED_CAST")
            return AutomationRuleUpsertDto(
                name = name as String,
                timeWhen = timeWhen ?: throw Util.missingProperty("timeWhen", "when", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                smartPlugSlotIds = smartPlugSlotIds
            )
        }
        // The signature is the four properties followed by the int mask and the marker parameter
        // that Kotlin adds to defaults constructors.
        val localConstructor = constructorRef
            ?: AutomationRuleUpsertDto::class.java.getDeclaredConstructor(String::class.java,
                    WhenDto::class.java, ActionDto::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // A missing name is passed as null and replaced by the default empty string.
        return localConstructor.newInstance(
            name,
            timeWhen ?: throw Util.missingProperty("timeWhen", "when", reader),
            action ?: throw Util.missingProperty("action", "action", reader),
            smartPlugSlotIds,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutomationRuleUpsertDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("when")
        whenDtoAdapter.toJson(writer, value_.timeWhen)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value_.action)
        writer.name("smartPlugSlotIds")
        // A null list is written as JSON null or dropped, depending on the writer's serializeNulls
        // setting.
        nullableListOfStringAdapter.toJson(writer, value_.smartPlugSlotIds)
        writer.endObject()
    }
}
