/*
 * Converts CustomerPhoneLastDigits to and from a JSON object with a single Digits key. digits is
 * non-null and has no default, so fromJson fails both on an explicit null and on a missing key;
 * each error names both the Kotlin property and the JSON key. Unknown keys are skipped.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CustomerPhoneLastDigitsJsonAdapter(moshi: Moshi) :
        JsonAdapter<CustomerPhoneLastDigits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Digits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "digits")

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(CustomerPhoneLastDigits)") }
    }

    override fun fromJson(reader: JsonReader): CustomerPhoneLastDigits {
        // Nullable only while reading; if it is still null after the loop, the Digits key never
        // appeared.
        var digits: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    // An explicit "Digits": null throws here, before the constructor is reached.
                    0 -> digits = stringAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("digits", "Digits", this)
                }
            }
            endObject()
        }
        // A missing key throws. For example, {"Other":1} skips Other, leaves digits null and
        // raises missingProperty.
        return CustomerPhoneLastDigits(
                digits = digits ?: throw Util.missingProperty("digits", "Digits", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerPhoneLastDigits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        with(writer) {
            beginObject()
            this.name("Digits")
            stringAdapter.toJson(this, value_.digits)
            endObject()
        }
    }
}
