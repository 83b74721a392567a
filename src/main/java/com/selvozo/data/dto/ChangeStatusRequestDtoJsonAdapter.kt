/*
 * Reads and writes ChangeStatusRequestDto as JSON, requiring non-null panelCode and panelId,
 * allowing a null lockSerial and letting platform be omitted. Parsing collects the four keys in
 * one pass and tracks in mask0 whether platform arrived. It uses the direct constructor when
 * platform was present and the cached reflective defaults constructor when it was not. toJson
 * writes the properties in declaration order.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeStatusRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeStatusRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("panelCode", "panelId",
      "lockSerial", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lockSerial")

  @Volatile
  private var constructorRef: Constructor<ChangeStatusRequestDto>? = null

  override fun fromJson(reader: JsonReader): ChangeStatusRequestDto {
    var panelCode: String? = null
    var panelId: String? = null
    var lockSerial: String? = null
    var platform: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the lock variant, panelCode is non-null here, so an explicit null fails at once.
        0 -> panelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelCode",
            "panelCode", reader)
        1 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        2 -> lockSerial = nullableStringAdapter.fromJson(reader)
        3 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // Clears bit 3 (value 8) to mark platform as supplied: -1 and -9 gives -9.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when platform was read, since no other step changes mask0; a missing
    // panelCode or panelId still throws on either path.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChangeStatusRequestDto(
          panelCode = panelCode ?: throw Util.missingProperty("panelCode", "panelCode", reader),
          panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
          lockSerial = lockSerial,
          platform = platform as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ChangeStatusRequestDto> =
          this.constructorRef ?: ChangeStatusRequestDto::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null for the marker
      // parameter; a mask of -1 leaves bit 3 set, so platform becomes "app".
      return localConstructor.newInstance(
          panelCode ?: throw Util.missingProperty("panelCode", "panelCode", reader),
          panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
          lockSerial,
          platform,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChangeStatusRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelCode")
    stringAdapter.toJson(writer, value_.panelCode)
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("lockSerial")
    nullableStringAdapter.toJson(writer, value_.lockSerial)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the resulting text (21 + 22 + 1), used as the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChangeStatusRequestDto").append(')') }
}
