/*
 * Converts DeletePanelUserTcDto to and from a JSON object with five keys. fromJson reads each
 * known key into a nullable local, throws at once on an explicit JSON null, skips unknown keys,
 * and after the closing brace throws if any key never appeared, so all five are required. toJson
 * writes the same five keys in the same order. String and Int adapters come from the Moshi
 * instance passed in and are shared across fields of the same type.
 */
package com.selvozo.data.people.dto.tc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeletePanelUserTcDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletePanelUserTcDto>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the branch
     * numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId",
        "password",
        "validationCode",
        "index",
        "userType")

    /**
     * This single adapter serves panelId, password and validationCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "panelId")

    /**
     * This single adapter serves both index and userType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "index")

    /**
     * 42 is the exact length of the result: 21 characters for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DeletePanelUserTcDto").append(')') }

    override fun fromJson(reader: JsonReader): DeletePanelUserTcDto {
        // These five start as null, meaning the key has not been seen yet; there are no defaults,
        // so a null left here later becomes a missing-property error.
        var panelId: String? = null
        var password: String? = null
        var validationCode: String? = null
        var index: Int? = null
        var userType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other key;
            // a key repeated in the JSON is read again and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    panelId = stringAdapter.fromJson(reader)
                    if (panelId == null) {
                        // An explicit null is rejected right away, while an absent key is only
                        // reported after the whole object has been read.
                        throw unexpectedNull("panelId", "panelId", reader)
                    }
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw unexpectedNull("password", "password", reader)
                    }
                }
                2 -> {
                    validationCode = stringAdapter.fromJson(reader)
                    if (validationCode == null) {
                        throw unexpectedNull("validationCode", "validationCode", reader)
                    }
                }
                3 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw unexpectedNull("index", "index", reader)
                    }
                }
                4 -> {
                    userType = intAdapter.fromJson(reader)
                    if (userType == null) {
                        throw unexpectedNull("userType", "userType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader in step, so extra keys
                    // from the server do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before building the object, or the enclosing reader
        // is left inside this object.
        reader.endObject()
        // Any local still null means its key was absent. For example
        // {"panelId":"a","password":"b","validationCode":"c","index":1} fails on userType.
        return DeletePanelUserTcDto(
            panelId = panelId ?: throw missingProperty("panelId", "panelId", reader),
            password = password ?: throw missingProperty("password", "password", reader),
            validationCode = validationCode ?: throw missingProperty("validationCode", "validationCode", reader),
            index = index ?: throw missingProperty("index", "index", reader),
            userType = userType ?: throw missingProperty("userType", "userType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePanelUserTcDto?) {
        if (value_ == null) {
            // A null value cannot be written here; a nullable value needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the same order as options.
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("validationCode")
        stringAdapter.toJson(writer, value_.validationCode)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("userType")
        intAdapter.toJson(writer, value_.userType)
        writer.endObject()
    }
}
