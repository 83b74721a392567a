/*
 * Reads and writes LockStatusResponseDto as JSON with Moshi, mapping the capitalized keys onto the
 * Kotlin properties. Separate Int, Boolean and String adapters handle the field types, and the two
 * optional fields share the String adapter. Parsing collects values into nullable locals over one
 * pass and builds the object only after endObject, so the key order in the input does not matter.
 */
package com.selvozo.data.dto.arming

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class LockStatusResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LockStatusResponseDto>() {
    /**
     * selectName returns indices 0 to 4 in this order, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Content", "StatusCode",
            "IsSuccessStatusCode", "ReasonPhrase", "Error")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccessStatusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reasonPhrase")

    override fun fromJson(reader: JsonReader): LockStatusResponseDto {
        var content: Int? = null
        var statusCode: Int? = null
        var isSuccessStatusCode: Boolean? = null
        var reasonPhrase: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null under Content, StatusCode or IsSuccessStatusCode throws unexpectedNull,
                // because these properties are non-null primitives.
                0 -> content = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "Content", reader)
                1 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "StatusCode", reader)
                2 -> isSuccessStatusCode = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSuccessStatusCode", "IsSuccessStatusCode", reader)
                // ReasonPhrase and Error accept null, and a missing key or a null value both leave
                // the property null.
                3 -> reasonPhrase = stringAdapter.fromJson(reader)
                4 -> error = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Content":0,"StatusCode":200,"IsSuccessStatusCode":true} builds an object
        // whose reasonPhrase and error are null, while leaving out StatusCode throws
        // missingProperty.
        return LockStatusResponseDto(
                content = content ?: throw Util.missingProperty("content", "Content", reader),
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "StatusCode", reader),
                isSuccessStatusCode = isSuccessStatusCode ?: throw
                        Util.missingProperty("isSuccessStatusCode", "IsSuccessStatusCode", reader),
                reasonPhrase = reasonPhrase,
                error = error
        )
    }

    /**
     * A null DTO throws; otherwise the five keys are emitted in a fixed order through the same
     * adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: LockStatusResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Content")
        intAdapter.toJson(writer, value.content)
        writer.name("StatusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("IsSuccessStatusCode")
        booleanAdapter.toJson(writer, value.isSuccessStatusCode)
        writer.name("ReasonPhrase")
        stringAdapter.toJson(writer, value.reasonPhrase)
        writer.name("Error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LockStatusResponseDto)"
}
