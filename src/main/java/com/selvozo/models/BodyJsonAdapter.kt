/*
 * Converts Body to and from a JSON object whose keys differ from the property names, such as
 * "UrlTxt" for displayUrl. Reading matches each key against a fixed options table and decodes its
 * value with one of two shared delegate adapters. Body is built once the object ends. Writing
 * emits all five keys in a fixed order. Neither direction accepts or produces a null Body itself.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BodyJsonAdapter(moshi: Moshi) : JsonAdapter<Body>() {
    /**
     * The position of each key here is the index selectName returns, so it must match the branch
     * numbers in fromJson: 0 is Paragraphs and 4 is greetingL2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Paragraphs",
        "UrlTxt",
        "Url",
        "greetingL1",
        "greetingL2",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "paragraphs",
    )

    /**
     * One nullable string adapter serves all four string fields, though only "displayUrl" is
     * passed as its name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayUrl",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Body)"

    override fun fromJson(reader: JsonReader): Body {
        var paragraphs: List<String>? = null
        var displayUrl: String? = null
        var url: String? = null
        var greetingl1: String? = null
        var greetingl2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every field accepts JSON null, and a repeated key overwrites the earlier value, so
            // the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    paragraphs = this.nullableListOfStringAdapter.fromJson(reader)
                }

                1 -> {
                    displayUrl = this.nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    greetingl1 = this.nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    greetingl2 = this.nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, so an empty object {} yields a Body
        // with every property null.
        return Body(
            paragraphs,
            displayUrl,
            url,
            greetingl1,
            greetingl2,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Paragraphs")
        this.nullableListOfStringAdapter.toJson(writer, value_.paragraphs)
        writer.name("UrlTxt")
        this.nullableStringAdapter.toJson(writer, value_.displayUrl)
        writer.name("Url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("greetingL1")
        this.nullableStringAdapter.toJson(writer, value_.greetingl1)
        writer.name("greetingL2")
        this.nullableStringAdapter.toJson(writer, value_.greetingl2)
        writer.endObject()
    }
}
