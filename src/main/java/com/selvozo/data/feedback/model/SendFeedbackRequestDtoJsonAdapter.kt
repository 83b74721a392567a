/*
 * Converts SendFeedbackRequestDto to and from JSON with Moshi. Reading matches each key against a
 * fixed option list and reads it with the shared string or int adapter. It records which
 * properties were present in a bit mask. When all six were seen, it calls the primary constructor.
 * Otherwise it uses a defaults constructor found by reflection and cached for later reads. Writing
 * emits all six keys in one fixed order.
 */
package com.selvozo.data.feedback.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendFeedbackRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendFeedbackRequestDto>() {

    /**
     * Positions 0–5 in this list are the indices selectName returns in fromJson, so any reordering
     * must be matched in its when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PersonId",
        "CustomerNumber",
        "NationId",
        "DeviceModel",
        "Score",
        "Feedback"
    )

    /**
     * One string adapter serves all four string properties, and the int adapter below serves both
     * int properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "personId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "nationId")

    /**
     * Set after the first read that lacks a key. Concurrent first reads may each perform the
     * lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<SendFeedbackRequestDto>? = null

    override fun fromJson(reader: JsonReader): SendFeedbackRequestDto {
        var result0: String? = null
        var result1: String? = null
        // Int slots start at 0 rather than null because the reflective constructor takes primitive
        // ints, and a null argument cannot be unboxed into one.
        var result2: Int? = 0
        var result3: String? = null
        var result4: Int? = 0
        var result5: String? = null
        // Each cleared bit marks a property that was read; the others fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) throw Util.unexpectedNull("personId", "PersonId", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) throw Util.unexpectedNull("customerNumber", "CustomerNumber", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    result2 = intAdapter.fromJson(reader)
                    if (result2 == null) throw Util.unexpectedNull("nationId", "NationId", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    if (result3 == null) throw Util.unexpectedNull("deviceModel", "DeviceModel", reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    result4 = intAdapter.fromJson(reader)
                    if (result4 == null) throw Util.unexpectedNull("rating", "Score", reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    if (result5 == null) throw Util.unexpectedNull("comments", "Feedback", reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload do not fail
                    // parsing; a repeated known key simply overwrites its slot.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x01 through 0x20 from -1 leaves -64 only when all six keys appeared. For
        // example, without Score, bit 0x10 stays set and the mask is -48, so this branch is
        // skipped. Reaching it means every slot was assigned non-null, which is why the casts
        // hold.
        if (mask0 == -64) {
            return SendFeedbackRequestDto(
                result0 as String,
                result1 as String,
                result2 as Int,
                result3 as String,
                result4 as Int,
                result5 as String
            )
        }
        // Some properties are missing: go through the synthetic constructor that applies the defaults
        var constructorRef0 = constructorRef
        if (constructorRef0 == null) {
            // The defaults constructor takes the six values, then the mask as an int, then the
            // marker. Each set bit in the mask tells it to substitute that parameter's default.
            constructorRef0 = SendFeedbackRequestDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        }
        // Missing properties arrive here as null or 0; their set mask bits make the constructor
        // ignore those values in favour of the defaults.
        return constructorRef0.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            mask0,
            null
        )
    }

    /**
     * Every property is written, defaults included, so the output always carries all six keys in
     * the order of the option list.
     */
    override fun toJson(writer: JsonWriter, value_: SendFeedbackRequestDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() " +
            "to write nullable values.")
        writer.beginObject()
        writer.name("PersonId")
        stringAdapter.toJson(writer, value_.personId)
        writer.name("CustomerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("NationId")
        intAdapter.toJson(writer, value_.nationId)
        writer.name("DeviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("Score")
        intAdapter.toJson(writer, value_.rating)
        writer.name("Feedback")
        stringAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    /**
     * 44 is only an initial capacity, matching the length of the label built below.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SendFeedbackRequestDto")
        append(')')
    }
}
