/*
 * Converts SignUpStep3Status to and from a JSON object holding the single key
 * CustomerServicePhone. fromJson skips unknown keys and records whether the phone key appeared. It
 * sets the property on a fresh no-arg instance only in that case. toJson always writes the key and
 * hands a null phone to the string adapter.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SignUpStep3StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpStep3Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CustomerServicePhone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerServicePhone")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SignUpStep3Status").append(')')
  }

  /**
   * An empty object {} gives an instance whose phone keeps its initial null, while
   * {"CustomerServicePhone": null} assigns null explicitly; both end with a null phone.
   */
  override fun fromJson(reader: JsonReader): SignUpStep3Status {
    var customerServicePhone: String? = null
    var customerServicePhoneSet: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              customerServicePhone = nullableStringAdapter.fromJson(reader)
              customerServicePhoneSet = 1
          }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      return SignUpStep3Status().apply {
          if (customerServicePhoneSet != 0) {
              this.customerServicePhone = customerServicePhone
          }
      }
  }

  override fun toJson(writer: JsonWriter, value_: SignUpStep3Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CustomerServicePhone")
    nullableStringAdapter.toJson(writer, value_.customerServicePhone)
    writer.endObject()
  }

}
