/*
 * Converts PanelUserDto to and from JSON under the capitalised key names. fromJson reads keys in
 * any order, lets a repeated key overwrite the earlier value, skips unknown keys, and throws on an
 * explicit JSON null for any boolean or int field. It records in a bitmask which keys were
 * present. When all six are present it calls the constructor directly; otherwise it passes the
 * mask to the Kotlin defaults constructor so absent fields take their declared defaults. toJson
 * always writes all six keys, writing Name as null when it has no value.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PanelUserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PanelUserDto>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsActive",
      "HasCode", "HasTag", "Index", "Type", "Name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Cached after the first reflective lookup and volatile so other threads see it; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PanelUserDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PanelUserDto").append(')') }

  override fun fromJson(reader: JsonReader): PanelUserDto {
    var isActive: Boolean? = false
    var hasCode: Boolean? = false
    var hasTag: Boolean? = false
    var index: Int? = 0
    var type: Int? = 0
    var name: String? = null
    // Bit n starts as 1 and is cleared when the n-th key is read; a bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isActive = booleanAdapter.fromJson(reader)
          if (isActive == null) {
            throw Util.unexpectedNull("isActive", "IsActive", reader)
          }
          // Clears bit 0; the other branches clear bits 1 to 5 in key order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasCode = booleanAdapter.fromJson(reader)
          if (hasCode == null) {
            throw Util.unexpectedNull("hasCode", "HasCode", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hasTag = booleanAdapter.fromJson(reader)
          if (hasTag == null) {
            throw Util.unexpectedNull("hasTag", "HasTag", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          index = intAdapter.fromJson(reader)
          if (index == null) {
            throw Util.unexpectedNull("index", "Index", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "Type", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Name accepts a JSON null, so there is no null check here.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys and their values are consumed so the loop can move on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 5 are used, so reading all six keys leaves exactly 0xffffffc0; for example, a
    // missing Name leaves bit 5 set, giving 0xffffffe0 and the reflective path.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PanelUserDto(
          isActive = isActive as Boolean,
          hasCode = hasCode as Boolean,
          hasTag = hasTag as Boolean,
          index = index as Int,
          type = type as Int,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PanelUserDto> = this.constructorRef ?:
          PanelUserDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Argument order matches the looked-up signature: the six fields, the mask, then null for
      // the marker parameter.
      return localConstructor.newInstance(
          isActive,
          hasCode,
          hasTag,
          index,
          type,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PanelUserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("HasCode")
    booleanAdapter.toJson(writer, value_.hasCode)
    writer.name("HasTag")
    booleanAdapter.toJson(writer, value_.hasTag)
    writer.name("Index")
    intAdapter.toJson(writer, value_.index)
    writer.name("Type")
    intAdapter.toJson(writer, value_.type)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
