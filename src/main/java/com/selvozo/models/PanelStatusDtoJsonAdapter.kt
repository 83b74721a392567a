/*
 * Converts PanelStatusDto to and from JSON under its capitalised keys, using the same scheme as
 * the list-item adapter. A seven-bit presence mask filled during fromJson decides between the
 * plain constructor and a cached reflective defaults constructor. toJson emits all seven keys in
 * options order, and one ArmStatus adapter serves both Status and AnnexStatus.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PanelStatusDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PanelStatusDto>() {
  /**
   * Filled lazily the first time an object is missing a key. Volatile makes the cached value
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PanelStatusDto>? = null

  /**
   * The order of the keys fixes both the selectName index and the mask bit of each property, 0
   * through 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsOnline", "Status",
      "AnnexStatus", "StatusTime", "StatusTimeUtc", "TimeZoneName", "PanelTimeZoneOffset")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOnline")

  private val armStatusAdapter: JsonAdapter<ArmStatus> = moshi.adapter(ArmStatus::class.java,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusTime")

  /**
   * javaObjectType gives the boxed Integer adapter, so a JSON null offset reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "panelTimeZoneOffset")

  /**
   * 36 matches the built string: 21 for the prefix, 14 for PanelStatusDto and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PanelStatusDto").append(')') }

  public override fun fromJson(reader: JsonReader): PanelStatusDto {
    // Absence of IsOnline is recorded only in bit 0, since the primitive cannot hold null.
    var isOnline: Boolean = false
    var status: ArmStatus? = null
    var annexStatus: ArmStatus? = null
    var statusTime: String? = null
    var statusTimeUtc: String? = null
    var timeZoneName: String? = null
    var panelTimeZoneOffset: Int? = null
    // Each bit still set marks a property that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for IsOnline throws instead of falling back to false.
          isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline",
              "IsOnline", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = armStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "Status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          annexStatus = armStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annexStatus", "AnnexStatus", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Nullable fields take a JSON null as their value and still clear their bit.
          statusTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          statusTimeUtc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          timeZoneName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          panelTimeZoneOffset = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven low bits are clear only when every key arrived. Example: a body with only IsOnline
    // and Status leaves mask0 at 0xfffffffc, which fails this test.
    if (mask0 == 0xffffff80.toInt()) {
      return PanelStatusDto(
          isOnline = isOnline,
          status = status as ArmStatus,
          annexStatus = annexStatus as ArmStatus,
          statusTime = statusTime,
          statusTimeUtc = statusTimeUtc,
          timeZoneName = timeZoneName,
          panelTimeZoneOffset = panelTimeZoneOffset
      )
    }
    // Some properties were absent: the synthetic constructor applies their defaults from the mask.
    val localConstructor: Constructor<PanelStatusDto> = this.constructorRef
        ?: PanelStatusDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            ArmStatus::class.java, ArmStatus::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // In the lookup, Int::class.javaPrimitiveType is the mask parameter, distinct from the boxed
    // offset before it; mask0 and the null marker complete the arguments. Example: a missing
    // AnnexStatus keeps bit 2 set, giving ArmStatus.Unknown.
    return localConstructor.newInstance(isOnline, status, annexStatus, statusTime, statusTimeUtc,
        timeZoneName, panelTimeZoneOffset, mask0, null)
  }

  /**
   * Emits the seven keys in the same order as options, reusing the reading adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: PanelStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsOnline")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("Status")
    armStatusAdapter.toJson(writer, value_.status)
    writer.name("AnnexStatus")
    armStatusAdapter.toJson(writer, value_.annexStatus)
    writer.name("StatusTime")
    nullableStringAdapter.toJson(writer, value_.statusTime)
    writer.name("StatusTimeUtc")
    nullableStringAdapter.toJson(writer, value_.statusTimeUtc)
    writer.name("TimeZoneName")
    nullableStringAdapter.toJson(writer, value_.timeZoneName)
    writer.name("PanelTimeZoneOffset")
    nullableIntAdapter.toJson(writer, value_.panelTimeZoneOffset)
    writer.endObject()
  }
}
