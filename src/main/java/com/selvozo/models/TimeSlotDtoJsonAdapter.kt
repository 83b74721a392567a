/*
 * Converts TimeSlotDto to and from a JSON object with keys Id, PromBandField, PromTypeField,
 * StartDate and EndDate. fromJson uses a bit mask to track which keys arrived. If all five
 * arrived, it calls the primary constructor. Otherwise it reflectively calls the default-argument
 * constructor, so missing parameters take their declared defaults.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeSlotDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PromBandField",
      "PromTypeField", "StartDate", "EndDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  /**
   * The looked-up constructor is cached after first use; concurrent first calls can at worst
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimeSlotDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TimeSlotDto").append(')')
  }

  override fun fromJson(reader: JsonReader): TimeSlotDto {
    var id: String? = null
    var promBandField: String? = null
    var promTypeField: String? = null
    var startDate: String? = null
    var endDate: String? = null
    // All bits start set, and each key read clears its bit (Id 1, PromBandField 2, PromTypeField
    // 4, StartDate 8, EndDate 16), so any bit still set marks a parameter that should take its
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          promBandField = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          promTypeField = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // A date that is present but JSON null throws a JsonDataException naming both the
          // property and the key, instead of falling back to the empty default.
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "StartDate", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "EndDate", reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used directly.
    if (mask0 == -32) {
      return TimeSlotDto(
        id,
        promBandField,
        promTypeField,
        startDate as String,
        endDate as String
      )
    }
    // The lookup matches five String parameters, the int mask and the marker type, and the
    // trailing null fills the marker slot.
    val localConstructor: Constructor<TimeSlotDto> = this.constructorRef ?: TimeSlotDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    val result = localConstructor.newInstance(
          id,
          promBandField,
          promTypeField,
          startDate,
          endDate,
          mask0,
          null
        )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlotDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("PromBandField")
    nullableStringAdapter.toJson(writer, value_.promBandField)
    writer.name("PromTypeField")
    nullableStringAdapter.toJson(writer, value_.promTypeField)
    writer.name("StartDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("EndDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

}
