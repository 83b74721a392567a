/*
 * Converts ArmStatusRequestDto to and from a JSON object keyed panelId, panelCode and platform.
 * fromJson matches keys by index against options, skips unknown ones, and records in mask0 whether
 * platform appeared. When platform appeared, the primary constructor runs. Otherwise a constructor
 * that takes a default mask is looked up once, cached in constructorRef and called, so platform
 * gets its declared default. toJson writes all three keys in a fixed order.
 */
package com.selvozo.data.dto.arming

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArmStatusRequestDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<ArmStatusRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("panelId",
            "panelCode", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "panelId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "panelPin")

    @Volatile
    private var constructorRef: Constructor<ArmStatusRequestDto>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ArmStatusRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ArmStatusRequestDto {
        var panelId: String? = null
        var panelPin: String? = null
        var platform: String? = null
        // All bits start set, and a set bit asks the mask-taking constructor for that parameter's
        // default; bit 2 (value 4) stands for platform.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for panelId throws here, while an absent panelId throws
                // missingProperty after the loop.
                0 -> panelId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> {
                    // panelCode may be absent or null, and in both cases panelPin stays null.
                    panelPin = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    platform = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("platform", "platform", reader)
                    // A JSON null throws above, so a cleared bit guarantees a non-null platform,
                    // which the cast below relies on.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"panelId":"p"} leaves mask0 at -1, so the else branch runs and supplies the
        // default platform.
        if (mask0 == 0xfffffffb.toInt()) {
            return ArmStatusRequestDto(
                    panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            panelPin = panelPin,
            platform = platform as String
            )
        } else {
            val localConstructor: Constructor<ArmStatusRequestDto> = this.constructorRef ?:
            ArmStatusRequestDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
            panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            panelPin,
            platform,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArmStatusRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("panelCode")
        nullableStringAdapter.toJson(writer, value_.panelPin)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
