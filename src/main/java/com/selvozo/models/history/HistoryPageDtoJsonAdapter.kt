/*
 * Converts between HistoryPageDto and a JSON object with the keys Records, TotalRecords,
 * TotalPages and PageSize, using a list adapter for the records and one shared Int adapter for the
 * three counts. fromJson accepts the keys in any order and records which ones it saw in a bit
 * mask. Once the object ends, that mask decides between the plain constructor and the mask-taking
 * one. toJson writes all four keys back in a fixed order, and the only mutable state is the cached
 * reflective constructor.
 */
package com.selvozo.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HistoryPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryPageDto>() {
    /**
     * The constructor is cached after the first lookup and is volatile so other threads see it; a
     * race only repeats the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryPageDto>? = null

    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson, from 0 for Records to 3 for PageSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Records", "TotalRecords", "TotalPages", "PageSize")

    private val listOfEventDtoAdapter: JsonAdapter<List<EventDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, EventDto::class.java),
            emptySet(), "records")

    /**
     * One Int adapter serves all three counts, and a JSON null for any of them throws
     * unexpectedNull instead of becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalRecords")

    override fun toString(): String = "GeneratedJsonAdapter(HistoryPageDto)"

    override fun fromJson(reader: JsonReader): HistoryPageDto {
        var records: List<EventDto>? = null
        var totalRecords: Int = 0
        var totalPages: Int = 0
        var pageSize: Int = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    records = listOfEventDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("records", "Records", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    totalRecords = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalRecords", "TotalRecords", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    totalPages = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalPages", "TotalPages", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageSize", "PageSize", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, so every key appeared; if only Records and
        // TotalRecords were read, the mask is -1 & ~1 & ~2 = -4 and the reflective path runs
        // instead.
        if (mask0 == -16) {
            return HistoryPageDto(
                    records as List<EventDto>,
                    totalRecords,
                    totalPages,
                    pageSize
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: HistoryPageDto::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to ignore, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(records, totalRecords, totalPages, pageSize, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: HistoryPageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Records")
        listOfEventDtoAdapter.toJson(writer, value.records)
        writer.name("TotalRecords")
        intAdapter.toJson(writer, value.totalRecords)
        writer.name("TotalPages")
        intAdapter.toJson(writer, value.totalPages)
        writer.name("PageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
