/*
 * Converts ServerDto to and from a JSON object with the keys name and url, using one shared String
 * adapter for both fields. fromJson accepts the keys in any order, skips unknown keys, and throws
 * if either field is null or absent. toJson always writes name first, then url.
 */
package com.selvozo.server.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ServerDto>() {
    /**
     * The positions here match the when branches below: 0 is name and 1 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ServerDto? {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and both that key and its value
            // are skipped, so an extra key such as "port" is ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // A repeated key keeps its last value; a key never seen leaves its variable null and fails
        // here.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return ServerDto(name, url)
    }

    override fun toJson(writer: JsonWriter, value_: ServerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(ServerDto)") }
    }
}
