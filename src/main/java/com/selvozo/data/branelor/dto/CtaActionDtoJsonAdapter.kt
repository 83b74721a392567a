/*
 * Converts CtaActionDto to and from a JSON object with the keys "modal" and "appCTA", passing each
 * member's body to Moshi's adapters for NotificationModalDto and CtaDto. While reading, a bit mask
 * records which keys were seen. If both were seen, the plain constructor is used; otherwise a
 * reflective constructor fills in the defaults. Writing always emits both keys in a fixed order.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaActionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaActionDto>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is modal and 1 is appCTA.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modal", "appCTA")

  private val nullableNotificationModalDtoAdapter: JsonAdapter<NotificationModalDto?> =
      moshi.adapter(NotificationModalDto::class.java, emptySet(), "modal")

  private val nullableCtaDtoAdapter: JsonAdapter<CtaDto?> = moshi.adapter(CtaDto::class.java,
      emptySet(), "cta")

  /**
   * Caches the reflective constructor; if threads race, the lookup may simply run more than once.
   */
  @Volatile
  private var constructorRef: Constructor<CtaActionDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CtaActionDto").append(')') }

  override fun fromJson(reader: JsonReader): CtaActionDto {
    var modal: NotificationModalDto? = null
    var cta: CtaDto? = null
    // All bits start set. Bit 0 is cleared when "modal" is read and bit 1 when "appCTA" is read,
    // even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          modal = nullableNotificationModalDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cta = nullableCtaDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only "appCTA" was read, the mask is 0xfffffffd; bit 0 is still set, which tells the
    // defaults constructor to use modal's default.
    if (mask0 == 0xfffffffc.toInt()) {
      return CtaActionDto(
        modal = modal,
        cta = cta
      )
    } else {
      val localConstructor: Constructor<CtaActionDto> = this.constructorRef ?:
          CtaActionDto::class.java.getDeclaredConstructor(NotificationModalDto::class.java,
          CtaDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          modal,
          cta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CtaActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modal")
    nullableNotificationModalDtoAdapter.toJson(writer, value_.modal)
    writer.name("appCTA")
    nullableCtaDtoAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
