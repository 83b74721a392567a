/*
 * Reads and writes Chime as a JSON object with Status and Sound keys. fromJson clears one mask bit
 * for each key it reads and skips unknown keys. If both keys appeared, it calls the constructor
 * directly; otherwise it passes the mask to the cached defaults constructor, so missing values
 * take Chime's defaults.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChimeJsonAdapter(moshi: Moshi) : JsonAdapter<Chime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Status", "Sound")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "soundKey")

    @Volatile
    private var constructorRef: Constructor<Chime>? = null

    override fun fromJson(reader: JsonReader): Chime {
        var status: String? = null
        var soundKey: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (val selectName: Int = reader.selectName(
                options)) {
                0 -> {
                    // Status must not be JSON null, but Sound may be; a null Sound still clears
                    // its bit, so soundKey stays null rather than taking a default.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "Status", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    soundKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals the mask with bits 0 and 1 cleared; for example, an object holding only
        // Sound leaves 0xfffffffd, so status falls back to NotSupported.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION") // Non-null unboxed optionals were passed with null
            return Chime(
                status = status!!,
                soundKey = soundKey
            )
        } else {
            // The constructor is looked up once by reflection and stored in constructorRef; its
            // arguments are the two properties, the mask and a null marker.
            val localConstructor = this.constructorRef ?:
                Chime::class.java.getDeclaredConstructor(`java`.lang.String::class.java,
                `java`.lang.String::class.java, `java`.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                status,
                soundKey,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Chime?) {
        // A null Chime throws here; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("Sound")
        nullableStringAdapter.toJson(writer, value_.soundKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Chime" + ")"
}
