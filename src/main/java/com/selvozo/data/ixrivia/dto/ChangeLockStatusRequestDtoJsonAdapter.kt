/*
 * Reads and writes ChangeLockStatusRequestDto as JSON with Moshi. fromJson walks the object key by
 * key and keeps a bit mask recording whether the defaulted platform field appeared. It then builds
 * the object through the plain constructor when platform was present. When platform is missing, it
 * uses the Kotlin defaults constructor, found by reflection and cached. toJson passes every field
 * through its adapter in declaration order.
 */
package com.selvozo.data.ixrivia.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeLockStatusRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeLockStatusRequestDto>() {
    /**
     * The order of these keys fixes the indexes 0 to 3 matched in fromJson; an unknown key gives
     * -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelCode", "panelId", "lockSerial", "platform")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "panelCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "panelId")

    /**
     * Defaults constructor, looked up on the first payload that lacks platform and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ChangeLockStatusRequestDto>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("ChangeLockStatusRequestDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeLockStatusRequestDto? {
        reader.beginObject()
        var panelCode: String? = null
        var panelId: String? = null
        var lockSerial: String? = null
        var platform: String? = null
        // All bits set means no defaulted parameter has been supplied yet; only bit 3 (value 8),
        // for platform, is ever cleared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> panelCode = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    panelId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                }
                2 -> lockSerial = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    platform = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    // Clearing bit 3 marks the defaulted "platform" parameter as supplied
                    mask = mask and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // -9 is -1 with bit 3 cleared, so platform was read and is non-null, which makes the cast
        // below hold; {"panelId":"p1","platform":"web"} takes this branch.
        if (mask == -9) {
            return ChangeLockStatusRequestDto(
                panelCode = panelCode,
                panelId = panelId
                    ?: throw Util.missingProperty("panelId", "panelId", reader),
                lockSerial = lockSerial,
                platform = platform as String
            )
        } else {
            // The lookup signature is the four Strings plus the mask Int and the marker type that
            // Kotlin adds for default arguments.
            val localConstructor: Constructor<ChangeLockStatusRequestDto> = this.constructorRef ?:
                    ChangeLockStatusRequestDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For {"panelId":"p1"} the mask stays -1, so this constructor sets platform to "app",
            // and the trailing null fills the marker slot. A missing panelId throws in either
            // branch.
            return localConstructor.newInstance(
                panelCode,
                panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
                lockSerial,
                platform,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChangeLockStatusRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelCode")
        this.nullableStringAdapter.toJson(writer, value_.panelCode)
        writer.name("panelId")
        this.stringAdapter.toJson(writer, value_.panelId)
        writer.name("lockSerial")
        this.nullableStringAdapter.toJson(writer, value_.lockSerial)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
