/*
 * Converts AddPermanentUserDto to and from JSON with capitalised keys. Three delegate adapters,
 * fetched once from Moshi, are shared across fields: one for required strings, one for the two
 * optional strings and one for the five flags. fromJson fills nullable locals as keys arrive in
 * any order and constructs the DTO only after endObject, while toJson writes all eleven keys in
 * declaration order.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AddPermanentUserDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPermanentUserDto>() {
    /**
     * Branch numbers in fromJson are indexes into this list, from 0 for ValidationCode to 10 for
     * PanelPinCode, so its order must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode", "FirstName",
        "LastName", "Initials", "PhoneNumber", "IsChild", "IsLegalOwner", "IsSystemUser", "IsAppUser",
        "IsAdminUser", "PanelPinCode")

    /**
     * Serves ValidationCode, FirstName, LastName and Initials; a null result from it is turned
     * into an error by each caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "validationCode")

    /**
     * Same String type as stringAdapter but typed nullable; used for PhoneNumber and PanelPinCode,
     * whose null is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    /**
     * Looked up with the primitive boolean class and reused for all five role flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "isChild")

    /**
     * Capacity 41 equals the result length: 21 prefix characters, 19 for AddPermanentUserDto and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddPermanentUserDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPermanentUserDto {
        // Null in each local means the key has not been read yet; for the nine required properties
        // that state is what triggers missingProperty later.
        var validationCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var initials: String? = null
        var phoneNumber: String? = null
        var isChild: Boolean? = null
        var isLegalOwner: Boolean? = null
        var isSystemUser: Boolean? = null
        var isAppUser: Boolean? = null
        var isAdminUser: Boolean? = null
        var panelPinCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required string present with a JSON null fails here with unexpectedNull,
                // before the rest of the object is read; a repeated key overwrites the earlier
                // value.
                0 -> {
                    validationCode = stringAdapter.fromJson(reader)
                    if (validationCode == null) {
                        throw Util.unexpectedNull("validationCode", "ValidationCode", reader)
                    }
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "FirstName", reader)
                    }
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "LastName", reader)
                    }
                }
                3 -> {
                    initials = stringAdapter.fromJson(reader)
                    if (initials == null) {
                        throw Util.unexpectedNull("initials", "Initials", reader)
                    }
                }
                4 -> {
                    // Explicit null and an absent key both leave phoneNumber null, which the DTO
                    // accepts.
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    isChild = booleanAdapter.fromJson(reader)
                    if (isChild == null) {
                        throw Util.unexpectedNull("isChild", "IsChild", reader)
                    }
                }
                6 -> {
                    isLegalOwner = booleanAdapter.fromJson(reader)
                    if (isLegalOwner == null) {
                        throw Util.unexpectedNull("isLegalOwner", "IsLegalOwner", reader)
                    }
                }
                7 -> {
                    isSystemUser = booleanAdapter.fromJson(reader)
                    if (isSystemUser == null) {
                        throw Util.unexpectedNull("isSystemUser", "IsSystemUser", reader)
                    }
                }
                8 -> {
                    isAppUser = booleanAdapter.fromJson(reader)
                    if (isAppUser == null) {
                        throw Util.unexpectedNull("isAppUser", "IsAppUser", reader)
                    }
                }
                9 -> {
                    isAdminUser = booleanAdapter.fromJson(reader)
                    if (isAdminUser == null) {
                        throw Util.unexpectedNull("isAdminUser", "IsAdminUser", reader)
                    }
                }
                10 -> {
                    // panelPinCode is optional like phoneNumber, so no null check follows.
                    panelPinCode = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Any required property never seen raises missingProperty here; for example a body with
        // every key except Initials fails at initials even though all its flags were read.
        return AddPermanentUserDto(
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "ValidationCode", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            initials = initials ?: throw Util.missingProperty("initials", "Initials", reader),
            phoneNumber = phoneNumber,
            isChild = isChild ?: throw Util.missingProperty("isChild", "IsChild", reader),
            isLegalOwner = isLegalOwner ?: throw Util.missingProperty("isLegalOwner", "IsLegalOwner", reader),
            isSystemUser = isSystemUser ?: throw Util.missingProperty("isSystemUser", "IsSystemUser", reader),
            isAppUser = isAppUser ?: throw Util.missingProperty("isAppUser", "IsAppUser", reader),
            isAdminUser = isAdminUser ?: throw Util.missingProperty("isAdminUser", "IsAdminUser", reader),
            panelPinCode = panelPinCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPermanentUserDto?) {
        // Rejecting null up front lets every write below read properties of value_ without further
        // checks.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional fields are handed to nullableStringAdapter even when null, so how a null
        // appears in the output is left to that adapter and the writer.
        writer.beginObject()
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value_.validationCode)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("Initials")
        stringAdapter.toJson(writer, value_.initials)
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("IsChild")
        booleanAdapter.toJson(writer, value_.isChild)
        writer.name("IsLegalOwner")
        booleanAdapter.toJson(writer, value_.isLegalOwner)
        writer.name("IsSystemUser")
        booleanAdapter.toJson(writer, value_.isSystemUser)
        writer.name("IsAppUser")
        booleanAdapter.toJson(writer, value_.isAppUser)
        writer.name("IsAdminUser")
        booleanAdapter.toJson(writer, value_.isAdminUser)
        writer.name("PanelPinCode")
        nullableStringAdapter.toJson(writer, value_.panelPinCode)
        writer.endObject()
    }
}
