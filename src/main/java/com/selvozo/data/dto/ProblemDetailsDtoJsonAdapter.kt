/*
 * Converts ProblemDetailsDto to and from a JSON object with the keys type, title, status, detail
 * and instance. Every property is nullable, so fromJson never throws for a missing or null key.
 * Any absent key leaves its property null, and unknown keys are skipped. toJson writes all five
 * keys in that order.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class ProblemDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProblemDetailsDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "status", "detail", "instance")

  /**
   * One nullable String adapter serves all four text fields; the name passed here only labels
   * lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ProblemDetailsDto)") }

  override fun fromJson(reader: JsonReader): ProblemDetailsDto {
    var type: String? = null
    var title: String? = null
    var status: Int? = null
    var detail: String? = null
    var instance: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch overwrites the local.
      // For example, {"status":400,"status":404} yields 404.
      when (reader.selectName(this.options)) {
        0 -> type = this.nullableStringAdapter.fromJson(reader)
        1 -> title = this.nullableStringAdapter.fromJson(reader)
        2 -> status = this.nullableIntAdapter.fromJson(reader)
        3 -> detail = this.nullableStringAdapter.fromJson(reader)
        4 -> instance = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProblemDetailsDto(
      type = type,
      title = title,
      status = status,
      detail = detail,
      instance = instance
    )
  }

  override fun toJson(writer: JsonWriter, value: ProblemDetailsDto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Whether a null field is written as null or left out depends on the writer's serializeNulls
    // setting, not on this adapter.
    writer.beginObject()
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value.type)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("status")
    this.nullableIntAdapter.toJson(writer, value.status)
    writer.name("detail")
    this.nullableStringAdapter.toJson(writer, value.detail)
    writer.name("instance")
    this.nullableStringAdapter.toJson(writer, value.instance)
    writer.endObject()
  }
}
