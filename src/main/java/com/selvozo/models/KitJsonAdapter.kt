/*
 * Converts Kit to and from JSON, and reads Component lists through an adapter that Moshi resolves
 * for List<Component>. fromJson clears one bit of mask0 for each known key. The constructor is
 * called directly when all four keys are present; otherwise the cached defaults constructor is
 * used. toJson always writes all four keys.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Kit>() {
    /**
     * Filled in on the first object that lacks a key, and then reused.
     */
    @Volatile
    private var constructorRef: Constructor<Kit>? = null

    /**
     * The index of each name here matches the when branch and the mask bit used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "items", "monthlyCost", "installationFee")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The element type is given explicitly so that Moshi can resolve an adapter for Component
     * elements.
     */
    private val listOfComponentAdapter: JsonAdapter<List<Component>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Component::class.java), emptySet(), "items")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Kit").append(')')
    }

    override fun fromJson(reader: JsonReader): Kit {
        // Starts with all bits set; each key that is read clears its bit, so the set bits that
        // remain mark the parameters that should take their defaults.
        var mask0 = -1
        var name: String? = null
        var items: List<Component>? = null
        var monthlyCost: String? = null
        var installationFee: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    items = listOfComponentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader)
                    // A null items array is rejected rather than replaced by the default empty
                    // list.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    monthlyCost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "monthlyCost", "monthlyCost", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    installationFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "installationFee", "installationFee", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Four cleared bits give 0xfffffff0; if items is absent, mask0 ends as 0xfffffff2 and the
        // defaults constructor supplies an empty list.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Kit(
                name = name as String,
                items = items as List<Component>,
                monthlyCost = monthlyCost as String,
                installationFee = installationFee as String)
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: Kit::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The argument order matches the parameter types passed to getDeclaredConstructor: the
        // four fields, then the mask, then the marker.
        return localConstructor.newInstance(
            name,
            items,
            monthlyCost,
            installationFee,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Kit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they had when read.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("items")
        listOfComponentAdapter.toJson(writer, value_.items)
        writer.name("monthlyCost")
        stringAdapter.toJson(writer, value_.monthlyCost)
        writer.name("installationFee")
        stringAdapter.toJson(writer, value_.installationFee)
        writer.endObject()
    }
}
