/*
 * Converts LockLanguage to and from JSON objects with the names "Id" and "Language", both read and
 * written by one shared nullable string adapter. fromJson skips unknown names and records which of
 * the two names appeared in a bitmask. When a name is missing, it calls a cached synthetic
 * constructor so that LockLanguage's own defaults fill the gap.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LockLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LockLanguage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Language")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<LockLanguage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LockLanguage)"

    override fun fromJson(reader: JsonReader): LockLanguage {
        var id: String? = null
        var language: String? = null
        // Bit 0x1 is cleared when "Id" is read and bit 0x2 when "Language" is read. Example:
        // {"Id":"x"} leaves mask0 = -2, which is ~0x1.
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
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
            }
        }
        reader.endObject()
        // Only when both names were present does mask0 equal ~0x3, which calls the plain
        // constructor.
        if (mask0 == 0x0003.inv()) {
            return LockLanguage(
                id = id,
                language = language
            )
        } else {
            // In the example above, bit 0x2 is still set, so the synthetic constructor gives
            // language its declared default rather than the local null.
            val localConstructor: Constructor<LockLanguage> = this.constructorRef ?:
            LockLanguage::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                this.constructorRef = it

            }
            // mask0 tells the constructor which defaults to apply, and the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id,
                language,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LockLanguage?) {
        if (value_ == null) {
            // Null is rejected; a nullSafe() wrapper is needed to write null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
