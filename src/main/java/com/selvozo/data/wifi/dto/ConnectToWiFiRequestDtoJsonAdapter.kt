/*
 * Converts ConnectToWiFiRequestDto to and from JSON, mapping ValidationCode, PanelId, Ssid and
 * Password onto smsCode, panelId, ssid and password. fromJson collects the four values into locals
 * as keys arrive. It rejects an explicit null at once and an absent key after the object closes,
 * so the DTO is built only when all four strings exist. toJson writes the same four keys back in
 * the same order.
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ConnectToWiFiRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectToWiFiRequestDto>() {

    /**
     * Positions 0 to 3 here are the indexes selectName returns, and the when branches in fromJson
     * rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ValidationCode", "PanelId", "Ssid",
        "Password"
    )

    /**
     * One non-null String delegate serves all four properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "smsCode"
    )

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the class name and the parenthesis.
     */
    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ConnectToWiFiRequestDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ConnectToWiFiRequestDto {
        reader.beginObject()
        var smsCode: String? = null
        var panelId: String? = null
        var ssid: String? = null
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    smsCode = stringAdapter.fromJson(reader)
                    // A JSON null throws here, naming both the Kotlin property and the JSON key. A
                    // repeated key overwrites the earlier value.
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
                2 -> {
                    ssid = stringAdapter.fromJson(reader)
                    if (ssid == null) {
                         throw Util.unexpectedNull( "ssid",
                            "Ssid", reader)
                    }
                }
                3 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                         throw Util.unexpectedNull( "password",
                            "Password", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and the elvis throws Util.missingProperty for
        // the first such key in smsCode, panelId, ssid, password order.
        return ConnectToWiFiRequestDto(
            smsCode = smsCode ?: throw Util.missingProperty("smsCode",
                "ValidationCode", reader), panelId = panelId ?: throw Util.missingProperty(
                "panelId", "PanelId", reader), ssid = ssid ?: throw Util.missingProperty("ssid",
                "Ssid", reader), password = password ?: throw Util.missingProperty("password",
                "Password", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConnectToWiFiRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("Ssid")
        stringAdapter.toJson(writer, value_.ssid)
        writer.name("Password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
