/*
 * Converts WifiInfoDto to and from a JSON object with Moshi, passing each value to a Boolean or
 * String adapter taken from the given Moshi instance. On reading, keys are matched against a
 * prebuilt options table, unknown keys are skipped, and the known keys that appeared are recorded
 * in a bit mask. When both keys appear, the data class is built directly. Otherwise a reflective
 * constructor is looked up, cached in a volatile field and given the mask so that missing values
 * take their defaults.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WifiInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WifiInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("WifiExist", "Serial")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "wifiExist")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serial")

    @Volatile
    private var constructorRef: Constructor<WifiInfoDto>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(WifiInfoDto)")
    }

    override fun fromJson(reader: JsonReader): WifiInfoDto? {
        var wifiExist: Boolean? = false
        var serial: String? = null
        // Bit 0 stands for WifiExist and bit 1 for Serial; a set bit means that key has not been
        // read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a key that is present throws instead of falling
                    // back to the default.
                    wifiExist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wifiExist", "WifiExist", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial",
                        "Serial", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, so this holds only when both keys appeared;
        // reading only WifiExist leaves -2, whose set bit 1 makes the constructor use the Serial
        // default.
        if (mask0 == -4) {
            // Every field was read, so the primary constructor can be called directly

            return WifiInfoDto(
                wifiExist = wifiExist!!,
                serial = serial as String
            )
        }
        // Missing fields fall back to their defaults through the synthetic constructor taking the mask
        val localConstructor = constructorRef ?:
        WifiInfoDto::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType!!, String::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return localConstructor.newInstance(
            wifiExist, serial,
            mask0, null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WifiInfoDto?
    ) {
        // Null is rejected here, so nullable writes need a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WifiExist")
        booleanAdapter.toJson(writer, value_.wifiExist)
        writer.name("Serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.endObject()
    }


}
