/*
 * Converts ContactsLimitsDto to and from a JSON object with the lowercase keys "residents",
 * "neighbours" and "emergency", each of them required. All three values share one IntRange adapter
 * taken from the Moshi instance, so the JSON shape of each range depends on what that Moshi
 * supplies for IntRange. Reading fills nullable locals, skips unknown keys and checks all three
 * after the closing brace. Writing emits the three keys in a fixed order.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactsLimitsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactsLimitsDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "residents",
          "neighbours",
          "emergency",
      )

  /**
   * The lookup runs once per adapter instance, so IntRange handling is fixed at construction.
   */
  private val intRangeAdapter: JsonAdapter<IntRange> =
      moshi.adapter(
          IntRange::class.java,
          emptySet(),
          "residents",
      )

  /**
   * The capacity of 39 equals 21 for the prefix, plus 17 for the class name, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ContactsLimitsDto").append(')') }

  override fun fromJson(reader: JsonReader): ContactsLimitsDto {
    var residents: IntRange? = null
    var neighbours: IntRange? = null
    var emergency: IntRange? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If the range adapter yields null for an explicit JSON null, this throws immediately
        // instead of leaving the value missing.
        0 -> residents =
            this.intRangeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "residents",
                    "residents",
                    reader,
                )

        1 -> neighbours =
            this.intRangeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "neighbours",
                    "neighbours",
                    reader,
                )

        2 -> emergency =
            this.intRangeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "emergency",
                    "emergency",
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
    // For example, an object with residents and neighbours but no emergency is fully read first,
    // and only then is missingProperty thrown for emergency.
    return ContactsLimitsDto(
        residents =
            residents
                ?: throw Util.missingProperty("residents", "residents", reader),
        neighbours =
            neighbours
                ?: throw Util.missingProperty("neighbours", "neighbours", reader),
        emergency =
            emergency
                ?: throw Util.missingProperty("emergency", "emergency", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactsLimitsDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    // Keys are written in the same order as in options, whatever order they were read in.
    writer.beginObject()
    writer.name("residents")
    this.intRangeAdapter.toJson(writer, value_.residents)
    writer.name("neighbours")
    this.intRangeAdapter.toJson(writer, value_.neighbours)
    writer.name("emergency")
    this.intRangeAdapter.toJson(writer, value_.emergency)
    writer.endObject()
  }
}
