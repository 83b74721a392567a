/*
 * Converts WidgetStatusState to and from a JSON object with Moshi. fromJson reads names in any
 * order into nullable locals, skips unknown names, and records in a bit mask whether status and
 * annexStatus appeared. It then uses the plain constructor, or, if either is missing, a reflective
 * constructor that applies the class defaults. toJson writes all eight names in a fixed order.
 */
package com.selvozo.data.model

import com.selvozo.models.ArmStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WidgetStatusStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetStatusState>() {
  /**
   * Looked up on the first fromJson call that needs defaults and reused after that; volatile so
   * other threads see the cached lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WidgetStatusState>? = null

  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 7 must keep
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorMessageKey", "isOnline",
      "status", "annexStatus", "statusTime", "statusTimeUtc", "timeZoneName",
      "panelTimeZoneOffset")

  /**
   * One adapter serves all five nullable String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessageKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOnline")

  private val armStatusAdapter: JsonAdapter<ArmStatus> = moshi.adapter(ArmStatus::class.java,
      emptySet(), "status")

  /**
   * Boxed Int type so a JSON null can be read as a null offset.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "panelTimeZoneOffset")

  /**
   * Capacity 39 is exactly the length of the label built here.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WidgetStatusState").append(')') }

  override fun fromJson(reader: JsonReader): WidgetStatusState {
    var errorMessageKey: String? = null
    var isOnline: Boolean? = null
    var status: ArmStatus? = null
    var annexStatus: ArmStatus? = null
    var statusTime: String? = null
    var statusTimeUtc: String? = null
    var timeZoneName: String? = null
    var panelTimeZoneOffset: Int? = null
    // Cleared bits mark parameters with default values that were present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means an unknown name, which selectName leaves unconsumed, so the name and then its
      // value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
        // isOnline has no default, so an explicit null fails here and absence fails later at
        // construction.
        1 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline",
            "isOnline", reader)
        2 -> {
          status = armStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          // Clears bit 2, the status parameter; for example, -1 becomes 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          annexStatus = armStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "annexStatus", "annexStatus", reader)
          // Clears bit 3 for annexStatus; with status also read, the mask becomes 0xfffffff3.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> statusTime = nullableStringAdapter.fromJson(reader)
        5 -> statusTimeUtc = nullableStringAdapter.fromJson(reader)
        6 -> timeZoneName = nullableStringAdapter.fromJson(reader)
        7 -> panelTimeZoneOffset = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Equality holds only when bits 2 and 3 are both cleared, so one missing status sends
    // construction down the defaults path.
    if (mask0 == 0xfffffff3.toInt()) {
      // Every parameter with a default value was read, so the primary constructor is used
      return WidgetStatusState(
          errorMessageKey = errorMessageKey,
          isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
          status = status as ArmStatus,
          annexStatus = annexStatus as ArmStatus,
          statusTime = statusTime,
          statusTimeUtc = statusTimeUtc,
          timeZoneName = timeZoneName,
          panelTimeZoneOffset = panelTimeZoneOffset
      )
    } else {
      // The synthetic defaults constructor fills in the parameters missing from the JSON
      val localConstructor: Constructor<WidgetStatusState> = this.constructorRef
          ?: WidgetStatusState::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, ArmStatus::class.java, ArmStatus::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults; the final null fills
      // the marker parameter.
      return localConstructor.newInstance(
          errorMessageKey,
          isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
          status,
          annexStatus,
          statusTime,
          statusTimeUtc,
          timeZoneName,
          panelTimeZoneOffset,
          mask0,
          null
      )
    }
  }

  /**
   * Field order here is fixed and does not depend on the order fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value: WidgetStatusState?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessageKey")
    nullableStringAdapter.toJson(writer, value.errorMessageKey)
    writer.name("isOnline")
    booleanAdapter.toJson(writer, value.isOnline)
    writer.name("status")
    armStatusAdapter.toJson(writer, value.status)
    writer.name("annexStatus")
    armStatusAdapter.toJson(writer, value.annexStatus)
    writer.name("statusTime")
    nullableStringAdapter.toJson(writer, value.statusTime)
    writer.name("statusTimeUtc")
    nullableStringAdapter.toJson(writer, value.statusTimeUtc)
    writer.name("timeZoneName")
    nullableStringAdapter.toJson(writer, value.timeZoneName)
    writer.name("panelTimeZoneOffset")
    nullableIntAdapter.toJson(writer, value.panelTimeZoneOffset)
    writer.endObject()
  }
}
