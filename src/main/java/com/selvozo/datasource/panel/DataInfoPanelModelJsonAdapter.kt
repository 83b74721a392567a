/*
 * Reads and writes DataInfoPanelModel as a JSON object with the keys "panelId" and "panelType".
 * The String and PanelType parsing is handed to adapters taken from the supplied Moshi instance.
 * Unknown keys are ignored, but a key given as null, or a key left out, throws.
 */
package com.selvozo.datasource.panel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.selvozo.trackingutils.TrackingPanelData.PanelType

class DataInfoPanelModelJsonAdapter(moshi: Moshi) : JsonAdapter<DataInfoPanelModel>() {
    /**
     * The position of each name here is the index that selectName returns: 0 for panelId, 1 for
     * panelType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId", "panelType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    private val panelTypeAdapter: JsonAdapter<PanelType> = moshi.adapter(PanelType::class.java, emptySet(), "panelType")

    override fun fromJson(reader: JsonReader): DataInfoPanelModel? {
        reader.beginObject()
        var panelId: String? = null
        var panelType: PanelType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue.
                    reader.skipValue()
                }
                // If a key repeats, the last value overwrites the earlier one.
                0 -> {
                    panelId = stringAdapter.fromJson(reader)
                    if (panelId == null) {
                        // An explicit JSON null fails here at once, before the rest of the object
                        // is read.
                        throw Util.unexpectedNull("panelId", "panelId", reader)
                    }
                }
                1 -> {
                    panelType = panelTypeAdapter.fromJson(reader)
                    if (panelType == null) {
                        throw Util.unexpectedNull("panelType", "panelType", reader)
                    }
                }
            }
        }
        // A missing key is caught only after the whole object is read. For example,
        // {"panelId":"a"} fails with missingProperty for panelType.
        reader.endObject()

        return if (panelId == null) {
            throw Util.missingProperty("panelId", "panelId", reader)
        } else if (panelType == null) {
            throw Util.missingProperty("panelType", "panelType", reader)
        } else {
            DataInfoPanelModel(panelId, panelType)
        }
    }

    /**
     * Field order in the output is fixed: panelId, then panelType.
     */
    override fun toJson(writer: JsonWriter, value: DataInfoPanelModel?) {
        if (value == null) {
            // A null value is refused here, so a nullable model needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.name("panelType")
        panelTypeAdapter.toJson(writer, value.panelType)
        writer.endObject()
    }

    /**
     * The capacity of 40 only pre-sizes the buffer.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(DataInfoPanelModel)") }
}
