/*
 * Converts ChangeLockStatusRequestDto to and from JSON, with panelId required, panelCode and
 * lockSerial nullable, and platform optional. fromJson records in mask0 whether platform was read.
 * It then calls the constructor directly, or, when platform is missing, calls the Kotlin defaults
 * constructor through reflection so that the declared default applies. That constructor is looked
 * up once and cached in constructorRef for later calls.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeLockStatusRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeLockStatusRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("panelCode", "panelId",
      "lockSerial", "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "panelCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  /**
   * Volatile so a cached constructor becomes visible to other threads; two threads racing on first
   * use only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChangeLockStatusRequestDto>? = null

  override fun fromJson(reader: JsonReader): ChangeLockStatusRequestDto {
    var panelCode: String? = null
    var panelId: String? = null
    var lockSerial: String? = null
    var platform: String? = null
    // Starts with all bits set. Bit 3 (value 8) stands for platform, the fourth constructor
    // parameter, and a set bit tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> panelCode = nullableStringAdapter.fromJson(reader)
        1 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        2 -> lockSerial = nullableStringAdapter.fromJson(reader)
        3 -> {
          // A null platform throws instead of falling back to "app"; only an absent key gets the
          // default.
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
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
    // Example: with platform present, mask0 becomes -1 and ~8 = -9 (0xfffffff7), so the direct
    // call runs. Without platform, mask0 stays -1 and the reflective path passes -1, which makes
    // platform "app".
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChangeLockStatusRequestDto(
          panelCode = panelCode,
          panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
          lockSerial = lockSerial,
          platform = platform as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ChangeLockStatusRequestDto> =
          this.constructorRef ?: ChangeLockStatusRequestDto::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          panelCode,
          panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
          lockSerial,
          platform,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChangeLockStatusRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelCode")
    nullableStringAdapter.toJson(writer, value_.panelCode)
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("lockSerial")
    nullableStringAdapter.toJson(writer, value_.lockSerial)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChangeLockStatusRequestDto").append(')') }
}
