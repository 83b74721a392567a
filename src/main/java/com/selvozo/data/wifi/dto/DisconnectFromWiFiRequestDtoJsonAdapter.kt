/*
 * Converts DisconnectFromWiFiRequestDto to and from JSON under the keys ValidationCode and
 * PanelId. fromJson fills two locals while scanning the object. It throws immediately on an
 * explicit null and on a missing key once the object ends. toJson emits both keys in that same
 * order.
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class DisconnectFromWiFiRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisconnectFromWiFiRequestDto>() {

    /**
     * Index 0 maps to smsCode and index 1 to panelId in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ValidationCode", "PanelId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "smsCode"
    )

    override fun toString(): String {
        // 50 is the exact length: 21 prefix characters, 28 of class name and the parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("DisconnectFromWiFiRequestDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DisconnectFromWiFiRequestDto {
        reader.beginObject()
        var smsCode: String? = null
        var panelId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key, index -1, is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    smsCode = stringAdapter.fromJson(reader)
                    // An explicit null fails here rather than when the object ends.
                    if (smsCode == null) {
                         throw Util.unexpectedNull( "smsCode",
                            "ValidationCode", reader)
                    }
                }
                1 -> {
                    panelId = stringAdapter.fromJson(reader)
                    if (panelId == null) {
                         throw Util.unexpectedNull( "panelId",
                            "PanelId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If ValidationCode never appeared, the smsCode check throws first, before panelId is
        // looked at.
        return DisconnectFromWiFiRequestDto(
            smsCode = smsCode ?: throw Util.missingProperty("smsCode",
                "ValidationCode", reader), panelId = panelId ?: throw Util.missingProperty(
                "panelId", "PanelId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DisconnectFromWiFiRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.endObject()
    }
}
