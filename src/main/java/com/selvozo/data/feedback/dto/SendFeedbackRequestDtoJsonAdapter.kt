/*
 * Converts SendFeedbackRequestDto to and from a JSON object with six keys, four strings and two
 * integers. fromJson reads the keys in any order, clears one mask bit per key it finds and rejects
 * JSON nulls. It then builds the object either directly or through the cached default-argument
 * constructor, so absent keys get their declared defaults. toJson writes every property in the
 * same order as options.
 */
package com.selvozo.data.feedback.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [SendFeedbackRequestDto]; properties missing from the JSON
 * fall back to the constructor defaults.
 */
class SendFeedbackRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SendFeedbackRequestDto>() {

    @Volatile
    private var constructorRef: Constructor<SendFeedbackRequestDto>? = null

    /**
     * Positions in this list are the indices matched by the when branches in fromJson; a key not
     * listed maps to -1 and is skipped along with its value.
     */
    private val options = JsonReader.Options.of(
        "PersonId",
        "CustomerNumber",
        "NationId",
        "DeviceModel",
        "Score",
        "Feedback"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "personId")

    /**
     * Uses the primitive int type, so nationId and rating are read and written through one
     * non-null integer adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "nationId")

    override fun fromJson(reader: JsonReader): SendFeedbackRequestDto {
        // String locals can start as null because String parameters accept null, and for an absent
        // key the constructor replaces the value with an empty string.
        var personId: String? = null
        var customerNumber: String? = null
        // Integer locals start at 0, not null, because reflection must unbox them into primitive
        // int parameters even when the key was absent.
        var nationId: Int? = 0
        var deviceModel: String? = null
        var rating: Int? = 0
        var comments: String? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    personId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId", "PersonId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerNumber", "CustomerNumber", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    nationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationId", "NationId", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel", "DeviceModel", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "Score", reader)
                    // Score takes bit 4 (0x10), following bits 1, 2, 4 and 8 for the earlier keys;
                    // Feedback takes bit 5 (0x20).
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    comments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "Feedback", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with the low six bits cleared is -64, which holds only when all six keys appeared.
        if (mask0 == -64) {
            return SendFeedbackRequestDto(
                personId = personId as String,
                customerNumber = customerNumber as String,
                nationId = nationId as Int,
                deviceModel = deviceModel as String,
                rating = rating as Int,
                comments = comments as String
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<SendFeedbackRequestDto> = this.constructorRef
                ?: SendFeedbackRequestDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow declaration order, then the mask and a null marker; e.g. a payload
            // without NationId and Feedback leaves mask -28 (bits 2 and 5 set), so nationId
            // becomes 0 and comments an empty string.
            return localConstructor.newInstance(
                personId,
                customerNumber,
                nationId,
                deviceModel,
                rating,
                comments,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendFeedbackRequestDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String = "GeneratedJsonAdapter(SendFeedbackRequestDto)"
}
