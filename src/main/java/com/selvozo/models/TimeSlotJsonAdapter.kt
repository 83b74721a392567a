/*
 * Converts TimeSlot to and from a JSON object. fromJson matches each key against a fixed list,
 * reads its value with a nullable or non-null string adapter, and clears one mask bit for each key
 * it finds. If all five keys were present, it calls the normal constructor. Otherwise it passes
 * the mask to the Kotlin defaults constructor, which is found by reflection and cached, so missing
 * keys take TimeSlot's defaults. toJson writes all five keys in the same order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlot>() {


    /**
     * The index order here must match the order of the when branches in fromJson; reordering one
     * without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "PromBandField",
        "PromTypeField",
        "StartDate",
        "EndDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    /**
     * This is filled after the first reflective lookup; concurrent first calls may each do the
     * lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TimeSlot>? = null

    override fun fromJson(reader: JsonReader): TimeSlot {
        var id: String? = null
        var promBandField: String? = null
        var promTypeField: String? = null
        var startDate: String? = null
        var endDate: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (val selectName: Int = reader.selectName(
                options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    promBandField = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    promTypeField = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // An explicit JSON null for StartDate throws, while a missing StartDate key
                    // leaves startDate at its empty-string default.
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate",
                        "StartDate",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate",
                        "EndDate",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Keys not in the list make selectName return -1, and they are skipped
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when bits 0 to 4 were all cleared, meaning every key was present; for
        // example, reading only Id and StartDate leaves 0xfffffff6 and takes the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION") // Non-null unboxed optionals were passed with null
            return TimeSlot(
                id = id,
                promBandField = promBandField,
                promTypeField = promTypeField,
                startDate = startDate!!,
                endDate = endDate!!
            )
        } else {
            // The extra Int carries the mask, and each set bit makes the constructor use the
            // declared default for that parameter; the trailing marker argument is passed as null.
            val localConstructor = this.constructorRef ?:
                TimeSlot::class.java.getDeclaredConstructor(`java`.lang.String::class.java,
                `java`.lang.String::class.java,
                `java`.lang.String::class.java, `java`.lang.String::class.java,
                `java`.lang.String::class.java, `java`.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                id,
                promBandField,
                promTypeField,
                startDate,
                endDate,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
        // A null TimeSlot is rejected here; callers that need null support go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("PromBandField")
        nullableStringAdapter.toJson(writer, value_.promBandField)
        writer.name("PromTypeField")
        nullableStringAdapter.toJson(writer, value_.promTypeField)
        writer.name("StartDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("EndDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "TimeSlot" + ")"
}
