/*
 * Converts TemperatureDto to and from a JSON object with the keys "Label", "SerialNo" and
 * "Temprature", all read and written as nullable strings. fromJson records which keys it saw in a
 * bitmask and uses it to choose between the plain constructor and the Kotlin defaults constructor.
 * The defaults constructor is looked up by reflection once and then kept in constructorRef.
 */
package com.selvozo.models.temperatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TemperatureDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemperatureDto>() {
  /**
   * The when branches 0, 1 and 2 depend on this order, and the third key must match the spelling
   * in TemperatureDto's annotation exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Label", "SerialNo", "Temprature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TemperatureDto").append(')') }

  public override fun fromJson(reader: JsonReader): TemperatureDto {
    reader.beginObject()
    var label: String? = null
    var serialNo: String? = null
    var temperature: String? = null
    // Starts with every bit set, and each key read clears its own bit: bit 0 for Label, bit 1 for
    // SerialNo and bit 2 for Temprature. A bit that is still set means that parameter should take
    // its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serialNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          temperature = nullableStringAdapter.fromJson(reader)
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
    // For example, with only Label present mask0 is 0xfffffffe, so bits 1 and 2 stay set and the
    // defaults constructor fills serialNo and temperature with null. An explicit JSON null still
    // clears the bit.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were present, invoke the primary constructor directly.
      TemperatureDto(
          label = label,
          serialNo = serialNo,
          temperature = temperature
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TemperatureDto> = this.constructorRef ?:
          TemperatureDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Keeping the constructor here avoids repeating getDeclaredConstructor on later reads,
          // and @Volatile makes the stored reference visible to other threads that use this
          // adapter.
          this.constructorRef = it }
      localConstructor.newInstance(
          label,
          serialNo,
          temperature,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three names in a fixed order; a null value goes through the nullable adapter, so
   * whether it shows up in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TemperatureDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("SerialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("Temprature")
    nullableStringAdapter.toJson(writer, value_.temperature)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<TemperatureDto>? = null
}
