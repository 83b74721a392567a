/*
 * Converts SmartPlugTimerDto to and from JSON objects through Moshi, using the ten keys Hour
 * through Sunday. fromJson walks the object once, keeping each recognised value in a local and
 * clearing that key's bit in a presence mask. The mask then picks between the plain constructor
 * and Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. Two delegate adapters, taken from the Moshi instance at construction, parse and
 * write the individual values.
 */
package com.selvozo.models.evdavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartPlugTimerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartPlugTimerDto>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for Hour
   * up to 9 for Sunday, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Hour", "Minute", "On",
      "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "hour")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "on")

  @Volatile
  private var constructorRef: Constructor<SmartPlugTimerDto>? = null

  /**
   * Capacity 39 is exactly the length of the resulting text
   * GeneratedJsonAdapter(SmartPlugTimerDto).
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SmartPlugTimerDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SmartPlugTimerDto {
    var result0: Int = 0
    var result1: Int = 0
    var result2: Boolean = false
    var result3: Boolean = false
    var result4: Boolean = false
    var result5: Boolean = false
    var result6: Boolean = false
    var result7: Boolean = false
    var result8: Boolean = false
    var result9: Boolean = false
    // Starts with all bits set, and each branch below clears one bit, from bit 0 for Hour to bit 9
    // for Sunday, so a bit still set means that key was absent.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws the exception built by Util.unexpectedNull
          // instead of falling back to the default.
          result0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "Hour", reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          result1 = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minute", "Minute", reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          result2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("on", "On",
              reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          result3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monday", "Monday",
              reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          result4 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesday",
              "Tuesday", reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          result5 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesday",
              "Wednesday", reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          result6 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursday",
              "Thursday", reader)
          mask0 = mask0 and 0x000040.inv()
        }
        7 -> {
          result7 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friday", "Friday",
              reader)
          mask0 = mask0 and 0x000080.inv()
        }
        8 -> {
          result8 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturday",
              "Saturday", reader)
          mask0 = mask0 and 0x000100.inv()
        }
        9 -> {
          result9 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunday", "Sunday",
              reader)
          mask0 = mask0 and 0x000200.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has exactly the low ten bits clear, so this holds only when all ten keys
    // appeared; a repeated key just overwrites its local and clears the same bit again.
    if (mask0 == 0xfffffc00.toInt()) {
      return SmartPlugTimerDto(
        hour = result0,
        minute = result1,
        on = result2,
        monday = result3,
        tuesday = result4,
        wednesday = result5,
        thursday = result6,
        friday = result7,
        saturday = result8,
        sunday = result9
      )
    } else {
      // Example: JSON with only Hour and On leaves mask0 = 0xfffffffa, with bit 1 and bits 3 to 9
      // set, so the constructor's int mask makes minute and the weekday flags take their defaults
      // while hour and on keep the values read.
      val localConstructor: Constructor<SmartPlugTimerDto> = this.constructorRef ?:
          SmartPlugTimerDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SmartPlugTimerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, defaults included, in the same key order as options.
    writer.beginObject()
    writer.name("Hour")
    intAdapter.toJson(writer, value_.hour)
    writer.name("Minute")
    intAdapter.toJson(writer, value_.minute)
    writer.name("On")
    booleanAdapter.toJson(writer, value_.on)
    writer.name("Monday")
    booleanAdapter.toJson(writer, value_.monday)
    writer.name("Tuesday")
    booleanAdapter.toJson(writer, value_.tuesday)
    writer.name("Wednesday")
    booleanAdapter.toJson(writer, value_.wednesday)
    writer.name("Thursday")
    booleanAdapter.toJson(writer, value_.thursday)
    writer.name("Friday")
    booleanAdapter.toJson(writer, value_.friday)
    writer.name("Saturday")
    booleanAdapter.toJson(writer, value_.saturday)
    writer.name("Sunday")
    booleanAdapter.toJson(writer, value_.sunday)
    writer.endObject()
  }
}
