/*
 * Converts WidgetStateDto to and from a JSON object with six keys, one per constructor property.
 * The child adapters are fetched from the Moshi instance once, at construction, and then reused,
 * and a single Boolean adapter serves all three loading flags. Reading fills nullable locals key
 * by key and builds the object only after the closing brace. Writing emits every property name in
 * the same fixed order.
 */
package com.selvozo.data.widget.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WidgetStateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetStateDto>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panel", "isLoadingPanel",
        "panelStatus", "isLoadingPanelStatus", "evdavo", "isLoadingEvdavo")

    private val nullableWidgetPanelStateDtoAdapter: JsonAdapter<WidgetPanelStateDto?> =
        moshi.adapter(WidgetPanelStateDto::class.java, emptySet(), "panel")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLoadingPanel")

    private val nullableWidgetStatusStateDtoAdapter: JsonAdapter<WidgetStatusStateDto?> =
        moshi.adapter(WidgetStatusStateDto::class.java, emptySet(), "panelStatus")

    private val nullableWidgetEvdaVoStateDtoAdapter: JsonAdapter<WidgetEvdaVoStateDto?> =
        moshi.adapter(WidgetEvdaVoStateDto::class.java, emptySet(), "evdavo")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WidgetStateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WidgetStateDto {
        var panel: WidgetPanelStateDto? = null
        var isLoadingPanel: Boolean? = null
        var panelStatus: WidgetStatusStateDto? = null
        var isLoadingPanelStatus: Boolean? = null
        var evdavo: WidgetEvdaVoStateDto? = null
        var isLoadingEvdavo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave panel null; the same holds for
                // panelStatus and evdavo.
                0 -> panel = nullableWidgetPanelStateDtoAdapter.fromJson(reader)
                // An explicit null for a loading flag fails at once, while a missing one fails
                // below after the object is read; both throw JsonDataException, which
                // WidgetStateDto.fromJson turns into null.
                1 -> isLoadingPanel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoadingPanel",
                    "isLoadingPanel", reader)
                2 -> panelStatus = nullableWidgetStatusStateDtoAdapter.fromJson(reader)
                3 -> isLoadingPanelStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoadingPanelStatus",
                    "isLoadingPanelStatus", reader)
                4 -> evdavo = nullableWidgetEvdaVoStateDtoAdapter.fromJson(reader)
                5 -> isLoadingEvdavo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoadingEvdavo",
                    "isLoadingEvdavo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown key's whole value, nested objects included,
                    // before the next name is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"isLoadingPanel":true,"isLoadingPanelStatus":false,"isLoadingEvdavo":false} yields a
        // state with all three sections null and only isLoadingPanel set.
        return WidgetStateDto(
            panel = panel,
            isLoadingPanel = isLoadingPanel ?: throw Util.missingProperty("isLoadingPanel", "isLoadingPanel", reader),
            panelStatus = panelStatus,
            isLoadingPanelStatus = isLoadingPanelStatus ?: throw Util.missingProperty("isLoadingPanelStatus",
                "isLoadingPanelStatus", reader),
            evdavo = evdavo,
            isLoadingEvdavo = isLoadingEvdavo ?: throw Util.missingProperty("isLoadingEvdavo",
                "isLoadingEvdavo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetStateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panel")
        nullableWidgetPanelStateDtoAdapter.toJson(writer, value.panel)
        writer.name("isLoadingPanel")
        booleanAdapter.toJson(writer, value.isLoadingPanel)
        writer.name("panelStatus")
        nullableWidgetStatusStateDtoAdapter.toJson(writer, value.panelStatus)
        writer.name("isLoadingPanelStatus")
        booleanAdapter.toJson(writer, value.isLoadingPanelStatus)
        writer.name("evdavo")
        nullableWidgetEvdaVoStateDtoAdapter.toJson(writer, value.evdavo)
        writer.name("isLoadingEvdavo")
        booleanAdapter.toJson(writer, value.isLoadingEvdavo)
        writer.endObject()
    }
}
