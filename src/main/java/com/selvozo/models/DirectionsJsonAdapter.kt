/*
 * Reads and writes Directions as a JSON object holding one optional Note string. fromJson creates
 * Directions with its no-argument constructor and assigns note only when the Note key appeared. An
 * explicit null therefore replaces the initial value, while an absent key keeps it. toJson writes
 * the Note key for every non-null Directions.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class DirectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Directions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Note")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "note")

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(Directions)") }
    }

    override fun fromJson(reader: JsonReader): Directions {
        var note: String? = null
        // Presence is tracked apart from the value because null is a valid Note.
        var note_set: Boolean = false

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Unknown keys are skipped whatever their JSON type, so extra server
                        // fields never fail parsing.
                        skipValue()
                    }
                    0 -> {
                        note = nullableStringAdapter.fromJson(this)
                        note_set = true
                    }
                }
            }
            endObject()
        }

        val result = Directions()
        if (note_set) {
            result.note = note
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Directions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        with(writer) {
            beginObject()
            this.name("Note")
            nullableStringAdapter.toJson(this, value_.note)
            endObject()
        }
    }
}
