/*
 * Converts PropertyHumidityDTO to and from JSON with Moshi, handing the section list to a delegate
 * List<SectionHumidityDTO> adapter. fromJson walks the object's names, notes in a bit mask whether
 * "Sections" was seen, then calls the plain constructor or, if it was absent, a cached synthetic
 * constructor that applies the Kotlin default. toJson always writes the single "Sections" field.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LongLine", "RemoveExplicitTypeArguments")
class PropertyHumidityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyHumidityDTO?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Sections")

  private val listOfSectionHumidityDTOAdapter: JsonAdapter<List<SectionHumidityDTO>> =
      moshi.adapter<List<SectionHumidityDTO>>(
          Types.newParameterizedType(List::class.java, SectionHumidityDTO::class.java),
          emptySet(), "sections")

  @Volatile
  private var constructorRef: Constructor<PropertyHumidityDTO>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PropertyHumidityDTO").append(')')
    }

  @Suppress("UNCHECKED_CAST", "ReplaceRangeToWithUntil")
  override  fun fromJson(reader: JsonReader) : PropertyHumidityDTO? {
    var sections: List<SectionHumidityDTO>? = null

    // Starts with every bit set; bit 0 still set at the end means sections was absent and must
    // take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sections = listOfSectionHumidityDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sections", "Sections", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, recording that sections was supplied; an
          // explicit JSON null throws instead of falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when Sections was read, so sections is non-null here and the cast holds.
    return if (mask0 == 0xfffffffe.toInt()) {
      PropertyHumidityDTO(
          sections = sections as List<SectionHumidityDTO>
      )
    } else {
      // With Sections absent, the synthetic constructor receives the mask with bit 0 set and
      // substitutes the empty default list. It is looked up once and kept in the volatile field.
      val localConstructor: Constructor<PropertyHumidityDTO> = this.constructorRef ?:
          PropertyHumidityDTO::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          sections,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropertyHumidityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Sections")
    listOfSectionHumidityDTOAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
