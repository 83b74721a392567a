/*
 * Reads and writes ConnectToWiFiBody as JSON for Moshi. fromJson copies each known key into a
 * local variable and records in mask0 whether the one defaulted parameter was supplied. It then
 * builds the object either directly or through the Kotlin defaults constructor, which is found by
 * reflection once and cached in constructorRef. toJson writes all five keys in declaration order.
 * The options list must keep the same order as the when branches in fromJson.
 */
package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectToWiFiBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectToWiFiBody>() {
  /**
   * selectName returns positions in this list: 0 is ValidationCode and 4 is EncryptionType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode",
      "PanelId", "Ssid", "Password", "EncryptionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smsCode")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "encryptionType")

  @Volatile
  private var constructorRef: Constructor<ConnectToWiFiBody>? = null

  override fun fromJson(reader: JsonReader): ConnectToWiFiBody {
    var smsCode: String? = null
    var panelId: String? = null
    var ssid: String? = null
    var password: String? = null
    var encryptionType: Int? = null
    // All bits start set. Bit 4 is cleared only when EncryptionType is read, because
    // encryptionType is parameter 4 and the only one with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stops at the next key.
          reader.skipValue()
        }
        // An explicit JSON null throws here. An absent key is detected only after the loop, by
        // missingProperty.
        0 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "ValidationCode", reader)
        1 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId",
            reader)
        2 -> ssid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssid", "Ssid", reader)
        3 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "Password",
              reader)
        }
        4 -> {
          // A JSON null is accepted here and still clears the bit, so the direct constructor
          // receives encryptionType = null.
          encryptionType = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1u shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    // Example: a body with only the four required keys leaves mask0 at -1, so the reflective
    // branch runs and the default null is used.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConnectToWiFiBody(
          smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
          panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
          ssid = ssid ?: throw Util.missingProperty("ssid", "Ssid", reader),
          password = password ?: throw Util.missingProperty("password", "Password", reader),
          encryptionType = encryptionType)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: ConnectToWiFiBody::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The int mask tells the synthetic constructor which arguments to replace with defaults.
      // Required strings are null-checked before the call.
      return constructor.newInstance(
          smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
          panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
          ssid ?: throw Util.missingProperty("ssid", "Ssid", reader),
          password ?: throw Util.missingProperty("password", "Password", reader),
          encryptionType,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConnectToWiFiBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("Ssid")
    stringAdapter.toJson(writer, value_.ssid)
    writer.name("Password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("EncryptionType")
    nullableIntAdapter.toJson(writer, value_.encryptionType)
    writer.endObject()
  }

  /**
   * 39 is the length of "GeneratedJsonAdapter(ConnectToWiFiBody)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ConnectToWiFiBody").append(')') }
}
