/*
 * Converts CtaDto to and from a JSON object, reading the three keys through one shared nullable
 * String adapter and skipping any other keys. A bit mask tracks which keys were read. If all three
 * were read, the plain constructor is used; otherwise a cached reflective constructor receives the
 * mask so that unread properties take their defaults. Writing always emits all three keys in
 * declaration order.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaDto>() {
  /**
   * Positions 0, 1 and 2 here must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type", "panel_id",
      "external_link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  @Volatile
  private var constructorRef: Constructor<CtaDto>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CtaDto").append(')') }

  override fun fromJson(reader: JsonReader): CtaDto {
    var eventType: String? = null
    var panelId: String? = null
    var link: String? = null
    // Reading a key clears its bit: bit 0 for event_type, bit 1 for panel_id and bit 2 for
    // external_link. A repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          panelId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only event_type and external_link read, the mask is 0xfffffffa; bit 1 stays set, so
    // panelId takes its default through the reflective constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return CtaDto(
        eventType = eventType,
        panelId = panelId,
        link = link
      )
    } else {
      // The lookup is cached in a volatile field; concurrent first calls may each resolve it and
      // store the same constructor.
      val localConstructor: Constructor<CtaDto> = this.constructorRef ?:
          CtaDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          eventType,
          panelId,
          link,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CtaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("panel_id")
    nullableStringAdapter.toJson(writer, value_.panelId)
    writer.name("external_link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
