/*
 * Maps CodewordStatus to and from a JSON object with the single boolean key "isSet". Reading keeps
 * the value in a nullable local so an absent key can be told apart from a present one. The value
 * is then copied onto a newly constructed instance. Writing always emits the key.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodewordStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CodewordStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isSet")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isSet",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CodewordStatus)"

    override fun fromJson(reader: JsonReader): CodewordStatus {
        // Null here means only that the key was not seen, since a JSON null for it is rejected
        // below.
        var isSet: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    isSet = this.booleanAdapter.fromJson(reader)
                    if (isSet == null) {
                        // An explicit "isSet": null throws rather than falling back to false.
                        throw Util.unexpectedNull("isSet", "isSet", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CodewordStatus()
        // An absent key keeps the constructor's false: {} gives isSet false, while {"isSet":true}
        // gives true.
        result.isSet = isSet ?: result.isSet
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CodewordStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSet")
        this.booleanAdapter.toJson(writer, value_.isSet)
        writer.endObject()
    }
}
