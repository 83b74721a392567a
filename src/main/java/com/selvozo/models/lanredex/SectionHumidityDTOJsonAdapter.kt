/*
 * Converts SectionHumidityDTO to and from JSON objects keyed "Name", "Key", "Places" and
 * "AverageHumidity". fromJson accepts names in any order, skips unknown ones and records in a
 * bitmask which of the four were present. toJson writes all four in a fixed order. Conversion of
 * PlaceKey and PlaceHumidityDTO is delegated to adapters taken from the Moshi instance passed in.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionHumidityDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionHumidityDTO>() {
  /**
   * The position in this list is the index selectName returns, and the when branches in fromJson
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Name",
      "Key", "Places", "AverageHumidity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val placeKeyAdapter: JsonAdapter<PlaceKey> = moshi.adapter(PlaceKey::class.java, emptySet(),
      "key")

  private val listOfPlaceHumidityDTOAdapter: JsonAdapter<List<PlaceHumidityDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaceHumidityDTO::class.java), emptySet(), "places")

  @Volatile
  private var constructorRef: Constructor<SectionHumidityDTO>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SectionHumidityDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SectionHumidityDTO? {
    var name: String? = null
    var key: PlaceKey? = null
    var places: List<PlaceHumidityDTO>? = null
    var averageHumidity: String? = null
    reader.beginObject()
    // Bit i stays set while the i-th property has not been seen; a repeated name just overwrites
    // the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // An explicit JSON null for Key or Places throws, while an absent one falls back to the
        // class default.
        1 -> {
          key = placeKeyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("key", "Key", reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          places = listOfPlaceHumidityDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("places", "Places", reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          averageHumidity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 were all cleared, so every property was present and the ordinary
    // constructor can run.
    return if (mask0 == (-16)) {
      SectionHumidityDTO(name = name,
          key = key as PlaceKey,
          places = places as List<PlaceHumidityDTO>,
          averageHumidity = averageHumidity)
    } else {
      // Otherwise the Kotlin defaults constructor receives the mask, and each set bit makes it use
      // that parameter's default. Example: JSON with only Key and Places leaves mask0 at -7, so
      // bits 0 and 3 are set and name and averageHumidity take their null defaults. Without Key,
      // bit 1 stays set and key becomes PlaceKey.UNKNOWN even though null is passed here.
      val localConstructor: Constructor<SectionHumidityDTO> = constructorRef ?:
          SectionHumidityDTO::class.java.getDeclaredConstructor(String::class.java, PlaceKey::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(name,
          key,
          places,
          averageHumidity,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SectionHumidityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("Key")
    placeKeyAdapter.toJson(writer, value_.key)
    writer.name("Places")
    listOfPlaceHumidityDTOAdapter.toJson(writer, value_.places)
    writer.name("AverageHumidity")
    nullableStringAdapter.toJson(writer, value_.averageHumidity)
    writer.endObject()
  }
}
