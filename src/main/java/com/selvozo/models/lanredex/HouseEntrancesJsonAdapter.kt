/*
 * Converts HouseEntrances to and from a JSON object whose only recognised key is "Floors", and
 * hands each floor list to a list adapter obtained from Moshi once, in the constructor. fromJson
 * records in a bit mask which constructor parameters arrived. It uses the plain constructor when
 * all of them did, and otherwise a default-filling constructor found by reflection and cached in
 * constructorRef. toJson writes the key back whatever the list holds.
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

class HouseEntrancesJsonAdapter(moshi: Moshi) : JsonAdapter<HouseEntrances>() {

    /**
     * Filled by the first reflective lookup and reused afterwards; volatile so other threads see
     * the stored constructor once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<HouseEntrances>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Floors")

    private val listOfFloorEntrancesAdapter: JsonAdapter<List<FloorEntrances>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FloorEntrances::class.java), emptySet(),  "floors")

    override fun toString(): String = "GeneratedJsonAdapter(HouseEntrances)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HouseEntrances {
        var floors: List<FloorEntrances>? = null
        // Starts with every bit set (-1); a bit still set at the end marks a parameter that should
        // take its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "Floors" key overwrites the list read earlier, and an explicit
                    // JSON null is rejected here rather than defaulted.
                    floors = listOfFloorEntrancesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("floors", "Floors", reader)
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

        // Reading "Floors" turns -1 into -1 and 0xfffffffe = -2, so this branch runs only when the
        // key was present; without it the mask stays -1 and floors becomes an empty list.
        return if (mask == 0xfffffffe.toInt()) {
            HouseEntrances(floors!!)
        } else {
            // Defaults are filled in by the synthetic constructor taking the bit mask
            val constructor = this.constructorRef
                    ?: HouseEntrances::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            constructor.newInstance(floors, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HouseEntrances?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Floors")
        listOfFloorEntrancesAdapter.toJson(writer, value.floors)
        writer.endObject()
    }
}
