/*
 * Converts WidgetState to and from a JSON object with six fixed keys. The three loading flags are
 * read and written as plain booleans, and the three nested states go through adapters taken from
 * the supplied Moshi instance. Reading walks the object once, keeps each known key in a local
 * variable and builds the state only after the object is closed, so keys may come in any order. A
 * missing or null flag ends the read with an exception, while an absent nested state becomes null.
 */
package com.selvozo.data.model

import com.selvozo.ui.model.WidgetPanelState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetStateJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetState>() {
    /**
     * The position of each name here is its branch number in fromJson's when, so adding or
     * reordering names means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "panel",
            "isLoadingPanel",
            "panelStatus",
            "isLoadingPanelStatus",
            "evdavo",
            "isLoadingEvdavo"
        )

    private val nullableWidgetPanelStateAdapter: JsonAdapter<WidgetPanelState?> =
        moshi.adapter(WidgetPanelState::class.java, emptySet(), "panel")

    /**
     * One primitive boolean adapter serves all three flags; the last argument only names the
     * property in error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLoadingPanel")

    private val nullableWidgetStatusStateAdapter: JsonAdapter<WidgetStatusState?> =
        moshi.adapter(WidgetStatusState::class.java, emptySet(), "panelStatus")

    private val nullableWidgetEvdavoStateAdapter: JsonAdapter<WidgetEvdavoState?> =
        moshi.adapter(WidgetEvdavoState::class.java, emptySet(), "evdavo")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetState)"

    override fun fromJson(reader: JsonReader): WidgetState {
        // These nullable locals record which flags have been seen; null after the loop means the
        // key was absent.
        var isLoadingPanel: Boolean? = null
        var isLoadingPanelStatus: Boolean? = null
        var isLoadingEvdavo: Boolean? = null
        reader.beginObject()
        var panel: WidgetPanelState? = null
        var panelStatus: WidgetStatusState? = null
        var evdavo: WidgetEvdavoState? = null
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; a key that appears twice overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    panel = this.nullableWidgetPanelStateAdapter.fromJson(reader)
                }
                1 -> {
                    isLoadingPanel = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, so {"isLoadingPanel":null} fails
                    // with unexpectedNull rather than missingProperty.
                    if (isLoadingPanel == null) {
                        throw Util.unexpectedNull(
                            "isLoadingPanel", "isLoadingPanel",
                            reader
                        )
                    }
                }
                2 -> {
                    panelStatus = this.nullableWidgetStatusStateAdapter.fromJson(reader)
                }
                3 -> {
                    isLoadingPanelStatus = this.booleanAdapter.fromJson(reader)
                    if (isLoadingPanelStatus == null) {
                        throw Util.unexpectedNull(
                            "isLoadingPanelStatus", "isLoadingPanelStatus",
                            reader
                        )
                    }
                }
                4 -> {
                    evdavo = this.nullableWidgetEvdavoStateAdapter.fromJson(reader)
                }
                5 -> {
                    isLoadingEvdavo = this.booleanAdapter.fromJson(reader)
                    if (isLoadingEvdavo == null) {
                        throw Util.unexpectedNull(
                            "isLoadingEvdavo", "isLoadingEvdavo",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, otherwise the next selectName would find
                    // a value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any flag still null here was never in the input. missingProperty throws a
        // JsonDataException, so WidgetState.fromJson turns such input into null.
        return WidgetState(
            panel = panel,
            isLoadingPanel = isLoadingPanel
                ?: throw Util.missingProperty(
                    "isLoadingPanel", "isLoadingPanel",
                    reader
                ),
            panelStatus = panelStatus,
            isLoadingPanelStatus = isLoadingPanelStatus
                ?: throw Util.missingProperty(
                    "isLoadingPanelStatus", "isLoadingPanelStatus",
                    reader
                ),
            evdavo = evdavo,
            isLoadingEvdavo = isLoadingEvdavo
                ?: throw Util.missingProperty(
                    "isLoadingEvdavo",
                    "isLoadingEvdavo", reader
                )
        )
    }

    /**
     * Keys are written in the same order as options, and each nested value goes to its adapter
     * even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: WidgetState?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("panel")
        this.nullableWidgetPanelStateAdapter.toJson(writer, value.panel)
        writer.name("isLoadingPanel")
        this.booleanAdapter.toJson(writer, value.isLoadingPanel)
        writer.name("panelStatus")
        this.nullableWidgetStatusStateAdapter.toJson(writer, value.panelStatus)
        writer.name("isLoadingPanelStatus")
        this.booleanAdapter.toJson(writer, value.isLoadingPanelStatus)
        writer.name("evdavo")
        this.nullableWidgetEvdavoStateAdapter.toJson(writer, value.evdavo)
        writer.name("isLoadingEvdavo")
        this.booleanAdapter.toJson(writer, value.isLoadingEvdavo)
        writer.endObject()
    }
}
