/*
 * Converts AppUser to and from a JSON object with seven fixed keys, passing each value to a Moshi
 * adapter for its type. While reading, a bit mask records which keys arrived. If all seven did,
 * the AppUser constructor is called directly; otherwise the Kotlin defaults constructor is called
 * through reflection, so absent fields take their declared defaults. Unknown keys are skipped, and
 * a JSON null for a non-null field throws. Writing emits every key in the same order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class AppUserJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<AppUser>() {
  /**
   * The key order here fixes the index selectName returns, which the when branches and the mask
   * bit positions in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AppUserId", "FirstName", "LastName",
      "PhoneNumber", "AccessGroup", "IsPropertyContact", "IsInvite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appUserId")

  /**
   * Shared by the name and phone fields, so a JSON null becomes null here instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  private val accessGroupAdapter: JsonAdapter<AccessGroup> = moshi.adapter(AccessGroup::class.java,
      emptySet(), "accessGroup")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPropertyContact")

  override fun toString() = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppUser").append(')') }

  @Volatile
  private var constructorRef: Constructor<AppUser>? = null

  public override fun fromJson(reader: JsonReader): AppUser {
    var appUserId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var accessGroup: AccessGroup? = null
    // The false start values are used only if the key arrives; otherwise the mask makes the
    // constructor apply the default.
    var isPropertyContact: Boolean? = false
    var isInvite: Boolean? = false

    reader.beginObject()
    // Bit i stays set until key i is read, so -1 marks every field absent; a repeated key just
    // overwrites the value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appUserId = stringAdapter.fromJson(reader)
          // A present but null AppUserId fails here, naming both the property and the JSON key.
          if (appUserId == null) {
            throw Util.unexpectedNull("appUserId", "AppUserId", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          accessGroup = accessGroupAdapter.fromJson(reader)
          if (accessGroup == null) {
            throw Util.unexpectedNull("accessGroup", "AccessGroup", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          isPropertyContact = booleanAdapter.fromJson(reader)
          if (isPropertyContact == null) {
            throw Util.unexpectedNull("isPropertyContact", "IsPropertyContact", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          isInvite = booleanAdapter.fromJson(reader)
          if (isInvite == null) {
            throw Util.unexpectedNull("isInvite", "IsInvite", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested or not, are consumed so the next loop turn
          // starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits are cleared, so every key appeared. Example: a body with
    // only AppUserId and AccessGroup clears bits 0 and 4 and leaves 0xffffffee, so the reflective
    // path runs and the other five fields get their defaults.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AppUser(
        appUserId = appUserId!!,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        accessGroup = accessGroup!!,
        isPropertyContact = isPropertyContact!!,
        isInvite = isInvite!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AppUser::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          AccessGroup::class.java, Boolean::class.java, Boolean::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor replaces each argument whose bit is still set in mask0 with
      // its declared default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          appUserId,
          firstName,
          lastName,
          phoneNumber,
          accessGroup,
          isPropertyContact,
          isInvite,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AppUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppUserId")
    stringAdapter.toJson(writer, value_.appUserId)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("PhoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("AccessGroup")
    accessGroupAdapter.toJson(writer, value_.accessGroup)
    writer.name("IsPropertyContact")
    booleanAdapter.toJson(writer, value_.isPropertyContact)
    writer.name("IsInvite")
    booleanAdapter.toJson(writer, value_.isInvite)
    writer.endObject()
  }
}
