/*
 * Reads and writes GetWiFiNetworksRequestDto as a JSON object with ValidationCode and PanelId
 * string keys. Values go into nullable locals as keys arrive in any order. Explicit nulls throw on
 * the spot, absent keys throw after endObject, and only then is the DTO built. toJson writes both
 * keys, ValidationCode first.
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class GetWiFiNetworksRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWiFiNetworksRequestDto>() {

    /**
     * selectName returns 0 for ValidationCode and 1 for PanelId, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ValidationCode", "PanelId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "smsCode"
    )

    override fun toString(): String {
        // 47 is the exact length: 21 prefix characters, 25 of class name and the parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("GetWiFiNetworksRequestDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetWiFiNetworksRequestDto {
        reader.beginObject()
        var smsCode: String? = null
        var panelId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys return -1 and are consumed with their values so the loop
                    // can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    smsCode = stringAdapter.fromJson(reader)
                    if (smsCode == null) {
                         throw Util.unexpectedNull( "smsCode",
                            "ValidationCode", reader)
                    }
                }
                1 -> {
                    // A repeated PanelId overwrites the earlier one, and a null value throws.
                    panelId = stringAdapter.fromJson(reader)
                    if (panelId == null) {
                         throw Util.unexpectedNull( "panelId",
                            "PanelId", reader)
                    }
                }
            }
        }
        reader.endObject()
        return GetWiFiNetworksRequestDto(
            smsCode = smsCode ?: throw Util.missingProperty("smsCode",
                "ValidationCode", reader), panelId = panelId ?: throw Util.missingProperty(
                "panelId", "PanelId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetWiFiNetworksRequestDto?) {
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
