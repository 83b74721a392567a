/*
 * Converts EventActionResponseDto to and from a JSON object whose one known key, evdaVo, holds a
 * list decoded element by element through the Moshi adapter for SmartPlugEventActionDto. fromJson
 * fails on a null or missing list, and toJson writes the list under the same key.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventActionResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventActionResponseDto>() {
    /**
     * Only "evdaVo" is matched, and every other key is skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("evdaVo")

    private val listOfSmartPlugEventActionDtoAdapter:
            JsonAdapter<List<SmartPlugEventActionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SmartPlugEventActionDto::class.java), emptySet(), "evdaVo")

    /**
     * Capacity 44 covers 21 prefix characters, 22 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("EventActionResponseDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EventActionResponseDto {
        var evdaVo: List<SmartPlugEventActionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated evdaVo key replaces the earlier list rather than merging with it.
                    evdaVo = listOfSmartPlugEventActionDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("evdaVo", "evdaVo", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without the key, for example from {}, throws a missing-property
        // error.
        return EventActionResponseDto(
            evdaVo = evdaVo ?: throw Util.missingProperty("evdaVo", "evdaVo",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventActionResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("evdaVo")
        // The list adapter writes the elements in list order.
        listOfSmartPlugEventActionDtoAdapter.toJson(writer, value_.evdaVo)
        writer.endObject()
    }
}
