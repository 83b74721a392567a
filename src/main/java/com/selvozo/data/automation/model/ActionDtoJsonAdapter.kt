/*
 * Converts ActionDto to and from a JSON object with the keys type and stateChange. Each value is
 * handed to an adapter for its own type, taken from the Moshi instance at construction. Reading
 * accepts the keys in any order, skips unknown keys, and fails if either value is null or absent.
 * Writing always emits both keys, type first.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ActionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto>() {
    /**
     * selectName returns 0 for type, 1 for stateChange and -1 for any other key, so the when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "stateChange")

    private val actionTypeDtoAdapter: JsonAdapter<ActionTypeDto> =
        moshi.adapter(ActionTypeDto::class.java, emptySet(), "type")

    private val stateChangeDtoAdapter: JsonAdapter<StateChangeDto> =
        moshi.adapter(StateChangeDto::class.java, emptySet(), "stateChange")

    override fun toString(): String = "GeneratedJsonAdapter(ActionDto)"

    @Suppress("ComplexCondition")
    override fun fromJson(reader: JsonReader): ActionDto = reader.run {
        var type: ActionTypeDto? = null
        var stateChange: StateChangeDto? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // An explicit JSON null fails here; a key that never appears is caught only after
                // the loop.
                0 -> type = actionTypeDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("type", "type", this)
                1 -> stateChange = stateChangeDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("stateChange", "stateChange", this)
                -1 -> {
                    // Unrecognized field, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Missing-key checks run after endObject, so a key is reported missing only once the whole
        // object has been read.
        com.selvozo.data.automation.model.ActionDto(
            type = type ?: throw Util.missingProperty("type", "type", this),
            stateChange = stateChange ?: throw Util.missingProperty("stateChange", "stateChange", this),
        )
    }

    @Suppress("ComplexMethod")
    override fun toJson(writer: JsonWriter, value_: ActionDto?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        actionTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("stateChange")
        stateChangeDtoAdapter.toJson(writer, value_.stateChange)
        writer.endObject()
    }
}
