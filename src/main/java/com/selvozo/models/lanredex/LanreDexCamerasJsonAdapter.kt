/*
 * Converts LanreDexCameras to and from a JSON object whose only recognised key is "Sections", and
 * hands the list to a FloorCameras list adapter fetched from Moshi once, at construction. fromJson
 * keeps a bit mask of parameters still needing defaults. When "Sections" was read it calls the
 * plain constructor. When it was not, it calls the default-filling constructor, found by
 * reflection on first use and cached. Unknown keys are skipped.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LanreDexCamerasJsonAdapter(moshi: Moshi) : JsonAdapter<LanreDexCameras>() {

    /**
     * Set on first reflective lookup; two threads may both look it up, and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LanreDexCameras>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Sections")

    private val listOfFloorCamerasAdapter: JsonAdapter<List<FloorCameras>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FloorCameras::class.java), emptySet(), "sections")

    override fun toString(): String = "GeneratedJsonAdapter(LanreDexCameras)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LanreDexCameras {
        var sections: List<FloorCameras>? = null
        // -1 has every bit set, meaning no parameter has been supplied yet.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later "Sections" key replaces an earlier one; a JSON null throws rather
                    // than falling back to the empty default.
                    sections = listOfFloorCamerasAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sections", "Sections", reader)
                    // Clear bit 0: the value is present, so no default is needed
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only -2, with bit 0 cleared by a present "Sections", takes this path; sections is
        // non-null here because that branch assigned it.
        return if (mask == 0xfffffffe.toInt()) {
            LanreDexCameras(sections!!)
        } else {
            // Defaults are filled in by the synthetic constructor taking the bit mask
            val constructor = this.constructorRef
                    ?: LanreDexCameras::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the still-set bit 0 in mask makes the
            // constructor use the empty-list default for sections.
            constructor.newInstance(sections, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LanreDexCameras?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Sections")
        listOfFloorCamerasAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}
