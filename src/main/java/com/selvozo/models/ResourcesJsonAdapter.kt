/*
 * Converts Resources to and from a JSON object with four String keys, all handled by one shared
 * nullable String adapter. fromJson clears one mask bit for each key it sees. When all four keys
 * appear it builds through the public constructor. Otherwise it uses a cached synthetic
 * constructor that applies defaults for the bits still set. toJson writes all four keys in
 * declared order, and the Kotlin property faqUrl is emitted under "CustomerServiceFaqUrl".
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResourcesJsonAdapter(moshi: Moshi) : JsonAdapter<Resources>() {
    private val options = JsonReader.Options.of("CustomerServiceUrl", "CustomerServicePhone",
        "CustomerServiceFaqUrl", "TermsUrl")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "customerServiceUrl")

    @Volatile private var constructorRef: Constructor<Resources>? = null
    /**
     * 31 is the exact length: 21 prefix characters, 9 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Resources").append(')')
    }

    override fun fromJson(reader: JsonReader): Resources {
        var customerServiceUrl: String? = null
        var customerServicePhone: String? = null
        var customerServiceFaqUrl: String? = null

        var termsUrl: String? = null

        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of names in options; unknown names give -1 and are skipped
            // together with their values, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    customerServiceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    customerServicePhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    customerServiceFaqUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    termsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        // Clearing all four bits 1, 2, 4 and 8 from -1 gives -16; if TermsUrl alone is missing the
        // mask is -8, which routes to the synthetic constructor.
        if (mask0 == -16) {
            return Resources(customerServiceUrl, customerServicePhone,
                customerServiceFaqUrl, termsUrl)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Resources> = this.constructorRef ?:
            Resources::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask marks which arguments the constructor replaces with their defaults, and the
            // final null fills the marker parameter.
            return localConstructor.newInstance(customerServiceUrl, customerServicePhone,
                customerServiceFaqUrl, termsUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Resources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null values reach the writer as JSON null; whether the name is kept then depends on the
        // writer's serializeNulls setting.
        writer.name("CustomerServiceUrl")
        nullableStringAdapter.toJson(writer, value_.customerServiceUrl)

        writer.name("CustomerServicePhone")
        nullableStringAdapter.toJson(writer, value_.customerServicePhone)

        writer.name("CustomerServiceFaqUrl")
        nullableStringAdapter.toJson(writer, value_.faqUrl)

        writer.name("TermsUrl")
        nullableStringAdapter.toJson(writer, value_.termsUrl)

        writer.endObject()
    }
}
