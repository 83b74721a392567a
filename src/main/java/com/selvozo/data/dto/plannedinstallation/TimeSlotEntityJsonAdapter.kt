/*
 * Converts TimeSlotEntity to and from JSON with Moshi, using one adapter for nullable strings and
 * one for non-null strings. fromJson records which of the five keys it read in a bit mask. It
 * builds through the primary constructor only when all five appeared. Otherwise it uses the cached
 * default-argument constructor, so absent properties get their declared defaults. toJson writes
 * every property under its wire name.
 */
package com.selvozo.data.dto.plannedinstallation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlotEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Id", "PromBandField",
        "PromTypeField", "StartDate", "EndDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "startDate")

    @Volatile
    private var constructorRef: Constructor<TimeSlotEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TimeSlotEntity)"

    override fun fromJson(reader: JsonReader): TimeSlotEntity {
        var id: String? = null
        var promBandField: String? = null
        var promTypeField: String? = null
        var startDate: String? = null
        var endDate: String? = null
        // All bits start set, and each key read clears one bit: 0x1 for Id through 0x10 for
        // EndDate. Bits still set tell the constructor which defaults to apply.
        var mask: Int = -1
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Reading an explicit null still counts as present, so the null is kept rather
                    // than replaced by a default.
                    mask =
                        mask and 0x1.inv()
                }
                1 -> {
                    promBandField =
                        nullableStringAdapter.fromJson(reader)
                    mask =
                        mask and 0x2.inv()
                }
                2 -> {
                    promTypeField =
                        nullableStringAdapter.fromJson(reader)
                    mask =
                        mask and 0x4.inv()
                }
                3 -> {
                    startDate = stringAdapter.fromJson(reader)
                    // StartDate and EndDate may be absent, which leaves their defaults, but an
                    // explicit JSON null throws.
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "StartDate", reader)
                    }
                    mask =
                        mask and 0x8.inv()
                }
                4 ->   {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "EndDate", reader)
                    }
                    mask =
                        mask and 0x10.inv()
                }

            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared. Example: JSON with only StartDate and
        // EndDate clears 0x8 and 0x10, leaving 0xffffffe7. That takes the reflective path, and id
        // and both Prom fields default to null.
        return if (mask == 0xffffffe0.toInt()) {
            TimeSlotEntity(
                id = id,
                promBandField = promBandField,
                promTypeField = promTypeField,
                startDate = startDate!!,
                endDate = endDate!!
            )


        } else {
            var localConstructor: Constructor<TimeSlotEntity>? = constructorRef
            if (localConstructor == null) {
                // Five String parameters, then the int mask, then the marker type. This matches
                // the property order of TimeSlotEntity, so adding or reordering properties means
                // changing this list.
                localConstructor = TimeSlotEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Missing dates are passed as null, but their set mask bits make the constructor
            // substitute the declared defaults. The final null fills the marker parameter.
            localConstructor.newInstance(
                id, promBandField, promTypeField, startDate, endDate,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeSlotEntity?) {
        // A null entity cannot be serialised. Wrapping with nullSafe() is needed to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null id or Prom values are passed to the writer. Whether their names appear in the
            // output depends on its serializeNulls setting.
            writer.beginObject()
            writer.name("Id")
            nullableStringAdapter.toJson(writer, value.id)

            writer.name("PromBandField")
            nullableStringAdapter.toJson(writer, value.promBandField)

            writer.name("PromTypeField")
            nullableStringAdapter.toJson(writer, value.promTypeField)

            writer.name("StartDate")
            stringAdapter.toJson(writer, value.startDate)

            writer.name("EndDate")
            stringAdapter.toJson(writer, value.endDate)

            writer.endObject()
        }
    }
}
