/*
 * Converts PanelUser to and from a JSON object keyed IsActive, HasCode, HasTag, Index, Type and
 * Name. fromJson reads keys in any order into locals and records in mask0 which ones appeared. If
 * all six appeared, it calls the PanelUser constructor directly. Otherwise it uses a reflectively
 * found defaults constructor, cached in constructorRef, that fills in the missing properties.
 * toJson always writes all six keys in one fixed order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class PanelUserJsonAdapter(moshi: Moshi) : JsonAdapter<PanelUser>() {
    /**
     * Each key's position in this list is the index selectName returns, so the when branches 0 to
     * 5 depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsActive", "HasCode", "HasTag",
            "Index", "Type", "Name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "index")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PanelUser").append(')') }

    override fun fromJson(reader: JsonReader): PanelUser {
        // These starting values are placeholders: if a key is missing, they go to the defaults
        // constructor, which replaces them because that key's mask bit is still set.
        var isActive: Boolean? = false
        var hasCode: Boolean? = false
        var hasTag: Boolean? = false
        var index: Int? = 0
        var type: Int? = 0
        // Bits 1 through 0x20 stand for the six properties in constructor order, and each bit is
        // cleared once its key is read. A repeated key overwrites the value and clears the same
        // bit again.
        var mask0 = -1

        reader.beginObject()
        var name_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null)
                        // A JSON null for a non-null property fails here with an exception naming
                        // both the property and its JSON key.
                        throw Util.unexpectedNull("isActive", "IsActive", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hasCode = booleanAdapter.fromJson(reader)
                    if (hasCode == null)
                        throw Util.unexpectedNull("hasCode", "HasCode", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hasTag = booleanAdapter.fromJson(reader)
                    if (hasTag == null)
                        throw Util.unexpectedNull("hasTag", "HasTag", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null)
                        throw Util.unexpectedNull("index", "Index", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null)
                        throw Util.unexpectedNull("type", "Type", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // Name may be null, yet its bit is cleared either way, so an explicit null is
                    // kept instead of the default.
                    name_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low six bits cleared is -64, meaning every key appeared. If only IsActive
        // and Name came, mask0 is -1 & ~1 & ~0x20 = -34 and the else branch runs.
        if (mask0 == -64) {
            return PanelUser(
                    isActive = isActive!!,
                    hasCode = hasCode!!,
                    hasTag = hasTag!!,
                    index = index!!,
                    type = type!!,
                    name = name_
            )
        } else {
            val constructorRef = this.constructorRef
            // The parameters are the six properties, then the mask Int and the marker type that
            // Kotlin adds to its defaults constructor.
            val localConstructor = constructorRef ?: PanelUser::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    isActive,
                    hasCode,
                    hasTag,
                    index,
                    type,
                    name_,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PanelUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("IsActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("HasCode")
        booleanAdapter.toJson(writer, value_.hasCode)
        writer.name("HasTag")
        booleanAdapter.toJson(writer, value_.hasTag)
        writer.name("Index")
        intAdapter.toJson(writer, value_.index)
        writer.name("Type")
        intAdapter.toJson(writer, value_.type)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PanelUser>? = null
}
