/*
 * Moshi adapter mapping RoomCamerasDto to and from a four-key JSON object. fromJson fills one
 * local per key and skips unknown keys, clearing a mask bit for each defaulted parameter it sees:
 * bit 1 for Key and bit 3 for Components. Name and Index have no defaults and take no bit. Once
 * the object closes, it uses the direct constructor when both defaulted keys appeared, and
 * otherwise a reflective defaults constructor cached in constructorRef. toJson writes all four
 * keys in declaration order.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomCamerasDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomCamerasDto>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Name", "Key", "Index",
        "Components")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "key")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "index")

    private val listOfLanreDexCameraDtoAdapter: JsonAdapter<List<LanreDexCameraDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LanreDexCameraDto::class.java),
            emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<RoomCamerasDto>? = null

    override fun toString(): String = buildString(36) {
        this.append("GeneratedJsonAdapter(").append("RoomCamerasDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomCamerasDto {
        var name0: String? = null
        var key0: PlaceKey? = null
        var index0: Int? = null
        var components1: List<LanreDexCameraDto>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or absent Name leaves name0 null, which the nullable property
                // accepts.
                0 -> name0 = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null Key still clears the bit, so the result holds null rather
                    // than PlaceKey.UNKNOWN.
                    key0 = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // Index may not be null here, and if it is absent, missingProperty reports
                    // that after the loop.
                    index0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "Index", reader)
                }
                3 -> {
                    components1 = listOfLanreDexCameraDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components", "Components", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Seeing both defaulted keys gives -1 with bits 1 and 3 cleared, which is 0xfffffff5. For
        // example, Components present but no Key leaves 0xfffffffd, so the reflective path runs
        // with bit 1 set and key becomes UNKNOWN.
        if (mask0 == 0xfffffff5.toInt()) {
            return RoomCamerasDto(
                name = name0,
                key = key0,
                index = index0 ?: throw Util.missingProperty("index", "Index", reader),
                components = components1 as List<LanreDexCameraDto>,
            )
        } else {
            // Absent values are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            RoomCamerasDto::class.java.getDeclaredConstructor(String::class.java, PlaceKey::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order matches the looked-up signature: the four properties, then the
            // mask, then null for the marker.
            return localConstructor.newInstance(
                name0,
                key0,
                index0 ?: throw Util.missingProperty("index", "Index", reader),
                components1,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomCamerasDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.key)
        writer.name("Index")
        intAdapter.toJson(writer, value_.index)
        writer.name("Components")
        listOfLanreDexCameraDtoAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
