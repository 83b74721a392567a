/*
 * Converts NestedErrorDto to and from a JSON object with the keys reasonPhrase, error and
 * isSuccessStatusCode. fromJson collects each known key into a local variable, skips unknown keys,
 * and builds the object after the closing brace. toJson writes all three keys in a fixed order.
 * Only error is enforced: a JSON null for it and its absence both throw, while the other two stay
 * null when they are null or absent.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class NestedErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NestedErrorDto>() {

  /**
   * Order matters here: selectName returns the index of the key in this list, so the when branches
   * 0, 1 and 2 must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasonPhrase", "error", "isSuccessStatusCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reasonPhrase")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

  /**
   * The boxed Boolean class lets a JSON null be read as a Kotlin null instead of being rejected as
   * a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSuccessStatusCode")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(NestedErrorDto)") }

  override fun fromJson(reader: JsonReader): NestedErrorDto {
    var reasonPhrase: String? = null
    var error: String? = null
    var isSuccessStatusCode: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> reasonPhrase = this.nullableStringAdapter.fromJson(reader)
        1 -> error = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
        2 -> isSuccessStatusCode = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NestedErrorDto(
      reasonPhrase = reasonPhrase,
      error = error ?: throw Util.missingProperty("error", "error", reader),
      isSuccessStatusCode = isSuccessStatusCode
    )
  }

  override fun toJson(writer: JsonWriter, value: NestedErrorDto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("reasonPhrase")
    this.nullableStringAdapter.toJson(writer, value.reasonPhrase)
    writer.name("error")
    this.stringAdapter.toJson(writer, value.error)
    writer.name("isSuccessStatusCode")
    this.nullableBooleanAdapter.toJson(writer, value.isSuccessStatusCode)
    writer.endObject()
  }
}
