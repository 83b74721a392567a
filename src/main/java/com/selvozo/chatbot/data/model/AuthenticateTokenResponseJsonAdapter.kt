/*
 * Moshi adapter that reads and writes AuthenticateTokenResponse as a JSON object with a single
 * AuthorizationToken string.
 */
package com.selvozo.chatbot.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AuthenticateTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateTokenResponse>() {
    /**
     * selectName returns index 0 for this single key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("AuthorizationToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * 47 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("AuthenticateTokenResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticateTokenResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1; the key and its value are skipped, so extra fields don't
            // break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a missing key is caught only after
                // endObject.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "AuthorizationToken", reader)
            }
        }
        reader.endObject()
        // If the key appears more than once, the last value is kept.
        return AuthenticateTokenResponse(
            token = token ?: throw Util.missingProperty("token",
                "AuthorizationToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateTokenResponse?) {
        // The adapter rejects null; wrapping it with nullSafe writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AuthorizationToken")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
