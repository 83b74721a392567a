/*
 * Reads and writes a LoginDto as a JSON object whose only key is AuthorizationToken, which maps to
 * the authorizationToken property. Decoding walks the object key by key, keeps the last token it
 * sees, skips every other key, and fails if the token is null or absent. Encoding always writes
 * that one key.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class LoginDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("AuthorizationToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authorizationToken")

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(LoginDto)") }

  override fun fromJson(reader: JsonReader): LoginDto {
    var authorizationToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for AuthorizationToken and -1 for any other key. An explicit JSON
      // null token throws at once, before the missing-property check is reached.
      when (reader.selectName(this.options)) {
        0 -> authorizationToken = this.stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("authorizationToken", "AuthorizationToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginDto(
      authorizationToken = authorizationToken ?: throw Util.missingProperty("authorizationToken", "AuthorizationToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginDto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("AuthorizationToken")
    this.stringAdapter.toJson(writer, value.authorizationToken)
    writer.endObject()
  }
}
