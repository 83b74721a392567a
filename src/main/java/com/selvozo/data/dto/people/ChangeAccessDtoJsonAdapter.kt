/*
 * Converts ChangeAccessDto to and from a JSON object keyed by the names in options. fromJson reads
 * keys in any order, skips unknown ones, and records in a bit mask which of the eight defaulted
 * fields were present. ValidationCode must be present and non-null or reading throws. When all
 * eight defaulted keys appear, the primary constructor is called. Otherwise a reflective
 * constructor receives the mask so absent fields get their declared defaults.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChangeAccessDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeAccessDto>() {
  /**
   * Each name's index here is the branch number matched in fromJson, so any reordering must be
   * mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsLegalOwner", "IsSystemUser",
      "IsAppUser", "InvitePhoneNumber", "IsAdminUser", "IsChild", "PanelPinCode",
      "FeatureAccesses", "ValidationCode")

  /**
   * One adapter serves all five Boolean fields; the boxed type lets each field hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLegalOwner")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "invitePhoneNumber")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "featureAccesses")

  /**
   * This has the same String type as nullableStringAdapter but is typed non-null; fromJson still
   * checks for a null result and throws on it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smsCode")

  /**
   * This is filled on the first reflective construction and reused afterwards; Volatile makes the
   * stored value visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChangeAccessDto>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChangeAccessDto").append(')') }

  override fun fromJson(reader: JsonReader): ChangeAccessDto {
    // The mask starts as all ones, and each branch clears the bit of the field it read, so a bit
    // still set means that field was absent and should take its default.
    var _mask0 = -1
    var isLegalOwner: Boolean? = null
    var isSystemUser: Boolean? = null
    var isAppUser: Boolean? = null
    var invitePhoneNumber: String? = null
    var isAdminUser: Boolean? = null
    var isChild: Boolean? = null
    var pin: String? = null
    var featureAccesses: List<String>? = null
    var smsCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLegalOwner = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x01.inv()
        }
        1 -> {
          isSystemUser = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x02.inv()
        }
        2 -> {
          isAppUser = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x04.inv()
        }
        3 -> {
          invitePhoneNumber = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x08.inv()
        }
        4 -> {
          isAdminUser = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          isChild = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        6 -> {
          pin = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40.inv()
        }
        7 -> {
          featureAccesses = nullableListOfStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x80.inv()
        }
        // ValidationCode has no default and no mask bit; a JSON null throws here at once, while an
        // absent key is caught after the loop.
        8 -> {
          smsCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("smsCode", "ValidationCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all eight optional keys clears the low eight bits and leaves 0xffffff00; a body with
    // only ValidationCode and IsChild clears just 0x20, leaving 0xffffffdf, and takes the
    // reflective path below.
    if (_mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      @Suppress("UNCHECKED_CAST")

      return ChangeAccessDto(
          isLegalOwner = isLegalOwner,
          isSystemUser = isSystemUser,
          isAppUser = isAppUser,
          invitePhoneNumber = invitePhoneNumber,
          isAdminUser = isAdminUser,
          isChild = isChild,
          pin = pin,
          featureAccesses = featureAccesses,
          smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader)

      )
    }

    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ChangeAccessDto> = this.constructorRef ?: ChangeAccessDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order here and in the constructor lookup above must match the DTO's parameters,
    // followed by the mask, which picks the defaulted arguments, and null for the marker
    // parameter.
    return localConstructor.newInstance(
        isLegalOwner,
        isSystemUser,
        isAppUser,
        invitePhoneNumber,
        isAdminUser,
        isChild,
        pin,
        featureAccesses,
        smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
        _mask0,
        null
    )
  }

  /**
   * Writes every key in the same order as options, each value through the adapter used to read it;
   * a null DTO throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChangeAccessDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsLegalOwner")
    nullableBooleanAdapter.toJson(writer, value_.isLegalOwner)
    writer.name("IsSystemUser")
    nullableBooleanAdapter.toJson(writer, value_.isSystemUser)
    writer.name("IsAppUser")
    nullableBooleanAdapter.toJson(writer, value_.isAppUser)
    writer.name("InvitePhoneNumber")
    nullableStringAdapter.toJson(writer, value_.invitePhoneNumber)
    writer.name("IsAdminUser")
    nullableBooleanAdapter.toJson(writer, value_.isAdminUser)
    writer.name("IsChild")
    nullableBooleanAdapter.toJson(writer, value_.isChild)
    writer.name("PanelPinCode")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.name("FeatureAccesses")
    nullableListOfStringAdapter.toJson(writer, value_.featureAccesses)
    writer.name("ValidationCode")
    // smsCode goes through the non-null adapter, matching the read side's rule that ValidationCode
    // is required.
    stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
