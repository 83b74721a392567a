/*
 * Converts InvoiceDto to and from JSON. fromJson reads the keys in any order into local variables
 * and clears one bit of mask0 for each key found. Once the object ends, the mask decides between
 * the plain constructor (all five keys present) and the defaults constructor, whose lookup is
 * cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InvoiceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceDto>() {
    /**
     * Cached after the first lookup so that later partial objects skip reflection; two threads may
     * both do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InvoiceDto>? = null

    /**
     * selectName returns a key's index in this list, so the order here fixes the when branches
     * below; matching is exact, so "overdue" in lower case is treated as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year", "status", "month", "invoiceNumber",
        "Overdue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "year")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "overdue"
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InvoiceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): InvoiceDto {
        // -1 has every bit set; bit n stays set while parameter n is missing, which tells the
        // defaults constructor which defaults to apply.
        var mask0 = -1
        var year: String? = null
        var status: String? = null
        var month: String? = null
        var invoiceNumber: String? = null
        var overdue: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, and clearing a bit that is already
            // clear changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default, because the
                    // property is non-null.
                    year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "year", "year", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "month", "month", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    invoiceNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceNumber", "invoiceNumber", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    overdue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdue", "Overdue", reader)
                    // 0x0000010 is bit 4, the fifth parameter, continuing the sequence 1, 2, 4, 8
                    // above.
                    mask0 = mask0 and 0x0000010.inv()
                }
            }
        }
        reader.endObject()
        // With five bits cleared the mask is 0xffffffe0; if only year and Overdue were present,
        // mask0 is 0xffffffee and the defaults constructor fills status, month and invoiceNumber
        // with "".
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return InvoiceDto(
                year = year as String,
                status = status as String,
                month = month as String,
                invoiceNumber = invoiceNumber as String,
                overdue = overdue as Boolean
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: InvoiceDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // mask0 is passed as the set of missing parameters, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            year,
            status,
            month,
            invoiceNumber,
            overdue,
            mask0,
            null
        )
    }

    /**
     * Every field is non-null, so only the whole value can be null, and that case throws.
     */
    override fun toJson(writer: JsonWriter, value_: InvoiceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("invoiceNumber")
        stringAdapter.toJson(writer, value_.invoiceNumber)
        writer.name("Overdue")
        booleanAdapter.toJson(writer, value_.overdue)
        writer.endObject()
    }
}
