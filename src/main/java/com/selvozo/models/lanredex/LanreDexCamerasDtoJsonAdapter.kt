/*
 * Converts LanreDexCamerasDto to and from JSON, passing the list to a Moshi adapter for
 * List<FloorCamerasDto>. fromJson uses one mask bit to record whether Sections appeared. If it
 * did, fromJson calls the primary constructor. If not, it calls a synthetic constructor, cached in
 * constructorRef, that applies the declared empty-list default.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes LanreDexCamerasDto with its single "Sections" property.
 */
class LanreDexCamerasDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanreDexCamerasDto>() {
    /**
     * selectName returns 0 for Sections and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Sections")

    private val listOfFloorCamerasDtoAdapter: JsonAdapter<List<FloorCamerasDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FloorCamerasDto::class.java
            ), emptySet(),
            "sections"
        )

    /**
     * Filled on the first object without Sections and reused after that; a race on that first fill
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LanreDexCamerasDto>? = null

    override fun fromJson(reader: JsonReader): LanreDexCamerasDto? {
        var sections: List<FloorCamerasDto>? = null
        // The bit is cleared once the property is read; then no default is needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "Sections": null throws rather than becoming an empty list; only
                    // an absent key gets the default.
                    sections = listOfFloorCamerasDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sections", "Sections",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // This is -1 with bit 0 cleared, meaning Sections was read; that read never stores null,
        // so the cast holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            LanreDexCamerasDto(
                sections = sections as List<FloorCamerasDto>
            )
        } else {
            val localConstructor: Constructor<LanreDexCamerasDto> = this.constructorRef
                ?: LanreDexCamerasDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // Example: {} keeps mask0 at -1, so bit 0 is set and the constructor substitutes
            // emptyList() for the null sections; the final null fills the marker parameter.
            localConstructor.newInstance(
                sections, mask0,
                null
            )
        }
    }

    /**
     * Sections is written even when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value_: LanreDexCamerasDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Sections")
        listOfFloorCamerasDtoAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    /**
     * 42 is the length of "GeneratedJsonAdapter(LanreDexCamerasDto)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LanreDexCamerasDto").append(')')
    }
}
