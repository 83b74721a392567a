/*
 * Converts LanguageDto to and from JSON. Both fields are nullable and share a single string
 * adapter. fromJson accepts JSON null and records which keys appeared in mask0. Because both
 * defaults are null, a missing key and an explicit null give the same result.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LanguageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageDto>() {
    @Volatile
    private var constructorRef: Constructor<LanguageDto>? = null

    /**
     * Capitalised keys; "id" or "language" in lower case are skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Language")

    /**
     * One adapter serves both fields, since both are String? with no qualifiers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LanguageDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguageDto {
        var mask0 = -1
        var id: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check here, unlike the non-null adapters; a JSON null is stored as
                    // null and still clears the bit.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were present; with only "Id", mask0 is 0xfffffffe and
        // language takes its default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LanguageDto(
                id = id,
                language = language
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: LanguageDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments follow the parameter list passed to getDeclaredConstructor: both fields, the
        // mask, then the marker.
        return localConstructor.newInstance(
            id,
            language,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when their values are null.
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
