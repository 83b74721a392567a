/*
 * Converts WiFiNetworkDto to and from a JSON object with keys Name, Connected, RadioLevel and
 * EncryptionType, all handled as strings by one shared adapter. fromJson records which keys it saw
 * in a bit mask. It then calls the plain constructor when all four were present, or otherwise
 * calls the defaults constructor through reflection, passing that mask. toJson writes the same
 * four keys in a fixed order. The reflected constructor is looked up once and cached.
 */
package com.selvozo.data.wifi.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WiFiNetworkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WiFiNetworkDto>() {
    /**
     * Indices here are what selectName returns and must match the when branches: 0 name, 1
     * connected, 2 radioLevel, 3 encryptionType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Connected", "RadioLevel", "EncryptionType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Concurrent first calls may each look the constructor up, but they store equivalent objects.
     */
    @Volatile
    private var constructorRef: Constructor<WiFiNetworkDto>? = null

    override fun fromJson(reader: JsonReader): WiFiNetworkDto {
        reader.beginObject()
        var name: String? = null
        var connected: String? = null
        var radioLevel: String? = null
        var encryptionType: String? = null
        // Each field read clears its bit; bits still set mark fields left to their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to a default, and a repeated key
                    // overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    connected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connected",
                        "Connected",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    radioLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "radioLevel",
                        "RadioLevel",
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    encryptionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "encryptionType",
                        "EncryptionType",
                        reader
                    )
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, so all keys were read and the casts hold.
        // Example: only Name and Connected gives -4, which leaves bits 4 and 8 set for the path
        // below.
        if (mask == -16) {
            return WiFiNetworkDto(
                name = name as String,
                connected = connected as String,
                radioLevel = radioLevel as String,
                encryptionType = encryptionType as String
            )
        }
        // Some fields are missing: the synthetic constructor fills in their defaults
        val constructor = constructorRef
            ?: WiFiNetworkDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Absent fields go in as null, and the set mask bits make the constructor use their
        // defaults instead.
        return constructor.newInstance(name, connected, radioLevel, encryptionType, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: WiFiNetworkDto?) {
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

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(WiFiNetworkDto)") }
}
