/*
 * Converts HumidityOrderingDto to and from JSON with Moshi. fromJson reads the three keys into
 * local variables through one adapter per property type and skips any other key. It builds the
 * object only after the JSON object ends. orderType is required, while both lists may be absent or
 * null. toJson writes the three properties in the same order as the option table.
 */
package com.selvozo.models

import com.selvozo.models.lanredex.PlaceHumidityDTO
import com.selvozo.models.lanredex.SectionHumidityDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HumidityOrderingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HumidityOrderingDto>() {
    /**
     * Positions here are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "orderType",
            "savedRooms",
            "savedFloors"
    )

    private val orderTypeAdapter: JsonAdapter<OrderType> = moshi.adapter(
            OrderType::class.java,
            emptySet(),
            "orderType"
    )
    /**
     * Built from a parameterised List type so that Moshi resolves an adapter for the element DTO.
     */
    private val nullableListOfPlaceHumidityDTOAdapter: JsonAdapter<List<PlaceHumidityDTO>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            PlaceHumidityDTO::class.java
                    ),
                    emptySet(),
                    "savedRooms"
            )
    private val nullableListOfSectionHumidityDTOAdapter: JsonAdapter<List<SectionHumidityDTO>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            SectionHumidityDTO::class.java
                    ),
                    emptySet(),
                    "savedFloors"
            )

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter").append("(HumidityOrderingDto)") }
    }

    public override fun fromJson(reader: JsonReader): HumidityOrderingDto {
        var orderType: OrderType? = null
        var savedRooms: List<PlaceHumidityDTO>? = null
        var savedFloors: List<SectionHumidityDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for orderType fails here with unexpectedNull.
                0 -> orderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderType",
                        "orderType",
                        reader
                )
                // A missing savedRooms key and a null one both leave the list null; no empty-list
                // default is applied.
                1 -> savedRooms = nullableListOfPlaceHumidityDTOAdapter.fromJson(reader)
                2 -> savedFloors = nullableListOfSectionHumidityDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent orderType key reaches this point still null and fails with missingProperty,
        // which is distinct from the explicit-null error above.
        return HumidityOrderingDto(
                orderType = (orderType) ?: throw Util.missingProperty(
                        "orderType",
                        "orderType",
                        reader
                ),
                savedRooms = savedRooms,
                savedFloors = savedFloors
        )
    }

    /**
     * Null lists are passed to their nullable adapters rather than skipped here.
     */
    public override fun toJson(writer: JsonWriter, value_: HumidityOrderingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderType")
        orderTypeAdapter.toJson(writer, value_.orderType)
        writer.name("savedRooms")
        nullableListOfPlaceHumidityDTOAdapter.toJson(writer, value_.savedRooms)
        writer.name("savedFloors")
        nullableListOfSectionHumidityDTOAdapter.toJson(writer, value_.savedFloors)
        writer.endObject()
    }
}
