/*
 * Converts LockStatusRequestDto to and from JSON with Moshi, using one shared String adapter for
 * all four fields. Reading walks the object once, matches keys by index through options, and
 * records in a bit mask whether platform appeared. If platform appeared, the data class
 * constructor is called directly. If not, a defaults constructor looked up by reflection fills in
 * platform, and that constructor is cached in constructorRef for later reads. Writing emits all
 * four keys in a fixed order.
 */
package com.selvozo.data.dto.arming

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class LockStatusRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LockStatusRequestDto>() {
    /**
     * The index order here is what selectName returns: 0 panelId, 1 panelCode (the wire name of
     * panelPin), 2 lockSerial, 3 platform.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId", "panelCode",
            "lockSerial", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "panelId")

    // Cached synthetic constructor that applies the default for parameters flagged in the mask
    @Volatile
    private var constructorRef: Constructor<LockStatusRequestDto>? = null

    override fun fromJson(reader: JsonReader): LockStatusRequestDto {
        var panelId: String? = null
        var panelPin: String? = null
        var lockSerial: String? = null
        var platform: String? = null
        // -1 has every bit set, which means "use the default"; bit 3 corresponds to platform, the
        // fourth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under any of the four keys throws at once, because none of the
                // properties is nullable.
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("panelId", "panelId", reader)
                1 -> panelPin = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("panelPin", "panelCode", reader)
                2 -> lockSerial = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lockSerial", "lockSerial", reader)
                3 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("platform", "platform", reader)
                    // platform is present, so its default is not used
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when platform was read: -1 and 0xfffffff7 clears bit 3
        // (value 8). In that case every value is known and the plain constructor is used. A
        // required field that is still missing throws missingProperty naming both the property and
        // its JSON key.
        if (mask0 == 0xfffffff7.toInt()) {
            return LockStatusRequestDto(
                    panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
                    panelPin = panelPin ?: throw Util.missingProperty("panelPin", "panelCode", reader),
                    lockSerial = lockSerial ?: throw Util.missingProperty("lockSerial", "lockSerial", reader),
                    platform = platform as String
            )
        } else {
            // The constructor is looked up by reflection once and stored in constructorRef so that
            // later reads reuse it. Its trailing Int and marker parameters are those of Kotlin's
            // defaults constructor.
            val localConstructor: Constructor<LockStatusRequestDto> = this.constructorRef
                    ?: LockStatusRequestDto::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"panelId":"p","panelCode":"1","lockSerial":"s"} leaves mask0 at -1, so
            // platform is passed as null with bit 3 set and the object receives "app". The final
            // null fills the marker slot.
            return localConstructor.newInstance(
                    panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
                    panelPin ?: throw Util.missingProperty("panelPin", "panelCode", reader),
                    lockSerial ?: throw Util.missingProperty("lockSerial", "lockSerial", reader),
                    platform,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; otherwise all four keys are
     * written, with panelPin under panelCode.
     */
    override fun toJson(writer: JsonWriter, value: LockStatusRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.name("panelCode")
        stringAdapter.toJson(writer, value.panelPin)
        writer.name("lockSerial")
        stringAdapter.toJson(writer, value.lockSerial)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LockStatusRequestDto)"
}
