/*
 * Converts ArmingChangeRequestDto to and from JSON, requiring panelCode and panelId while letting
 * platform fall back to its Kotlin default. fromJson collects fields into locals and tracks in a
 * bit mask which defaulted parameters were seen. It then picks either the primary constructor or
 * Kotlin's synthetic defaults constructor, which it looks up by reflection once and caches. toJson
 * always writes all three fields.
 */
package com.selvozo.data.panel.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ArmingChangeRequestDtoJsonAdapter(moshi: Moshi): JsonAdapter<ArmingChangeRequestDto>()
{
  override fun toString() = buildString(44) { append("GeneratedJsonAdapter(ArmingChangeRequestDto)") }

  /**
   * Volatile so that a constructor found by one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ArmingChangeRequestDto>? = null

  private val options = JsonReader.Options.of("panelCode","panelId","platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"panelCode")

  override fun fromJson(reader: JsonReader): ArmingChangeRequestDto {
    reader.beginObject()
    var panelCode: String? = null
    var panelId: String? = null
    var platform: String? = null
    // Each set bit marks a defaulted parameter that was not present in the JSON
    var mask = -1
    while (reader.hasNext())
    {
      when (reader.selectName(options))
      {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          panelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelCode",
            "panelCode", reader)
        }
        1 -> {
          panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        }
        2 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
          // Clearing bit 2 (value 4) records platform as present, and -1 with bit 2 cleared is -5.
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON that contains platform gives mask -5 and takes the direct path. Without it the
    // mask stays -1, and the reflective path passes a null platform for the default to replace.
    if (mask == -5) {
      // All defaulted parameters were present, so the primary constructor can be used
      return ArmingChangeRequestDto(
          panelCode = panelCode ?: throw Util.missingProperty("panelCode","panelCode", reader)
      ,panelId = panelId ?: throw Util.missingProperty("panelId","panelId", reader),platform
       = platform as String)
    }
    // Otherwise the synthetic constructor fills in the defaults for the unset bits
    val localConstructor: Constructor<ArmingChangeRequestDto> = this.constructorRef
        ?: ArmingChangeRequestDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the synthetic signature: the three values, then the mask telling which to
    // replace with defaults, then a null marker.
    return localConstructor.newInstance(
        panelCode ?: throw Util.missingProperty("panelCode","panelCode", reader),
        panelId ?: throw Util.missingProperty("panelId","panelId", reader),
        platform,
        mask,
        null
    )
  }

  /**
   * Platform is written even when it still equals the default, so the output always has three
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: ArmingChangeRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelCode")
    stringAdapter.toJson(writer, value_.panelCode)
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
