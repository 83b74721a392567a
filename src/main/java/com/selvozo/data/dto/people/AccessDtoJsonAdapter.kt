/*
 * Converts AccessDto to and from a JSON object keyed by capitalised names. fromJson collects each
 * key into a nullable local, matched through the options table, and builds the DTO only after the
 * whole object is consumed, raising missingProperty for any absent flag. toJson writes all six
 * keys in one fixed order through the same two delegate adapters fetched from Moshi at
 * construction.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AccessDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessDto>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsLegalOwner", "IsSystemUser",
        "IsAppUser", "IsAdminUser", "IsChild", "FeatureAccesses")

    /**
     * One boolean adapter serves all five flag properties; the field name given at lookup is just
     * the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLegalOwner")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "featureAccesses")

    /**
     * Capacity 31 is the exact output length: 21 for the prefix, 9 for AccessDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AccessDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessDto {
        var isLegalOwner: Boolean? = null
        var isSystemUser: Boolean? = null
        var isAppUser: Boolean? = null
        var isAdminUser: Boolean? = null
        var isChild: Boolean? = null
        var featureAccesses: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, while an explicit null for a flag
                // is rejected at once.
                0 -> {
                    isLegalOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLegalOwner", "IsLegalOwner",
                        reader)
                }
                1 -> {
                    isSystemUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSystemUser", "IsSystemUser",
                        reader)
                }
                2 -> {
                    isAppUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAppUser", "IsAppUser", reader)
                }
                3 -> {
                    isAdminUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdminUser", "IsAdminUser", reader)
                }
                4 -> {
                    isChild = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChild", "IsChild", reader)
                }
                5 -> {
                    // FeatureAccesses may be absent or null and then stays null.
                    featureAccesses = nullableListOfStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return AccessDto(
            isLegalOwner = isLegalOwner ?: throw Util.missingProperty("isLegalOwner", "IsLegalOwner", reader),
            isSystemUser = isSystemUser ?: throw Util.missingProperty("isSystemUser", "IsSystemUser", reader),
            isAppUser = isAppUser ?: throw Util.missingProperty("isAppUser", "IsAppUser", reader),
            isAdminUser = isAdminUser ?: throw Util.missingProperty("isAdminUser", "IsAdminUser", reader),
            isChild = isChild ?: throw Util.missingProperty("isChild", "IsChild", reader),
            featureAccesses = featureAccesses
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsLegalOwner")
        booleanAdapter.toJson(writer, value_.isLegalOwner)
        writer.name("IsSystemUser")
        booleanAdapter.toJson(writer, value_.isSystemUser)
        writer.name("IsAppUser")
        booleanAdapter.toJson(writer, value_.isAppUser)
        writer.name("IsAdminUser")
        booleanAdapter.toJson(writer, value_.isAdminUser)
        writer.name("IsChild")
        booleanAdapter.toJson(writer, value_.isChild)
        writer.name("FeatureAccesses")
        nullableListOfStringAdapter.toJson(writer, value_.featureAccesses)
        writer.endObject()
    }
}
