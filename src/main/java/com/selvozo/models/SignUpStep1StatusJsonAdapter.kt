/*
 * Converts SignUpStep1Status to and from JSON with the single key "CountryCode". The property
 * lives in the class body rather than the constructor. fromJson therefore creates the object with
 * its no-argument constructor and assigns the value afterwards. It tracks presence with a boolean
 * flag instead of a bit mask.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpStep1StatusJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpStep1Status>() {
    private val options = JsonReader.Options.of("CountryCode")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "countryCode")

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SignUpStep1Status").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpStep1Status {
        var countryCode: String? = null
        // An explicit JSON null still sets the flag and so assigns null; only an absent key keeps
        // the initializer's value.
        var countryCode_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    countryCode_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        // Only overwrite the default when the key was present
        return SignUpStep1Status().apply {
            if (countryCode_set) {
                this.countryCode = countryCode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpStep1Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("CountryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.endObject()
    }
}
