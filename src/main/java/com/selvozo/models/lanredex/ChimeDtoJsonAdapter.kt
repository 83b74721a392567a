/*
 * Reads and writes ChimeDto as a JSON object with the keys Status and Sound, tracking which keys
 * appeared in a bit mask so that absent ones fall back to ChimeDto's defaults. Status rejects a
 * JSON null, while Sound accepts one. toJson always writes both keys.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChimeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChimeDto>() {
    @Volatile
    private var constructorRef: Constructor<ChimeDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Status", "Sound")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * Sound has its own nullable adapter, so an explicit JSON null is stored and still counts as
     * present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "soundKey")

    override fun toString(): String = "GeneratedJsonAdapter(ChimeDto)"

    override fun fromJson(reader: JsonReader): ChimeDto {
        var status: String? = null
        var soundKey: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "Status", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    soundKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared; for {"Sound":"ding"} the mask is -1 & ~2 = -3, so
        // the reflective constructor builds the object with status "NotSupported".
        if (mask0 == -4) {
            return ChimeDto(
                    status as String,
                    soundKey
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: ChimeDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The constructor is looked up once and cached; the mask marks which arguments take their
        // defaults, and null fills the marker parameter.
        return localConstructor.newInstance(status, soundKey, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ChimeDto?) {
        if (value == null) {
            // Only non-null values are written here; Moshi's nullSafe wrapper handles null before
            // this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Status")
        stringAdapter.toJson(writer, value.status)
        writer.name("Sound")
        nullableStringAdapter.toJson(writer, value.soundKey)
        writer.endObject()
    }
}
