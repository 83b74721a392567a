/*
 * Converts PanelUsers to and from JSON. fromJson reads the four keys in any order, skips unknown
 * ones, and throws on an explicit null for any of them, including Users; each key read clears one
 * bit of a mask. With all four keys present the constructor is called directly; otherwise the
 * cached defaults constructor fills in the missing ones. Each user entry is handled by the adapter
 * Moshi resolves for PanelUserDto.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PanelUsersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PanelUsers>() {
  /**
   * Indices 0 to 3 from selectName follow this order and map to mask bits 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("MaxNameLength", "CodeLength", "HasAvailableSlots",
      "Users")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxNameLength")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "hasAvailableSlots")

  /**
   * Built for the parameterised List<PanelUserDto> type, so Moshi decodes each element as a
   * PanelUserDto.
   */
  private val listOfPanelUserDtoAdapter: JsonAdapter<List<PanelUserDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PanelUserDto::class.java), emptySet(), "users")

  @Volatile
  private var constructorRef: Constructor<PanelUsers>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PanelUsers").append(')') }

  override fun fromJson(reader: JsonReader): PanelUsers {
    var maxNameLength: Int? = 0
    var codeLength: Int? = 0
    var hasAvailableSlots: Boolean? = false
    // Starts as null rather than empty; if Users is absent, the defaults constructor supplies the
    // empty list.
    var users: List<PanelUserDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxNameLength = intAdapter.fromJson(reader)
          if (maxNameLength == null) {
            throw Util.unexpectedNull("maxNameLength", "MaxNameLength", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          codeLength = intAdapter.fromJson(reader)
          if (codeLength == null) {
            throw Util.unexpectedNull("codeLength", "CodeLength", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hasAvailableSlots = booleanAdapter.fromJson(reader)
          if (hasAvailableSlots == null) {
            throw Util.unexpectedNull("hasAvailableSlots", "HasAvailableSlots", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          users = listOfPanelUserDtoAdapter.fromJson(reader)
          // A JSON null for Users is an error even though the property has a default; only an
          // absent key gets the empty list.
          if (users == null) {
            throw Util.unexpectedNull("users", "Users", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With four bits in use, reading every key gives 0xfffffff0; for example, a missing CodeLength
    // leaves bit 1 set, giving 0xfffffff2.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PanelUsers(
          maxNameLength = maxNameLength as Int,
          codeLength = codeLength as Int,
          hasAvailableSlots = hasAvailableSlots as Boolean,
          users = users as List<PanelUserDto>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PanelUsers> = this.constructorRef ?:
          PanelUsers::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // users may still be null here; its set mask bit tells the constructor to substitute the
      // default.
      return localConstructor.newInstance(
          maxNameLength,
          codeLength,
          hasAvailableSlots,
          users,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PanelUsers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MaxNameLength")
    intAdapter.toJson(writer, value_.maxNameLength)
    writer.name("CodeLength")
    intAdapter.toJson(writer, value_.codeLength)
    writer.name("HasAvailableSlots")
    booleanAdapter.toJson(writer, value_.hasAvailableSlots)
    writer.name("Users")
    listOfPanelUserDtoAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
