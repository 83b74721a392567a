/*
 * Parses and writes an ErrorDto, using the key names from the Json annotations on ErrorDto. No
 * field is required: an absent key and a JSON null both leave the property null, and fromJson
 * never throws for a missing key. Three nullable delegates cover the four fields, and the string
 * delegate is shared by ReasonPhrase and Error.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("StatusCode", "IsSuccessStatusCode", "ReasonPhrase", "Error")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null comes through as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccessStatusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reasonPhrase")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(ErrorDto)") }
    override fun fromJson(reader: JsonReader): ErrorDto {
        var statusCode: Int? = null
        var isSuccessStatusCode: Boolean? = null
        var reasonPhrase: String? = null
        var errorKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched exactly, so a lowercase "statusCode" returns -1 and is skipped,
            // which leaves statusCode null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> isSuccessStatusCode = nullableBooleanAdapter.fromJson(reader)
                2 -> reasonPhrase = nullableStringAdapter.fromJson(reader)
                3 -> errorKey = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ErrorDto(
            statusCode = statusCode,
            isSuccessStatusCode = isSuccessStatusCode,
            reasonPhrase = reasonPhrase,
            errorKey = errorKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null. Whether the null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("StatusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("IsSuccessStatusCode")
        nullableBooleanAdapter.toJson(writer, value_.isSuccessStatusCode)
        writer.name("ReasonPhrase")
        nullableStringAdapter.toJson(writer, value_.reasonPhrase)
        writer.name("Error")
        nullableStringAdapter.toJson(writer, value_.errorKey)
        writer.endObject()
    }
}
