/*
 * Converts NotificationModalDto to and from a JSON object, using a shared nullable String adapter
 * for the two description keys and Moshi's ButtonDataDto adapter for "button". Unknown keys are
 * skipped. A bit mask records which keys were read so the right constructor can be chosen: the
 * plain one when all three appear, otherwise a cached reflective one that applies defaults for the
 * rest. Writing emits the three keys in a fixed order.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationModalDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationModalDto>() {
  /**
   * Indexes 0 to 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("longDescriptionKey",
      "longDescriptionUrl", "button")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "longDescriptionKey")

  private val nullableButtonDataDtoAdapter: JsonAdapter<ButtonDataDto?> =
      moshi.adapter(ButtonDataDto::class.java, emptySet(), "button")

  /**
   * Cached after the first object that is missing a key; volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationModalDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationModalDto").append(')') }

  override fun fromJson(reader: JsonReader): NotificationModalDto {
    var longDescriptionKey: String? = null
    var longDescriptionUrl: String? = null
    var button: ButtonDataDto? = null
    // Starts as -1. Reading longDescriptionKey, longDescriptionUrl or button clears bit 0, 1 or 2
    // respectively, even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          longDescriptionKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          longDescriptionUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          button = nullableButtonDataDtoAdapter.fromJson(reader)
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
    // If only "button" was read, only bit 2 is cleared, leaving 0xfffffffb; bits 0 and 1 stay set,
    // so both description strings take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return NotificationModalDto(
        longDescriptionKey = longDescriptionKey,
        longDescriptionUrl = longDescriptionUrl,
        button = button
      )
    } else {
      val localConstructor: Constructor<NotificationModalDto> = this.constructorRef ?:
          NotificationModalDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ButtonDataDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that distinguishes the defaults constructor
      // from the primary one.
      return localConstructor.newInstance(
          longDescriptionKey,
          longDescriptionUrl,
          button,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationModalDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longDescriptionKey")
    nullableStringAdapter.toJson(writer, value_.longDescriptionKey)
    writer.name("longDescriptionUrl")
    nullableStringAdapter.toJson(writer, value_.longDescriptionUrl)
    writer.name("button")
    nullableButtonDataDtoAdapter.toJson(writer, value_.button)
    writer.endObject()
  }
}
