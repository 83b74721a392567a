/*
 * Converts LoginResponse to and from a JSON object with the keys "AuthorizationToken", "User" and
 * "Resources", and passes each value to an adapter taken from Moshi. fromJson reads the keys in
 * any order and skips unknown keys. A bitmask records which keys it read. If all three appeared it
 * calls the plain constructor, and otherwise the default-arguments constructor found once by
 * reflection and cached. toJson writes all three keys every time, even when a value is null.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
  /**
   * Index order gives selectName results 0, 1 and 2 for the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("AuthorizationToken", "User", "Resources")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorizationToken")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  private val nullableResourcesAdapter: JsonAdapter<Resources?> =
      moshi.adapter(Resources::class.java, emptySet(), "resources")

  /**
   * Cached after the first lookup. Volatile publishes it across threads, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("LoginResponse")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var authorizationToken: String? = null
    var user: User? = null
    var resources: Resources? = null
    // All bits start set. Bits 0, 1 and 2 clear when AuthorizationToken, User and Resources are
    // read, even if the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authorizationToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }

        1 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }

        2 -> {
          resources = nullableResourcesAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present, -1 and ~1 and ~2 and ~4 is 0xfffffff8. If Resources is
    // absent the mask stays 0xfffffffc and the constructor branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      LoginResponse(
        authorizationToken = authorizationToken,
        user = user,
        resources = resources
      )
    } else {
      // The parameter list must match the synthetic constructor: the three fields, an int mask and
      // the marker type. Otherwise the lookup throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          LoginResponse::class.java.getDeclaredConstructor(
          String::class.java,
          User::class.java,
          Resources::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Set bits in the mask make the constructor use its declared null defaults. The final null
      // fills the marker parameter.
      localConstructor.newInstance(
          authorizationToken,
          user,
          resources,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    // Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe for
    // nullable input.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AuthorizationToken")
    nullableStringAdapter.toJson(writer, value_.authorizationToken)
    writer.name("User")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("Resources")
    nullableResourcesAdapter.toJson(writer, value_.resources)
    writer.endObject()
  }
}
