/*
 * Reads and writes WiFiNetwork as JSON. All four parameters have defaults, so fromJson clears one
 * bit of mask0 for each key it reads. It calls the constructor directly only when all four keys
 * were present. Otherwise it passes the collected values and the mask to the synthetic defaults
 * constructor, which is looked up once and kept in constructorRef. toJson always writes all four
 * keys.
 */
package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WiFiNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WiFiNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "Connected",
      "RadioLevel", "EncryptionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Filled on the first partial object and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<WiFiNetwork>? = null

  override fun fromJson(reader: JsonReader): WiFiNetwork {
    var name: String? = null
    var connected: String? = null
    var radioLevel: String? = null
    var encryptionType: String? = null
    // Bit n stands for parameter n, from Name (0) to EncryptionType (3). A bit still set means the
    // default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws even though the field has a default; only an absent key gets
          // the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
          // $mask = $mask and (1u shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          connected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connected",
              "Connected", reader)
          // $mask = $mask and (1u shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          radioLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioLevel",
              "RadioLevel", reader)
          // $mask = $mask and (1u shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          encryptionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptionType",
              "EncryptionType", reader)
          // $mask = $mask and (1u shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every local was assigned and the !!
    // operators cannot fail.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WiFiNetwork(
          name = name!!,
          connected = connected!!,
          radioLevel = radioLevel!!,
          encryptionType = encryptionType!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: WiFiNetwork::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: {"Name":"Home","Connected":"true"} leaves mask0 at 0xfffffffc. Bits 2 and 3 stay
      // set, so radioLevel and encryptionType are passed as null and become "0".
      return constructor.newInstance(
          name,
          connected,
          radioLevel,
          encryptionType,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WiFiNetwork?) {
    // Throws for null input; use nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("Connected")
    stringAdapter.toJson(writer, value_.connected)
    writer.name("RadioLevel")
    stringAdapter.toJson(writer, value_.radioLevel)
    writer.name("EncryptionType")
    stringAdapter.toJson(writer, value_.encryptionType)
    writer.endObject()
  }

  /**
   * 33 is the length of "GeneratedJsonAdapter(WiFiNetwork)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WiFiNetwork").append(')') }
}
