/*
 * Converts InviteUserDto to and from a JSON object whose keys are capitalized, such as PanelId,
 * with ValidationCode carrying the smsCode property. fromJson reads the object once, holding each
 * matched value in a nullable local, and builds the DTO only after the object closes. toJson
 * writes the same six keys back in options order. All six properties are required and non-null in
 * both directions, and one Moshi instance supplies the shared String and Int adapters at
 * construction.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [InviteUserDto] to handle JSON serialization/deserialization
 */
@Suppress("unused")
class InviteUserDtoJsonAdapter(moshi: Moshi): JsonAdapter<InviteUserDto>() {

    /**
     * Key matching is exact and case-sensitive, and each key's position here is the index fromJson
     * switches on, so reordering this list means renumbering the when branches; a lowercase
     * panelId key, for example, matches nothing and is skipped.
     */
    private val options = JsonReader.Options.of(
        "PanelId", "FirstName", "LastName", "PhoneNumber", "AccessGroup", "ValidationCode"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")
    /**
     * Uses the primitive int adapter, so AccessGroup must be a JSON integer that fits an Int; a
     * value such as 1.5 is rejected by the reader.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "accessGroup")

    override fun fromJson(reader: JsonReader): InviteUserDto {
        reader.beginObject()
        var panelId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var accessGroup: Int? = null
        var smsCode: String? = null

        while(reader.hasNext()){
            // selectName consumes a matched key and returns its index, or returns -1 and leaves
            // the key unread; a repeated key simply overwrites the earlier value.
            when(reader.selectName(options)){
                0 -> panelId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "FirstName", reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "LastName", reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "PhoneNumber", reader)
                4 -> accessGroup = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessGroup", "AccessGroup", reader)
                5 -> smsCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("smsCode", "ValidationCode", reader)
                -1 -> {
                    // The unmatched key is still pending, so it has to be skipped before its value
                    // can be.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Validate required fields and return
        return InviteUserDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber", reader),
            accessGroup = accessGroup ?: throw Util.missingProperty("accessGroup", "AccessGroup", reader),
            smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InviteUserDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("PanelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("AccessGroup")
        intAdapter.toJson(writer, value.accessGroup)
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value.smsCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InviteUserDto)"
    }
}
