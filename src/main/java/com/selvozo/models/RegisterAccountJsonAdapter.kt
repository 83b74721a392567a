/*
 * Converts RegisterAccount to and from a JSON object of seven nullable string fields, all read and
 * written through one shared String adapter. fromJson starts from an empty account and sets only
 * the keys that are present, so absent ones stay null. toJson writes all seven names every time,
 * in the order of options.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterAccountJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterAccount>() {
    /**
     * selectName returns a name's index in this list, from customerNumber 0 through password 6,
     * and fromJson's branches depend on this order.
     */
    private val options = JsonReader.Options.of("customerNumber", "phone", "countryCode",
        "oneTimeCode", "accountName", "email", "password")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "customerNumber")

    /**
     * 37 is the length of GeneratedJsonAdapter(RegisterAccount): 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RegisterAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterAccount {
        val account = RegisterAccount()
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, so for
            // {"phone":"5","x":1} only phone is set. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> account.customerNumber = nullableStringAdapter.fromJson(reader)
                1 -> account.phone = nullableStringAdapter.fromJson(reader)
                2 -> account.countryCode = nullableStringAdapter.fromJson(reader)
                3 -> account.oneTimeCode = nullableStringAdapter.fromJson(reader)
                4 -> account.accountName = nullableStringAdapter.fromJson(reader)
                5 -> account.email = nullableStringAdapter.fromJson(reader)
                6 -> account.password = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return account
    }

    override fun toJson(writer: JsonWriter, value_: RegisterAccount?) {
        // A null account is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        nullableStringAdapter.toJson(writer, value_.customerNumber)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("oneTimeCode")
        nullableStringAdapter.toJson(writer, value_.oneTimeCode)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
