/*
 * Maps Component to and from a JSON object with a non-null int "count" and a non-null string
 * "name". While reading, a bit mask records which keys appeared. When both did, the two-argument
 * constructor is called directly. Otherwise a default-argument constructor found by reflection
 * fills in the missing ones. That constructor is looked up only on the first read that needs it
 * and is kept in constructorRef for later reads.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComponentJsonAdapter(moshi: Moshi) : JsonAdapter<Component>() {
    /**
     * Volatile, so a constructor stored by one thread is visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Component>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("count", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "count",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Component)"

    override fun fromJson(reader: JsonReader): Component {
        var count = 0
        var name: String? = null
        // All bits start set. Bit 0 is cleared when count is read and bit 1 when name is read. A
        // bit still set tells the default-argument constructor to use its own default for that
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is binary ...11111100, with both low bits cleared, so both keys were present. For
        // example, {"count":2} leaves mask0 at -2 and takes the reflective path below.
        if (mask0 == -4) {
            // The cast holds because bit 1 is cleared only after name received a non-null value.
            return Component(
                count,
                name as String,
            )
        }
        // Missing fields fall back to the constructor's default values.
        val localConstructor: Constructor<Component> = this.constructorRef
            ?: Component::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Absent fields pass placeholder values (0 for count, null for name), which the
        // constructor replaces with defaults for the bits still set in mask0. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(count, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Component?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
