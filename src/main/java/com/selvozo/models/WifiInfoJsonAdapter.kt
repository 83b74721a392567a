/*
 * Reads and writes WifiInfo as a JSON object whose only recognised key is Serial, skipping all
 * other keys. fromJson notes in mask0 whether Serial appeared. If it did, fromJson calls the
 * constructor directly. If not, it calls a cached reflective defaults constructor so serial gets
 * its declared default.
 */
package com.selvozo.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class WifiInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WifiInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Serial")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serial")

    /**
     * A capacity of 30 is exactly the length of the resulting string.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("WifiInfo").append(')') }

    override fun fromJson(reader: JsonReader): WifiInfo {
        var serial: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serial = stringAdapter.fromJson(reader)
                    if (serial == null)
                        throw Util.unexpectedNull("serial", "Serial", reader)
                    // -2 is -1 with bit 0 cleared, marking serial as supplied.
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return WifiInfo(
                    serial = serial as String
            )
        } else {
            val constructorRef = this.constructorRef
            // The parameters are serial, the mask and the marker. With mask0 still -1, bit 0 tells
            // Kotlin to use the default and ignore the null passed for serial.
            val localConstructor = constructorRef ?: WifiInfo::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(serial, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WifiInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("Serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.endObject()
    }

    /**
     * Cached after the first lookup; volatile so that other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<WifiInfo>? = null
}
