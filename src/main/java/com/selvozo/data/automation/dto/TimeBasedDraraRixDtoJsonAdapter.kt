/*
 * Converts TimeBasedDraraRixDto to and from a JSON object holding a "rules" array and a
 * "restriction" object. Parsing each rule and the restriction is delegated to adapters that Moshi
 * supplies, fetched once at construction. Both properties are required and have no defaults, so
 * the class is built through its constructor with no reflection.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimeBasedDraraRixDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeBasedDraraRixDto>() {
    /**
     * The branch indexes in fromJson follow this order.
     */
    private val options: Options =
        Options.of(
            "rules",
            "restriction",
        )

    /**
     * Each array element is parsed by the adapter Moshi supplies for TimeBasedAutomationRuleDto.
     * An empty array gives an empty list, but a null array is rejected in fromJson.
     */
    private val listOfTimeBasedAutomationRuleDtoAdapter: JsonAdapter<List<TimeBasedAutomationRuleDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TimeBasedAutomationRuleDto::class.java,
            ),
            emptySet(),
            "rules",
        )

    private val automationRestrictionsDtoAdapter: JsonAdapter<AutomationRestrictionsDto> =
        moshi.adapter(
            AutomationRestrictionsDto::class.java,
            emptySet(),
            "restriction",
        )

    override fun fromJson(reader: JsonReader): TimeBasedDraraRixDto {
        // null means the key has not been seen yet. A JSON null is rejected while reading, so a
        // null left after the loop always means the key was absent.
        var rules: List<TimeBasedAutomationRuleDto>? = null
        var restriction: AutomationRestrictionsDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rules =
                        listOfTimeBasedAutomationRuleDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rules", "rules", reader)
                }
                1 -> {
                    restriction =
                        automationRestrictionsDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("restriction", "restriction", reader)
                }
            }
        }

        reader.endObject()

        // rules is checked before restriction, so an object that lacks both reports rules as
        // missing.
        return TimeBasedDraraRixDto(
            rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
            restriction = restriction ?: throw Util.missingProperty("restriction", "restriction", reader),
        )
    }

    /**
     * Writes both keys in a fixed order. The rules adapter writes each element through the rule
     * adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TimeBasedDraraRixDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("rules")
        listOfTimeBasedAutomationRuleDtoAdapter.toJson(writer, value_.rules)

        writer.name("restriction")
        automationRestrictionsDtoAdapter.toJson(writer, value_.restriction)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TimeBasedDraraRixDto")
        append(')')
    }
}
