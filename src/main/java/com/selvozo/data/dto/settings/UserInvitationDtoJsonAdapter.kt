/*
 * Reads and writes a UserInvitationDto as a JSON object with the string keys PanelId and
 * AppUserId, using one shared String adapter for both. fromJson collects the values in any order,
 * skips unknown keys and validates presence only after the object closes. toJson writes PanelId
 * first, then AppUserId.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UserInvitationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInvitationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PanelId", "AppUserId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(UserInvitationDto)") }

    override fun fromJson(reader: JsonReader): UserInvitationDto {
        reader.beginObject()
        var panelId: String? = null
        var appUserId: String? = null
        while (reader.hasNext()) {
            // Index 0 is PanelId and 1 is AppUserId, following options. A duplicate key keeps its
            // last value, and -1 skips a foreign key and its value.
            when (reader.selectName(options)) {
                0 -> {
                    panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
                }

                1 -> {
                    appUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUserId", "AppUserId", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, while a key given as null has already thrown above;
        // {"PanelId":"p"} fails on AppUserId.
        return UserInvitationDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
            appUserId = appUserId ?: throw Util.missingProperty("appUserId", "AppUserId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInvitationDto?) {
        // A null DTO throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("AppUserId")
        stringAdapter.toJson(writer, value_.appUserId)
        writer.endObject()
    }
}
