/*
 * Reads and writes KeypadConfigurationDto as a JSON object with the single key
 * silentModeOnDisarmFromPartialArmEnabled. fromJson scans every key, keeps the last matching value
 * and skips the rest, then builds the DTO through its plain constructor; no parameter has a
 * default, so no mask or reflection is needed.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class KeypadConfigurationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeypadConfigurationDto>() {

    /**
     * With one name here, selectName returns 0 for that key and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "silentModeOnDisarmFromPartialArmEnabled",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "silentOnDisarmFromPartialArm",
        )

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(KeypadConfigurationDto)") }

    override fun fromJson(reader: JsonReader): KeypadConfigurationDto {
        var silentOnDisarmFromPartialArm: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    silentOnDisarmFromPartialArm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "silentOnDisarmFromPartialArm",
                        "silentModeOnDisarmFromPartialArmEnabled",
                        reader,
                    )
            }
        }

        reader.endObject()
        // A JSON null already threw inside the loop; a key that never appeared is caught only
        // here, so {} fails with missingProperty.
        return KeypadConfigurationDto(
            silentOnDisarmFromPartialArm = silentOnDisarmFromPartialArm
                ?: throw Util.missingProperty(
                    "silentOnDisarmFromPartialArm",
                    "silentModeOnDisarmFromPartialArmEnabled",
                    reader,
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KeypadConfigurationDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Exactly one key is written, so the object is never emitted empty.
        writer.name("silentModeOnDisarmFromPartialArmEnabled")
        booleanAdapter.toJson(writer, value_.silentOnDisarmFromPartialArm)
        writer.endObject()
    }
}
