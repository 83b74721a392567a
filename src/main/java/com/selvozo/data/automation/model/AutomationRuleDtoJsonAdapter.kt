/*
 * Reads and writes AutomationRuleDto as a JSON object with the keys id, name, when, action and
 * isNew, handing each value to an adapter taken from Moshi at construction. Reading fills local
 * variables in any key order, skips unknown keys and rejects explicit nulls. It also records in a
 * bit mask which of the two defaulted keys appeared. If both appeared it calls the primary
 * constructor; otherwise it calls, through reflection, the constructor that takes the mask and
 * fills the defaults itself, caching that lookup. Writing always emits all five keys.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.JsonAdapter
import com.selvozo.data.automation.dto.ActionDto
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class AutomationRuleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AutomationRuleDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "when", "action", "isNew")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val whenDtoAdapter: JsonAdapter<WhenDto> =
        moshi.adapter(WhenDto::class.java, emptySet(), "timeWhen")

    private val actionDtoAdapter: JsonAdapter<ActionDto> =
        moshi.adapter(ActionDto::class.java, emptySet(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isNew")

    @Volatile
    private var constructorRef: Constructor<AutomationRuleDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AutomationRuleDto)"

    @Suppress("ComplexCondition")
    override fun fromJson(reader: JsonReader): AutomationRuleDto = reader.run {
        var id: String? = null
        var name: String? = null
        var timeWhen: WhenDto? = null
        var action: ActionDto? = null
        // Starts as false instead of null, so the primitive boolean slot at the reflective call
        // never receives null.
        var isNew: Boolean? = false
        // Bits are cleared for the defaulted properties (name, isNew) that were present in the JSON.
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
                1 -> {
                    name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> timeWhen = whenDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("timeWhen", "when", this)
                3 -> action = actionDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("action", "action", this)
                4 -> {
                    isNew = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isNew", "isNew", this)
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unrecognized field, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xffffffed is -1 with bits 1 and 4 cleared, so it matches only when both name and isNew
        // were read. Example: JSON with id, name, when and action but no isNew leaves mask at
        // 0xfffffffd, which takes the reflective branch.
        if (mask == 0xffffffed.toInt()) {
            AutomationRuleDto(
                id = id ?: throw Util.missingProperty("id", "id", this),
                name = name as String,
                timeWhen = timeWhen ?: throw Util.missingProperty("timeWhen", "when", this),
                action = action ?: throw Util.missingProperty("action", "action", this),
                isNew = isNew,
            )
        } else {
            // The signature lists the five properties, then the Int mask, then the marker type,
            // matching the constructor Kotlin generates for default arguments.
            val constructor = constructorRef ?: AutomationRuleDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    WhenDto::class.java,
                    ActionDto::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            // name may be null here when absent; its set bit tells the constructor to use the
            // default instead. Bits for id, when and action also stay set, but those parameters
            // have no default, so only bits 1 and 4 take effect.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", this),
                name,
                timeWhen ?: throw Util.missingProperty("timeWhen", "when", this),
                action ?: throw Util.missingProperty("action", "action", this),
                isNew,
                mask,
                null,
            )
        }
    }

    @Suppress("ComplexMethod")
    override fun toJson(writer: JsonWriter, value_: AutomationRuleDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Defaulted values are written too, so the output always contains name and isNew even when
        // they hold "" and false.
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
        writer.endObject()
    }
}
