/*
 * Converts CameraRuleResponse to and from a JSON object with "Id" as a nullable Long and "Name" as
 * a nullable string, and ignores any other keys. Parsing tracks the keys it has seen in a bitmask.
 * When both keys are present it calls the primary constructor; otherwise it calls a reflective
 * defaults constructor, which is found once and cached in constructorRef.
 */
package com.selvozo.models.videorecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CameraRuleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CameraRuleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name")

  /**
   * Uses the boxed Long type so that ruleId can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ruleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CameraRuleResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CameraRuleResponse {
    reader.beginObject()
    var ruleId: Long? = null
    var name: String? = null
    // Bit 0 is cleared when "Id" is read and bit 1 when "Name" is read; any bits still set mark
    // parameters that are left to their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ruleId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys appeared. For example, a
    // body with only "Name" leaves mask0 at 0xfffffffe, so ruleId comes from its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were present, invoke the primary constructor directly.
      CameraRuleResponse(
          ruleId = ruleId,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CameraRuleResponse> = this.constructorRef ?:
          CameraRuleResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the two values, then the mask, then null for the
      // marker parameter.
      localConstructor.newInstance(
          ruleId,
          name,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CameraRuleResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value_.ruleId)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<CameraRuleResponse>? = null
}
