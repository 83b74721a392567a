/*
 * Converts MessageMetaData values to and from JSON objects keyed Id, Subject, IsRead, TemplateId
 * and CreatedDate. fromJson reads keys in any order, passes each value to the matching adapter
 * from Moshi, and clears one mask bit per key it finds. It then builds the result directly when
 * all five keys were present, or otherwise through a cached reflective constructor that fills in
 * defaults. toJson emits the five keys in table order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageMetaDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageMetaData>() {
  /**
   * selectName returns the position in this list, so the branches 0 to 4 in fromJson must follow
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Subject", "IsRead", "TemplateId",
      "CreatedDate")

  /**
   * Only Id uses the non-null string adapter; Subject and CreatedDate share the nullable one
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subject")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isRead")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "templateId")

  /**
   * Looked up once, on the first object that lacks a key, then reused; a concurrent first use only
   * repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<MessageMetaData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(MessageMetaData)")
    }

  override fun fromJson(reader: JsonReader): MessageMetaData {
    var Id: String? = null
    var Subject: String? = null
    // Stands in until the key is read; if the key never appears, the set mask bit makes the
    // constructor use the declared default instead.
    var IsRead: Boolean? = false
    var TemplateId: Int? = 0
    var CreatedDate: String? = null
    // Each cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for Id throws instead of being stored, unlike Subject and CreatedDate,
          // which keep explicit nulls and clear their bits.
          Id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          Subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          IsRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "IsRead", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          TemplateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateId", "TemplateId",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          CreatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared: an object missing only CreatedDate leaves 0x10
    // set, giving -16, and takes the reflective path.
    if (mask0 == -32) {
      // All parameters were read, so the primary constructor can be used directly.
      return MessageMetaData(
          id = Id as String,
          subject = Subject,
          isRead = IsRead as Boolean,
          templateId = TemplateId as Int,
          createdDate = CreatedDate,
      )
    }
    // Missing parameters take their defaults through the synthetic constructor.
    val localConstructor: Constructor<MessageMetaData> = this.constructorRef
        ?: MessageMetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the parameter order of the constructor, then the mask of missing keys,
    // then null for the marker parameter.
    return localConstructor.newInstance(Id, Subject, IsRead, TemplateId, CreatedDate, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: MessageMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("Subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("IsRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("TemplateId")
    intAdapter.toJson(writer, value_.templateId)
    writer.name("CreatedDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.endObject()
  }
}
