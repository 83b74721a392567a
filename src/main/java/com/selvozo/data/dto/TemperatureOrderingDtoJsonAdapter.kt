/*
 * Converts TemperatureOrderingDto to and from a JSON object whose keys equal the property names.
 * Only orderType is required; the two saved lists may be null or absent, and the reader treats
 * both cases the same. Each list is decoded by a Moshi list adapter built for its element type.
 */
package com.selvozo.data.dto

import com.selvozo.models.lanredex.FloorTemperatures
import com.selvozo.models.lanredex.RoomTemperatures
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TemperatureOrderingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureOrderingDto>() {
    /**
     * Index order matches the when branches 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderType", "savedRooms", "savedFloors")
    private val orderTypeAdapter: JsonAdapter<OrderType> = moshi.adapter(OrderType::class.java, emptySet(), "orderType")
    private val savedRoomsAdapter: JsonAdapter<List<RoomTemperatures>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RoomTemperatures::class.java), emptySet(), "savedRooms")
    private val savedFloorsAdapter: JsonAdapter<List<FloorTemperatures>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FloorTemperatures::class.java), emptySet(), "savedFloors")

    override fun fromJson(reader: JsonReader): TemperatureOrderingDto {
        var orderType: OrderType? = null
        var savedRooms: List<RoomTemperatures>? = null
        var savedFloors: List<FloorTemperatures>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null orderType throws at once; a missing orderType is caught later,
                    // at construction.
                    orderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType", "orderType", reader)
                }
                1 -> {
                    // No default applies, so a null value and a missing key both leave savedRooms
                    // null; a repeated key keeps the last value.
                    savedRooms = savedRoomsAdapter.fromJson(reader)
                }
                2 -> {
                    savedFloors = savedFloorsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // missingProperty is raised after endObject, so the whole object is read before an absent
        // orderType fails.
        return TemperatureOrderingDto(orderType ?: throw Util.missingProperty("orderType", "orderType", reader), savedRooms, savedFloors)
    }

    /**
     * All three names are written every time, null lists included; how a null is emitted is left
     * to the list adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: TemperatureOrderingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderType")
        orderTypeAdapter.toJson(writer, value_.orderType)
        writer.name("savedRooms")
        savedRoomsAdapter.toJson(writer, value_.savedRooms)
        writer.name("savedFloors")
        savedFloorsAdapter.toJson(writer, value_.savedFloors)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TemperatureOrderingDto" + ')'
    }
}
