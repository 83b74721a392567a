/*
 * Converts ContactDto to and from a JSON object whose keys are capitalized, such as "FirstName",
 * "Home" and "Type". The String and Int child adapters are looked up once from the Moshi instance
 * at construction, and both fromJson and toJson reuse them. Reading puts each recognised key into
 * a nullable local and skips unknown keys, then checks the required values after the closing
 * brace. Writing emits all six keys in one fixed order.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactDto>() {
    /**
     * selectName returns the index of the matching name in this list, so the order here must match
     * the numbered branches in fromJson. Reordering the names without the branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "FirstName",
            "LastName",
            "Home",
            "Work",
            "Mobile",
            "Type",
        )

    /**
     * One String adapter serves both FirstName and LastName; the last argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    /**
     * This adapter is obtained the same way as stringAdapter. The difference is that fromJson
     * keeps a null from this one instead of throwing, so Home, Work and Mobile may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "home",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "type",
        )

    /**
     * The capacity of 32 is the exact label length: 21 characters for the prefix, 10 for
     * "ContactDto" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ContactDto").append(')') }

    /**
     * A null local means the key has not been seen yet, and a repeated key overwrites the earlier
     * value. An explicit JSON null on FirstName, LastName or Type throws at once, while an absent
     * one throws only after the object ends.
     */
    override fun fromJson(reader: JsonReader): ContactDto {
        var firstName: String? = null
        var lastName: String? = null
        var home: String? = null
        var work: String? = null
        var mobile: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> firstName =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "firstName",
                            "FirstName",
                            reader,
                        )

                1 -> lastName =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastName",
                            "LastName",
                            reader,
                        )

                2 -> home = this.nullableStringAdapter.fromJson(reader)

                3 -> work = this.nullableStringAdapter.fromJson(reader)

                4 -> mobile = this.nullableStringAdapter.fromJson(reader)

                5 -> type =
                    this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "Type",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName, or the unread value would be taken as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Home, Work and Mobile stay null when absent. For example,
        // {"FirstName":"A","LastName":"B","Type":1} gives a contact with all three phone fields
        // null.
        return ContactDto(
            firstName =
            firstName
                ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName =
            lastName
                ?: throw Util.missingProperty("lastName", "LastName", reader),
            home = home,
            work = work,
            mobile = mobile,
            type = type
                ?: throw Util.missingProperty("type", "Type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("FirstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("Home")
        // A null value goes through JsonWriter, which by default drops the pending name as well
        // unless serializeNulls is set.
        this.nullableStringAdapter.toJson(writer, value_.home)
        writer.name("Work")
        this.nullableStringAdapter.toJson(writer, value_.work)
        writer.name("Mobile")
        this.nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("Type")
        this.intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
