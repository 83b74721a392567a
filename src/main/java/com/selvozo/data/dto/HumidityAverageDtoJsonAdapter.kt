/*
 * Converts HumidityAverageDto to and from a JSON object with Moshi. fromJson walks the object's
 * names once, matches each against the options table by position, and hands each value to the
 * adapter for that property's type; these adapters are built once from the Moshi instance passed
 * in, and both key properties share one. Values collect in nullable locals and are checked only
 * after the object closes, so the order of fields in the input does not matter. toJson writes all
 * five names in a fixed order.
 */
package com.selvozo.data.dto

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class HumidityAverageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HumidityAverageDto>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering these strings changes which branch handles which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Name", "Key", "Index",
      "SectionKey", "AverageHumidity")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  // Shared by the "Key" and "SectionKey" properties
  private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter(PlaceKey::class.java,
      emptySet(), "placeKey")

  private val placeIndexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "placeIndex")

  private val humidityAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "humidity")

  override fun toString(): String {
    return "GeneratedJsonAdapter(HumidityAverageDto)"
  }

  override fun fromJson(reader: JsonReader): HumidityAverageDto {
    reader.beginObject()
    var _name: String? = null
    var _placeKey: PlaceKey? = null
    var _placeIndex: Int? = null
    var _sectionKey: PlaceKey? = null
    var _humidity: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "Name", reader)
        }
        1 -> {
          // An explicit null under Key fails here, while a Key that is absent entirely leaves the
          // local null, and it becomes PlaceKey.UNKNOWN below.
          _placeKey = placeKeyAdapter.fromJson(reader) ?: throw unexpectedNull("placeKey", "Key",
              reader)
        }
        2 -> {
          _placeIndex = placeIndexAdapter.fromJson(reader) ?: throw unexpectedNull("placeIndex",
              "Index", reader)
        }
        3 -> {
          _sectionKey = placeKeyAdapter.fromJson(reader) ?: throw unexpectedNull("sectionKey",
              "SectionKey", reader)
        }
        4 -> {
          _humidity = humidityAdapter.fromJson(reader) ?: throw unexpectedNull("humidity",
              "AverageHumidity", reader)
        }
        -1 -> {
          // Unknown names, including a different capitalization such as name, are skipped along
          // with their whole value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name repeats, the last value read wins; Name, Index and AverageHumidity must appear, or
    // missingProperty is thrown.
    return HumidityAverageDto(
        name = _name ?: throw missingProperty("name", "Name", reader),
        placeKey = _placeKey ?: PlaceKey.UNKNOWN,
        placeIndex = _placeIndex ?: throw missingProperty("placeIndex", "Index", reader),
        sectionKey = _sectionKey ?: PlaceKey.UNKNOWN,
        humidity = _humidity ?: throw missingProperty("humidity", "AverageHumidity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HumidityAverageDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Name")
    nameAdapter.toJson(writer, value.name)
    writer.name("Key")
    placeKeyAdapter.toJson(writer, value.placeKey)
    writer.name("Index")
    placeIndexAdapter.toJson(writer, value.placeIndex)
    writer.name("SectionKey")
    placeKeyAdapter.toJson(writer, value.sectionKey)
    writer.name("AverageHumidity")
    humidityAdapter.toJson(writer, value.humidity)
    writer.endObject()
  }
}
