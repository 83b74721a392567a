/*
 * Moshi adapter that turns a JSON object into ButtonDataDto and back, reading only the label,
 * style and appCTA keys and skipping any others. While reading, fromJson clears one mask bit per
 * key it meets. If all three keys were seen, it calls the plain constructor. Otherwise it calls
 * the Kotlin default-arguments constructor through reflection and passes the mask, so the data
 * class fills in its own defaults. That constructor is looked up once and cached.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonDataDto>() {
    /**
     * Filled lazily by fromJson and volatile, so a value stored by one thread is seen by others,
     * and concurrent first calls at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ButtonDataDto>? = null

    /**
     * The indices 0, 1 and 2 that selectName returns must match the branches in fromJson and the
     * mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "style", "appCTA")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableCtaDtoAdapter: JsonAdapter<CtaDto?> =
        moshi.adapter(CtaDto::class.java, emptySet(), "cta")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ButtonDataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ButtonDataDto {
        var label: String? = null
        var style: String? = null
        var cta: CtaDto? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cta = nullableCtaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 has its three low bits clear, meaning every key appeared; with only label present the
        // mask stays -2, so style and cta take their defaults.
        if (mask0 == -8) {
            return ButtonDataDto(
                label = label,
                style = style,
                cta = cta
            )
        }
        val localConstructor: Constructor<ButtonDataDto> = this.constructorRef
            ?: ButtonDataDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                CtaDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The int after cta is the mask, and the final null fills the DefaultConstructorMarker
        // slot.
        return localConstructor.newInstance(label, style, cta, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ButtonDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value_.style)
        writer.name("appCTA")
        nullableCtaDtoAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
