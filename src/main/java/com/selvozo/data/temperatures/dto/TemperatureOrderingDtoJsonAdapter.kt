/*
 * Converts TemperatureOrderingDto to and from JSON with Moshi, handing each field to an adapter
 * for its type. fromJson tracks which of the three keys appeared in a bit mask. If all three were
 * present it calls the primary constructor. Otherwise it reflectively calls the Kotlin
 * default-argument constructor, so absent fields take their declared defaults. toJson always
 * writes all three keys.
 */
package com.selvozo.data.temperatures.dto

import com.selvozo.models.lanredex.FloorTemperaturesDto
import com.selvozo.models.lanredex.RoomTemperaturesDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemperatureOrderingDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TemperatureOrderingDto>() {
  /**
   * Positions 0, 1 and 2 here are both the branch numbers in fromJson and the bit numbers in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderType", "savedRooms", "savedFloors")

  private val temperatureOrderTypeAdapter: JsonAdapter<TemperatureOrderType> =
      moshi.adapter(TemperatureOrderType::class.java, emptySet(), "orderType")

  private val nullableListOfRoomTemperaturesDtoAdapter:
      JsonAdapter<List<RoomTemperaturesDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomTemperaturesDto::class.java), emptySet(),
      "savedRooms")

  private val nullableListOfFloorTemperaturesDtoAdapter:
      JsonAdapter<List<FloorTemperaturesDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FloorTemperaturesDto::class.java),
      emptySet(), "savedFloors")

  /**
   * The reflective constructor is looked up once and cached. Volatile makes the cached reference
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TemperatureOrderingDto>? = null

  override fun fromJson(reader: JsonReader): TemperatureOrderingDto {
    var orderType: TemperatureOrderType? = null
    var savedRooms: List<RoomTemperaturesDto>? = null
    var savedFloors: List<FloorTemperaturesDto>? = null
    // A set bit means the matching parameter is still unset and should take its default. Bits 0, 1
    // and 2 stand for orderType, savedRooms and savedFloors, and -1 starts with all of them set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null orderType is rejected even though the property has a default; only a
          // missing key falls back to ROOM.
          orderType = temperatureOrderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "orderType", "orderType", reader)
          // Clears bit 0, for example turning -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null is kept and still clears bit 1, just like a real list.
          savedRooms = nullableListOfRoomTemperaturesDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          savedFloors = nullableListOfFloorTemperaturesDtoAdapter.fromJson(reader)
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
    // 0xfffffff8 means bits 0 to 2 were all cleared, so every key was present.
    // {"orderType":"FLOOR"} alone leaves 0xfffffffe, which takes the else path with both lists
    // defaulted.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters needed did not default, using a constructor that does not require the
      // mask or the marker.
      @Suppress("UNCHECKED_CAST")
      return TemperatureOrderingDto(
          orderType = orderType as TemperatureOrderType, 
          savedRooms = savedRooms, 
          savedFloors = savedFloors
      )
    } else {
      // The signature matches Kotlin's default-argument constructor: the three parameters, an int
      // mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TemperatureOrderingDto> = this.constructorRef ?:
          TemperatureOrderingDto::class.java.getDeclaredConstructor(TemperatureOrderType::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // orderType may still be null here when its key was absent; the set bit 0 makes the
      // constructor substitute ROOM.
      return localConstructor.newInstance(
          /* orderType = */orderType,
          /* savedRooms = */savedRooms,
          /* savedFloors = */savedFloors,
          /* mask0 = */mask0,
          /* DefaultConstructorMarker = */null
      )
    }
  }

  /**
   * Keys are written in this fixed order whatever their order was when read.
   */
  override fun toJson(writer: JsonWriter, value_: TemperatureOrderingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderType")
    temperatureOrderTypeAdapter.toJson(writer, value_.orderType)
    writer.name("savedRooms")
    nullableListOfRoomTemperaturesDtoAdapter.toJson(writer, value_.savedRooms)
    writer.name("savedFloors")
    nullableListOfFloorTemperaturesDtoAdapter.toJson(writer, value_.savedFloors)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TemperatureOrderingDto").append(')') }
}
