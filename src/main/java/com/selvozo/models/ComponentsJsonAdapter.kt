/*
 * Converts Components to and from a JSON object with two lists and three string amounts. Reading
 * starts each local at the same empty default the data class declares and overwrites it for each
 * key found. Explicit nulls are rejected, and the full constructor is always called. Writing emits
 * all five keys in order. Elements of the lists are converted by the Kit and Extra adapters that
 * Moshi supplies.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComponentsJsonAdapter(moshi: Moshi) : JsonAdapter<Components>() {
    /**
     * The position of each key here is the index selectName returns, and it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kits",
        "extras",
        "monthlyCost",
        "installationFee",
        "sumFirstPayment",
    )

    private val listOfKitAdapter: JsonAdapter<List<Kit>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Kit::class.java),
        emptySet(),
        "kits",
    )

    private val listOfExtraAdapter: JsonAdapter<List<Extra>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Extra::class.java),
        emptySet(),
        "extras",
    )

    /**
     * Shared by monthlyCost, installationFee and sumFirstPayment. These amounts stay as text and
     * are never parsed as numbers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "monthlyCost",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Components)"

    override fun fromJson(reader: JsonReader): Components {
        // These starting values repeat the defaults in Components, so a key missing from the JSON
        // gives an empty list or an empty string. Change both places together.
        var kits: List<Kit> = emptyList()
        var extras: List<Extra> = emptyList()
        var monthlyCost = ""
        var installationFee = ""
        var sumFirstPayment = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A present key holding JSON null throws instead of keeping the empty default,
                    // so {"kits":null} fails while {} succeeds.
                    kits = this.listOfKitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kits", "kits", reader)
                }

                1 -> {
                    extras = this.listOfExtraAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extras", "extras", reader)
                }

                2 -> {
                    monthlyCost = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monthlyCost", "monthlyCost", reader)
                }

                3 -> {
                    installationFee = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("installationFee", "installationFee", reader)
                }

                4 -> {
                    sumFirstPayment = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sumFirstPayment", "sumFirstPayment", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every local already holds a value, so no mask or default-argument constructor is needed
        // here, unlike in ComponentJsonAdapter.
        return Components(
            kits,
            extras,
            monthlyCost,
            installationFee,
            sumFirstPayment,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Components?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes through its non-null delegate, because no property of Components can
        // be null.
        writer.beginObject()
        writer.name("kits")
        this.listOfKitAdapter.toJson(writer, value_.kits)
        writer.name("extras")
        this.listOfExtraAdapter.toJson(writer, value_.extras)
        writer.name("monthlyCost")
        this.stringAdapter.toJson(writer, value_.monthlyCost)
        writer.name("installationFee")
        this.stringAdapter.toJson(writer, value_.installationFee)
        writer.name("sumFirstPayment")
        this.stringAdapter.toJson(writer, value_.sumFirstPayment)
        writer.endObject()
    }
}
