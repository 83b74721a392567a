/*
 * Converts CredentialsDto to and from JSON with the keys "UserID" and "password", in the mixed
 * case the data class declares. Both are required non-null strings handled by one String adapter
 * from Moshi. fromJson accepts the keys in any order and skips unknown ones. It throws only after
 * the object closes if either key is absent. toJson always writes UserID first and then password.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CredentialsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CredentialsDto>() {
  /**
   * selectName matches exactly, so a key spelled "userID" or "Password" goes to the unknown branch
   * and is skipped. That later causes missingProperty to be thrown.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "UserID",
          "password",
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "userID",
      )

  /**
   * The capacity of 36 equals 21 for the prefix, plus 14 for the class name, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("CredentialsDto").append(')') }

  override fun fromJson(reader: JsonReader): CredentialsDto {
    var userID: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> userID =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "userID",
                    "UserID",
                    reader,
                )

        // A JSON null for password throws here, before the rest of the object is read.
        1 -> password =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "password",
                    "password",
                    reader,
                )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CredentialsDto(
        userID =
            userID
                ?: throw Util.missingProperty("userID", "UserID", reader),
        password =
            password
                ?: throw Util.missingProperty("password", "password", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CredentialsDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("UserID")
    this.stringAdapter.toJson(writer, value_.userID)
    writer.name("password")
    this.stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
