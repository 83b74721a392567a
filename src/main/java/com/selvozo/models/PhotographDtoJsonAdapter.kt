/*
 * Converts PhotographDto to and from a JSON object with the keys "Image" and "Label", both read
 * and written through one nullable String adapter. fromJson records which keys appeared in a bit
 * mask. When both keys appeared it calls the two-argument constructor directly. When a key was
 * absent it calls a cached synthetic constructor that receives the mask. toJson writes both keys
 * in a fixed order and rejects a null value.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotographDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhotographDto>() {
    private val options = JsonReader.Options.of("Image", "Label")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "image")
    /**
     * Holds the result of the reflective constructor lookup so it runs once; a race between
     * threads at worst repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<PhotographDto>? = null
    /**
     * Capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PhotographDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PhotographDto {
        var image: String? = null
        var label: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        // With both keys present, bits 0 and 1 are cleared from -1, giving -4; with only Image
        // present the mask stays -2, so the else branch runs.
        if (mask0 == -4) {
            return PhotographDto(image, label)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PhotographDto> = this.constructorRef ?: PhotographDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the synthetic constructor which parameters to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(image, label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhotographDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("Label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
