/*
 * Converts KeypadComponentDto to and from JSON objects keyed id, name and
 * silentModeOnDisarmFromPartialArmEnabled. fromJson walks the object once, matches each key
 * against options, keeps values in locals and then builds the DTO. A bitmask records whether the
 * defaulted name was seen, and that decides between the plain constructor and a reflective call to
 * the Kotlin default-arguments constructor. toJson writes the three keys in a fixed order. Unknown
 * keys are skipped, while explicit nulls and missing required keys throw.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class KeypadComponentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeypadComponentDto>() {

    /**
     * Key order fixes the index selectName returns, matching the when branches 0, 1 and 2;
     * reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "silentModeOnDisarmFromPartialArmEnabled",
    )

    /**
     * One string adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "silentOnDisarmFromPartialArm",
        )

    @Volatile
    private var constructorRef: Constructor<KeypadComponentDto>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(KeypadComponentDto)") }

    override fun fromJson(reader: JsonReader): KeypadComponentDto {
        var id: String? = null
        var name: String? = null
        var silentOnDisarmFromPartialArm: Boolean? = null
        // All bits set means every defaulted parameter still takes its default; bit 1 (value 2)
        // stands for name, the only parameter with a default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                    // Marks the defaulted "name" parameter as present
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 ->
                    silentOnDisarmFromPartialArm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "silentOnDisarmFromPartialArm",
                        "silentModeOnDisarmFromPartialArmEnabled",
                        reader,
                    )
            }
        }

        reader.endObject()
        // -3 (0xfffffffd) means name was read, so the primary constructor is called and the name
        // cast holds; if name never appeared, as in
        // {"id":"k1","silentModeOnDisarmFromPartialArmEnabled":true}, mask0 stays -1 and the else
        // branch runs.
        return if (mask0 == 0xfffffffd.toInt()) {
            KeypadComponentDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                silentOnDisarmFromPartialArm = silentOnDisarmFromPartialArm
                    ?: throw Util.missingProperty(
                        "silentOnDisarmFromPartialArm",
                        "silentModeOnDisarmFromPartialArmEnabled",
                        reader,
                    )
            )
        } else {
            // The parameter types match the synthetic constructor: the three fields, an int mask
            // and the marker type; passing mask -1 with name null makes Kotlin substitute the
            // default empty string for name.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: KeypadComponentDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                silentOnDisarmFromPartialArm
                    ?: throw Util.missingProperty(
                        "silentOnDisarmFromPartialArm",
                        "silentModeOnDisarmFromPartialArmEnabled",
                        reader,
                    ),
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KeypadComponentDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // name is always written, even when it holds the default empty string.
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("silentModeOnDisarmFromPartialArmEnabled")
        booleanAdapter.toJson(writer, value_.silentOnDisarmFromPartialArm)
        writer.endObject()
    }
}
