/*
 * Reads and writes ContactPersons as a JSON object with a single Contacts key. Its list value is
 * delegated to Moshi's adapter for List<Contact>, and any other key is skipped.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ContactPersonsJsonAdapter(moshi: Moshi) : JsonAdapter<ContactPersons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Contacts")

    private val nullableListOfContactAdapter: JsonAdapter<List<Contact>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(),
                    "contacts")

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(ContactPersons)") }
    }

    override fun fromJson(reader: JsonReader): ContactPersons {
        var contacts: List<Contact>? = null
        // Separates an absent key from an explicit null. result.contacts is assigned only when the
        // key appears, so an absent key leaves whatever ContactPersons() sets it to, while
        // "Contacts": null sets it to null.
        var contacts_set: Boolean = false

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        contacts = nullableListOfContactAdapter.fromJson(this)
                        contacts_set = true
                    }
                }
            }
            endObject()
        }

        // ContactPersons is built with its no-argument constructor, and contacts is filled in
        // afterwards instead of being passed in.
        val result = ContactPersons()
        if (contacts_set) {
            result.contacts = contacts
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ContactPersons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        with(writer) {
            beginObject()
            this.name("Contacts")
            nullableListOfContactAdapter.toJson(this, value_.contacts)
            endObject()
        }
    }
}
