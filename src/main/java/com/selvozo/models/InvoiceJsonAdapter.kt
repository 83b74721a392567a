/*
 * Converts Invoice to and from a JSON object through Moshi. fromJson matches each key by its index
 * in options, reads the value with the string or boolean adapter, and clears that field's bit in a
 * mask. After the object ends, the mask decides between the plain constructor and Kotlin's
 * defaults constructor, which is looked up reflectively once and cached. toJson writes all five
 * fields in a fixed order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class InvoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Invoice>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("year", "status", "month", "invoiceNumber", "Overdue")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "year")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "overdue")

  /**
   * Null until the first object with a missing key is read; volatile so other threads see the
   * cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Invoice>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Invoice").append(')') }

  override fun fromJson(reader: JsonReader): Invoice {
    var year: String? = null
    var status: String? = null
    var month: String? = null
    var invoiceNumber: String? = null
    var overdue: Boolean? = false
    // All bits set means no field was read yet; bits 0 to 4 stand for year, status, month,
    // invoiceNumber and overdue.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key clears the same bit again, and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          year = stringAdapter.fromJson(reader)
          if (year == null) {
            throw Util.unexpectedNull("year", "year", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          month = stringAdapter.fromJson(reader)
          if (month == null) {
            throw Util.unexpectedNull("month", "month", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          invoiceNumber = stringAdapter.fromJson(reader)
          if (invoiceNumber == null) {
            throw Util.unexpectedNull("invoiceNumber", "invoiceNumber", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null is rejected even though the property has a default; only an absent key
          // falls back to false.
          overdue = booleanAdapter.fromJson(reader)
          if (overdue == null) {
            throw Util.unexpectedNull("overdue", "Overdue", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys present clears bits 0 to 4, leaving exactly 0xffffffe0.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Invoice(
          year = year as String,
          status = status as String,
          month = month as String,
          invoiceNumber = invoiceNumber as String,
          overdue = overdue!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor, cached after the first lookup
    val localConstructor = this.constructorRef ?:
        Invoice::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Set mask bits make the constructor use defaults for those arguments; for example, reading
    // only year and month leaves 0xfffffffa, so status, invoiceNumber and overdue take defaults
    // and their passed null or false values are ignored.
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

  override fun toJson(writer: JsonWriter, value: Invoice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even when it holds its default value.
    writer.beginObject()
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("month")
    stringAdapter.toJson(writer, value.month)
    writer.name("invoiceNumber")
    stringAdapter.toJson(writer, value.invoiceNumber)
    writer.name("Overdue")
    booleanAdapter.toJson(writer, value.overdue)
    writer.endObject()
  }
}
