/*
 * Converts SignUpStep2Status to and from a JSON object with four string keys: EulaUrl,
 * CountryCode, AccountName and Email. fromJson stores each recognised key in a local variable and
 * sets a matching seen flag. It then builds the object with the no-arg constructor and overwrites
 * only the properties whose key appeared. toJson always writes all four keys in a fixed order, and
 * one nullable string adapter serves every field.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SignUpStep2StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpStep2Status>() {
  /**
   * The key order here fixes the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EulaUrl", "CountryCode",
      "AccountName", "Email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eulaUrl")

  /**
   * The capacity 39 is the exact length of GeneratedJsonAdapter(SignUpStep2Status): 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SignUpStep2Status").append(')')
  }

  override fun fromJson(reader: JsonReader): SignUpStep2Status {
    var eulaUrl: String? = null
    var countryCode: String? = null
    var accountName: String? = null
    var email: String? = null
    // The seen flags tell apart a key sent as JSON null, which sets the property to null, and an
    // absent key, which leaves the constructor's value in place.
    var eulaUrlSet: Int = 0
      var countryCodeSet: Int = 0
      var accountNameSet: Int = 0
      var emailSet: Int = 0

    reader.beginObject()
    // If a key is repeated, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              eulaUrl = nullableStringAdapter.fromJson(reader)
              eulaUrlSet = 1
          }
          1 -> {
              countryCode = nullableStringAdapter.fromJson(reader)
              countryCodeSet = 1
          }
          2 -> {
              accountName = nullableStringAdapter.fromJson(reader)
              accountNameSet = 1
          }
          3 -> {
              email = nullableStringAdapter.fromJson(reader)
              emailSet = 1
          }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      return SignUpStep2Status().apply {
          if (eulaUrlSet != 0) {
              this.eulaUrl = eulaUrl
          }
          if (countryCodeSet != 0) {
              this.countryCode = countryCode
          }
          if (accountNameSet != 0) {
              this.accountName = accountName
          }
          if (emailSet != 0) {
              this.email = email
          }
      }
  }

  override fun toJson(writer: JsonWriter, value_: SignUpStep2Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EulaUrl")
    nullableStringAdapter.toJson(writer, value_.eulaUrl)
    writer.name("CountryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("AccountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

}
