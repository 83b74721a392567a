/*
 * Converts DismissCommunicationDto to and from a JSON object holding a required "ids" array of
 * strings, decoded by a Moshi List<String> adapter. Because the property has no default, no mask
 * or reflective constructor is needed.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DismissCommunicationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DismissCommunicationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "ids")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DismissCommunicationDto").append(')') }

  override fun fromJson(reader: JsonReader): DismissCommunicationDto {
    var ids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for ids fails here with unexpectedNull; a repeated key replaces
        // the earlier list.
        0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
            "ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If ids never appeared, the read fails with missingProperty, so a returned object always has
    // a list, which may be empty.
    return DismissCommunicationDto(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DismissCommunicationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfStringAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
