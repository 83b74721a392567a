/*
 * Reads and writes TemperatureAlert JSON through Moshi's streaming reader and writer. fromJson
 * matches names against a fixed options list, decodes each known field with a shared adapter for
 * its type, and clears one mask bit per field seen. When every field was present it calls the
 * primary constructor directly; otherwise it reflectively calls the constructor that takes the
 * mask, so missing fields get the data class defaults. toJson writes all six names in a fixed
 * order.
 */
package com.selvozo.models.temperaturealert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class TemperatureAlertJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureAlert>() {

  /**
   * Each name's index here is its case number in fromJson's when, so reordering breaks the
   * mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "panelId",
      "roomId", "sensorId", "thresholdHigh", "thresholdLow")

  /**
   * One nullable String adapter serves id, roomId and sensorId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

  /**
   * Boxed Int type, so a JSON null becomes a null threshold.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "thresholdHigh")

  /**
   * Caches the reflective constructor. Volatile makes a cached value visible to other threads, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TemperatureAlert>? = null


  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(TemperatureAlert)") }

  override fun fromJson(reader: JsonReader): TemperatureAlert {
    var id: String? = null
    var panelId: String? = null
    var roomId: String? = null
    var sensorId: String? = null
    var thresholdHigh: Int? = null
    var thresholdLow: Int? = null
    var _mask0 = -1 // a bit stays set for each property missing from the JSON, so its default applies
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clears the bit with value 1. The later branches clear 2, 4, 8, 16 and 32 in turn.
          _mask0 = _mask0 and 1.inv()
        }

        1 -> {
          // A missing panelId leaves its bit set, so the default empty string applies; an explicit
          // null throws instead.
          panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
          _mask0 = _mask0 and 2.inv()
        }

        2 -> {
          // An explicit JSON null sets roomId to null and clears its bit, so the default empty
          // string is not used.
          roomId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 4.inv()
        }

        3 -> {
          sensorId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 8.inv()
        }

        4 -> {
          thresholdHigh = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 16.inv()
        }

        5 -> {
          thresholdLow = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 32.inv()
        }
      }
    }
    reader.endObject()
    // all six properties were present
    if (_mask0 == -64) {
      // Clearing bits 1 through 32 from -1 leaves -64. panelId is non-null here because a null
      // panelId threw above.
      return TemperatureAlert(id, panelId as String, roomId, sensorId, thresholdHigh, thresholdLow)
    } else {
      // Example: JSON without thresholdLow leaves only bit 32 set, giving a mask of -32, so this
      // path runs and thresholdLow takes its default null.
      val localConstructor: Constructor<TemperatureAlert>? = constructorRef
      val constructor = localConstructor ?: TemperatureAlert::class.java.getDeclaredConstructor(
        String::class.java, // id
        String::class.java, // panelId
        String::class.java, // roomId
        String::class.java, // sensorId
        Int::class.javaObjectType, // thresholdHigh
        Int::class.javaObjectType, // thresholdLow
        Int::class.javaPrimitiveType, // mask0
        Util.DEFAULT_CONSTRUCTOR_MARKER
      )
              .also { constructorRef = it }
      // The trailing null fills the marker parameter. A still-null panelId is passed harmlessly
      // because its set mask bit makes the constructor use the default.
      return constructor.newInstance(id, panelId, roomId, sensorId, thresholdHigh, thresholdLow, _mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TemperatureAlert?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Every field is written regardless of its value; whether null values appear depends on the
    // writer's null serialisation setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("panelId")
    stringAdapter.toJson(writer, value.panelId)
    writer.name("roomId")
    nullableStringAdapter.toJson(writer, value.roomId)
    writer.name("sensorId")
    nullableStringAdapter.toJson(writer, value.sensorId)
    writer.name("thresholdHigh")
    nullableIntAdapter.toJson(writer, value.thresholdHigh)
    writer.name("thresholdLow")
    nullableIntAdapter.toJson(writer, value.thresholdLow)
    writer.endObject()
  }

}
