/*
 * Reads and writes ChatMetaData as a JSON object with three required string keys, through one
 * String adapter. fromJson matches names against the options table, keeps the last value of a
 * repeated key and rejects null or missing values; toJson writes the keys in a fixed order.
 */
package com.selvozo.chatbot.presentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMetaData>() {
    /**
     * Positions here match the when branches in fromJson, so reordering these names changes which
     * property each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "app_metadata_customer_cell_phone_number",
            "app_metadata_customer_email",
            "app_metadata_panel_id"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): ChatMetaData {
        var phoneNumber: String? = null
        var email: String? = null
        var panelId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for an unknown name without consuming it,
            // which is why the -1 branch calls skipName.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, so a key that is present but null fails
                // differently from an absent one.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "phoneNumber", "app_metadata_customer_cell_phone_number", reader
                    )

                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "email", "app_metadata_customer_email", reader
                    )

                2 -> panelId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "panelId", "app_metadata_panel_id", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen is still null and throws here; for {"app_metadata_customer_email":"a"}
        // the missing phone number is reported first.
        return ChatMetaData(
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber", "app_metadata_customer_cell_phone_number", reader
            ),
            email = email ?: throw Util.missingProperty(
                "email", "app_metadata_customer_email", reader
            ),
            panelId = panelId ?: throw Util.missingProperty(
                "panelId", "app_metadata_panel_id", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatMetaData?) {
        // Null is rejected here; nullSafe() wraps this adapter to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_metadata_customer_cell_phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("app_metadata_customer_email")
        stringAdapter.toJson(writer, value.email)
        writer.name("app_metadata_panel_id")
        stringAdapter.toJson(writer, value.panelId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ChatMetaData")
            append(')')
        }
}
