/*
 * Converts HumidityOrderingDto to and from a JSON object with the keys orderType, savedRooms and
 * savedFloors. fromJson clears one bit of mask0 for each key it finds. When all three keys are
 * present it calls the primary constructor. Otherwise it calls the cached reflective
 * default-argument constructor, so absent keys fall back to ROOM and to null lists. The enum and
 * list conversions come from whatever adapters the supplied Moshi instance resolves for those
 * types.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HumidityOrderingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HumidityOrderingDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderType", "savedRooms",
            "savedFloors")

    /**
     * This adapter is non-null, so an explicit JSON null for orderType throws, while an absent
     * orderType later defaults to ROOM.
     */
    private val humidityOrderTypeAdapter: JsonAdapter<HumidityOrderType> =
        moshi.adapter(HumidityOrderType::class.java, emptySet(), "orderType")

    /**
     * A JSON null here gives a null list and still clears bit 1, so the result is an explicit null
     * rather than the default.
     */
    private val nullableListOfPlaceHumidityDtoAdapter: JsonAdapter<List<PlaceHumidityDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlaceHumidityDto::class.java),
            emptySet(), "savedRooms")

    private val nullableListOfSectionHumidityDtoAdapter: JsonAdapter<List<SectionHumidityDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SectionHumidityDto::class.java),
            emptySet(), "savedFloors")

    @Volatile
    private var constructorRef: Constructor<HumidityOrderingDto>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HumidityOrderingDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HumidityOrderingDto {
        // Bits 0 to 2 stand for orderType, savedRooms and savedFloors, and any bit left set makes
        // the reflective constructor use that property's default.
        var mask0 = -1
        var orderType: HumidityOrderType? = null
        var savedRooms: List<PlaceHumidityDto>? = null
        var savedFloors: List<SectionHumidityDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderType = humidityOrderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType", "orderType", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    savedRooms = nullableListOfPlaceHumidityDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    savedFloors = nullableListOfSectionHumidityDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == -8) {
            // On this path mask0 equals -1 with 7 masked off, so orderType was read and passed the
            // null check, and the cast cannot fail.
            return HumidityOrderingDto(
                orderType = orderType as HumidityOrderType,
                savedRooms = savedRooms,
                savedFloors = savedFloors,
            )
        } else {
            // For example, {"savedRooms": []} clears only bit 1, which gives mask0 = -3; the
            // constructor then supplies ROOM and a null savedFloors and discards the null
            // orderType that is passed in.
            val localConstructor: Constructor<HumidityOrderingDto> = this.constructorRef ?:
                    HumidityOrderingDto::class.java.getDeclaredConstructor(HumidityOrderType::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                orderType,
                savedRooms,
                savedFloors,
                mask0,
                null
            )
        }
    }

    /**
     * All three keys are written in a fixed order, and null lists follow the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HumidityOrderingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderType")
        humidityOrderTypeAdapter.toJson(writer, value_.orderType)
        writer.name("savedRooms")
        nullableListOfPlaceHumidityDtoAdapter.toJson(writer, value_.savedRooms)
        writer.name("savedFloors")
        nullableListOfSectionHumidityDtoAdapter.toJson(writer, value_.savedFloors)
        writer.endObject()
    }

}
