/*
 * Converts one time-based automation rule between JSON and TimeBasedAutomationRuleDto, handing
 * each property to a child adapter fetched from Moshi once, at construction. Reading stores each
 * value in a local and, for each property that has a default, clears one bit in a mask; unknown
 * keys are skipped. If every defaulted property was seen, the primary constructor is called
 * directly. Otherwise a synthetic defaults constructor is looked up by reflection, cached, and
 * passed the mask so the class fills in the absent values.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeBasedAutomationRuleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeBasedAutomationRuleDto>() {
    /**
     * selectName returns an index into this list, and the branches in fromJson depend on that
     * order. The JSON key "when" feeds the timeWhen property.
     */
    private val options: Options =
        Options.of(
            "id",
            "name",
            "when",
            "action",
            "isNew",
            "canBeSkipped",
            "remainingTime",
            "willBeSkipped",
            "smartPlugSlotIds",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val whenDtoAdapter: JsonAdapter<WhenDto> =
        moshi.adapter(
            WhenDto::class.java,
            emptySet(),
            "timeWhen",
        )

    private val actionDtoAdapter: JsonAdapter<ActionDto> =
        moshi.adapter(
            ActionDto::class.java,
            emptySet(),
            "action",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isNew",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "remainingTime",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "smartPlugSlotIds",
        )

    /**
     * The synthetic constructor is looked up on the first read that lacks a defaulted property and
     * then reused. Volatile makes the cached reference visible to other threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TimeBasedAutomationRuleDto>? = null

    override fun fromJson(reader: JsonReader): TimeBasedAutomationRuleDto {
        var id: String? = null
        var name: String? = null
        var timeWhen: WhenDto? = null
        var action: ActionDto? = null
        // These false values are placeholders. If a key is absent, its mask bit stays set and the
        // constructor uses the declared default instead.
        var isNew: Boolean = false
        var canBeSkipped: Boolean = false
        var remainingTime: Int? = null
        var willBeSkipped: Boolean = false
        var smartPlugSlotIds: List<String>? = null
        // Bit n stands for constructor parameter n, and a set bit tells the synthetic constructor
        // to use that parameter's default. id, when and action clear no bit because they are
        // required and are checked separately.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one wins. A JSON
                    // null fails here with unexpectedNull, which is separate from the
                    // missingProperty error raised after the loop for a key that never appeared.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    // The bit is cleared only after name holds a non-null value, which is what
                    // lets the fast path below cast it unchecked.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    timeWhen =
                        whenDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeWhen", "when", reader)
                }
                3 -> {
                    action =
                        actionDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("action", "action", reader)
                }
                4 -> {
                    isNew =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isNew", "isNew", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    canBeSkipped =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canBeSkipped", "canBeSkipped", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // An explicit null is kept and still clears the bit, so "remainingTime": null
                    // overrides the default while an absent key does not. smartPlugSlotIds behaves
                    // the same way.
                    remainingTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    willBeSkipped =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("willBeSkipped", "willBeSkipped", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    smartPlugSlotIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }

        reader.endObject()

        // All properties with defaults were present, so the primary constructor can be used directly
        if (mask == -499) {
            // -499 is -1 with bits 0x2, 0x10, 0x20, 0x40, 0x80 and 0x100 cleared: -1 - 498. If
            // willBeSkipped is absent, mask is -371 and control falls through to the reflective
            // path.
            return TimeBasedAutomationRuleDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                timeWhen = timeWhen ?: throw Util.missingProperty("timeWhen", "when", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                isNew = isNew,
                canBeSkipped = canBeSkipped,
                remainingTime = remainingTime,
                willBeSkipped = willBeSkipped,
                smartPlugSlotIds = smartPlugSlotIds,
            )
        }

        // The parameter types mirror the nine properties, followed by the Int mask and the marker
        // type. Any change to a property's type must be copied here, or getDeclaredConstructor
        // throws NoSuchMethodException.
        val constructor =
            constructorRef ?: TimeBasedAutomationRuleDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    WhenDto::class.java,
                    ActionDto::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        // name may be null here, but its bit is then set, so the default replaces it. The trailing
        // null fills the marker parameter. The required values are checked in the order id, when,
        // action.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            timeWhen ?: throw Util.missingProperty("timeWhen", "when", reader),
            action ?: throw Util.missingProperty("action", "action", reader),
            isNew,
            canBeSkipped,
            remainingTime,
            willBeSkipped,
            smartPlugSlotIds,
            mask,
            null,
        )
    }

    /**
     * Writes all nine properties under the same keys fromJson reads, "when" included, using the
     * same child adapters, so the output parses back with this adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TimeBasedAutomationRuleDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("when")
        whenDtoAdapter.toJson(writer, value_.timeWhen)

        writer.name("action")
        actionDtoAdapter.toJson(writer, value_.action)

        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)

        writer.name("canBeSkipped")
        booleanAdapter.toJson(writer, value_.canBeSkipped)

        writer.name("remainingTime")
        nullableIntAdapter.toJson(writer, value_.remainingTime)

        writer.name("willBeSkipped")
        booleanAdapter.toJson(writer, value_.willBeSkipped)

        writer.name("smartPlugSlotIds")
        nullableListOfStringAdapter.toJson(writer, value_.smartPlugSlotIds)

        writer.endObject()
    }

    /**
     * A capacity of 48 is exactly the length of GeneratedJsonAdapter(TimeBasedAutomationRuleDto).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TimeBasedAutomationRuleDto")
        append(')')
    }
}
