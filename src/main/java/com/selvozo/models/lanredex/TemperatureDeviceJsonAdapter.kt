/*
 * Converts TemperatureDevice to and from JSON objects with nine fixed keys. fromJson reads names
 * in any order and skips unknown ones. It clears one bit of a mask for each property seen, then
 * builds the device either directly or through the Kotlin defaults constructor so that missing
 * properties keep their declared defaults. toJson always writes all nine names in declaration
 * order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemperatureDeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemperatureDevice>() {
  /**
   * selectName returns the position in this list, which the when branches in fromJson rely on; the
   * mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Label", "SerialNo", "Temperature", "DeviceId", "MountIndex", "MountType", "Type",
      "LowBattery")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mountIndex")

  private val nullableMountTypeAdapter: JsonAdapter<MountType?> = moshi.adapter(MountType::class.java,
      emptySet(), "mountType")

  /**
   * This adapter is for the primitive type, so a JSON null under LowBattery comes back as null and
   * is turned into an exception below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "lowBattery")

  @Volatile
  private var constructorRef: Constructor<TemperatureDevice>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("TemperatureDevice").append(')')
  }

  override fun fromJson(reader: JsonReader): TemperatureDevice? {
    var id: String? = null
    var label: String? = null
    var serialNo: String? = null
    var temperature: String? = null
    var deviceId: String? = null
    var mountIndex: Int? = null
    var mountType: MountType? = null
    var type: String? = null
    // lowBattery starts as false rather than null, so the value handed to the reflective
    // constructor can be unboxed to its primitive parameter even when LowBattery is absent.
    var lowBattery: Boolean? = false
    reader.beginObject()
    // All bits start set; each property read clears bit i, and a repeated key just replaces the
    // earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          serialNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          temperature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          mountIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          // An explicit null MountType stores null and clears bit 6; only an absent MountType lets
          // the UNKNOWN default apply.
          mountType = nullableMountTypeAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          lowBattery = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lowBattery", "LowBattery", reader)
          mask0 = mask0 and (256).inv()
        }
      }
    }
    reader.endObject()
    // -512 means all nine low bits were cleared, so every key appeared and the ordinary
    // constructor runs.
    return if (mask0 == (-512)) {
      TemperatureDevice(id = id,
          label = label,
          serialNo = serialNo,
          temperature = temperature,
          deviceId = deviceId,
          mountIndex = mountIndex,
          mountType = mountType,
          type = type,
          lowBattery = lowBattery as Boolean)
    } else {
      // The parameter list must match the declared property order exactly. The nullable Int uses
      // the boxed Integer class, and the Boolean and mask use primitive types, followed by the
      // marker.
      val localConstructor: Constructor<TemperatureDevice> = constructorRef ?:
          TemperatureDevice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          MountType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Example: JSON holding only Id and Label leaves mask0 at -4. The other seven properties
      // then take their defaults, including mountType UNKNOWN and lowBattery false.
      localConstructor.newInstance(id,
          label,
          serialNo,
          temperature,
          deviceId,
          mountIndex,
          mountType,
          type,
          lowBattery,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TemperatureDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("Label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("SerialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("Temperature")
    nullableStringAdapter.toJson(writer, value_.temperature)
    writer.name("DeviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("MountIndex")
    nullableIntAdapter.toJson(writer, value_.mountIndex)
    writer.name("MountType")
    nullableMountTypeAdapter.toJson(writer, value_.mountType)
    writer.name("Type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("LowBattery")
    booleanAdapter.toJson(writer, value_.lowBattery)
    writer.endObject()
  }
}
