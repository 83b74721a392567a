/*
 * Moshi adapter for LockSettingsRequestDto. fromJson reads keys in any order, matching each by
 * index against options, keeps every value in a nullable local, and skips unknown keys. After
 * endObject it requires panelId and validationCode and passes the other five fields through as
 * read. toJson sends all seven fields through their adapters in declaration order.
 */
package com.selvozo.data.ixrivia.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockSettingsRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LockSettingsRequestDto>() {
    /**
     * The index of each name here is the case number in fromJson, so reordering this list without
     * the when would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("panelId", "validationCode", "serial", "label", "soundLevel", "autoLock", "language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "panelId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "serial")

    /**
     * This uses the boxed Integer type so the adapter can return null for a missing or null
     * soundLevel; the Boolean adapter below does the same for autoLock.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "soundLevel")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoLock")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("LockSettingsRequestDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LockSettingsRequestDto {
        reader.beginObject()
        var panelId: String? = null
        var validationCode: String? = null
        var serial: String? = null
        var label: String? = null
        var soundLevel: Int? = null
        var autoLock: Boolean? = null
        var language: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Required fields reject an explicit null here, while the optional ones below
                // accept null; a repeated key simply overwrites the earlier value.
                0 -> panelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> validationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                2 -> serial = this.nullableStringAdapter.fromJson(reader)
                3 -> label = this.nullableStringAdapter.fromJson(reader)
                4 -> soundLevel = this.nullableIntAdapter.fromJson(reader)
                5 -> autoLock = this.nullableBooleanAdapter.fromJson(reader)
                6 -> language = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Absent required keys are reported only here, after the whole object has been read; for
        // example, {"panelId":"p"} fails on validationCode.
        if (panelId == null) {
            throw Util.missingProperty("panelId", "panelId", reader)
        }
        if (validationCode == null) {
            throw Util.missingProperty("validationCode", "validationCode", reader)
        }
        // Optional fields absent from the JSON arrive as null, since the data class declares no
        // defaults for them.
        return LockSettingsRequestDto(
            panelId = panelId,
            validationCode = validationCode,
            serial = serial,
            label = label,
            soundLevel = soundLevel,
            autoLock = autoLock,
            language = language
        )
    }

    override fun toJson(writer: JsonWriter, value_: LockSettingsRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        this.stringAdapter.toJson(writer, value_.panelId)
        writer.name("validationCode")
        this.stringAdapter.toJson(writer, value_.validationCode)
        writer.name("serial")
        this.nullableStringAdapter.toJson(writer, value_.serial)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("soundLevel")
        this.nullableIntAdapter.toJson(writer, value_.soundLevel)
        writer.name("autoLock")
        this.nullableBooleanAdapter.toJson(writer, value_.autoLock)
        writer.name("language")
        this.nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
