/*
 * Reads and writes WidgetPanelStateDto as a JSON object with Moshi. fromJson walks the object's
 * keys, matches each one by index against a fixed options table, and decodes its value through a
 * per-type delegate adapter obtained from the Moshi instance. A non-null field that holds JSON
 * null fails at once. Once the object closes, fromJson checks that every required field was seen,
 * then builds the DTO positionally. toJson writes all nine keys in the class's declaration order.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.InstallationStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WidgetPanelStateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetPanelStateDto>() {
    /**
     * The key order here fixes the index that selectName returns, from 0 for errorMessageKey
     * through 8 for hasEvdavo. The when branches in fromJson depend on these indexes, so
     * reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessageKey", "canPartialArm", "canBrameNia", "brameNiaEnabled", "panelId", "pinCodeLength", "displayName", "installationStatus", "hasEvdavo")
    /**
     * This one String adapter serves both nullable fields, errorMessageKey and displayName. The
     * last argument names the property for error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMessageKey")
    /**
     * This adapter is shared by all four Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canPartialArm")
    /**
     * It uses the same String lookup as the nullable adapter but is typed non-null for panelId; a
     * null result is rejected in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pinCodeLength")
    private val installationStatusAdapter: JsonAdapter<InstallationStatus> = moshi.adapter(InstallationStatus::class.java, emptySet(), "installationStatus")

    /**
     * The builder is presized to the 41 characters of the label it appends.
     */
    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(WidgetPanelStateDto)") }
    }

    override fun fromJson(reader: JsonReader): WidgetPanelStateDto {
        reader.beginObject()
        // Each local starts as null to mean the key has not been seen yet. If a key appears twice,
        // the later value overwrites the earlier one.
        var canPartialArm: Boolean? = null
        var canBrameNia: Boolean? = null
        var errorMessageKey: String? = null
        var brameNiaEnabled: Boolean? = null
        var pinCodeLength: Int? = null
        var hasEvdavo: Boolean? = null
        var panelId: String? = null
        var displayName: String? = null
        var installationStatus: InstallationStatus? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // errorMessageKey and displayName accept JSON null, so no check follows their
                // reads.
                0 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                // A key that is present but holds null throws unexpectedNull right away. This
                // differs from the missingProperty error raised after the loop, which covers a key
                // that never appears.
                1 -> {
                    canPartialArm = booleanAdapter.fromJson(reader)
                    if (canPartialArm == null) {
                        throw Util.unexpectedNull("canPartialArm", "canPartialArm", reader)
                    }
                }
                2 -> {
                    canBrameNia = booleanAdapter.fromJson(reader)
                    if (canBrameNia == null) {
                        throw Util.unexpectedNull("canBrameNia", "canBrameNia", reader)
                    }
                }
                3 -> {
                    brameNiaEnabled = booleanAdapter.fromJson(reader)
                    if (brameNiaEnabled == null) {
                        throw Util.unexpectedNull("brameNiaEnabled", "brameNiaEnabled", reader)
                    }
                }
                4 -> {
                    panelId = stringAdapter.fromJson(reader)
                    if (panelId == null) {
                        throw Util.unexpectedNull("panelId", "panelId", reader)
                    }
                }
                5 -> {
                    pinCodeLength = intAdapter.fromJson(reader)
                    if (pinCodeLength == null) {
                        throw Util.unexpectedNull("pinCodeLength", "pinCodeLength", reader)
                    }
                }
                6 -> displayName = nullableStringAdapter.fromJson(reader)
                7 -> {
                    installationStatus = installationStatusAdapter.fromJson(reader)
                    if (installationStatus == null) {
                        throw Util.unexpectedNull("installationStatus", "installationStatus", reader)
                    }
                }
                8 -> {
                    hasEvdavo = booleanAdapter.fromJson(reader)
                    if (hasEvdavo == null) {
                        throw Util.unexpectedNull("hasEvdavo", "hasEvdavo", reader)
                    }
                }
            }
        }
        // The whole object is consumed before the missing-key checks run. errorMessageKey and
        // displayName have no such check, so they stay null when absent.
        reader.endObject()
        if (canPartialArm == null) {
            throw Util.missingProperty("canPartialArm", "canPartialArm", reader)
        }
        if (canBrameNia == null) {
            throw Util.missingProperty("canBrameNia", "canBrameNia", reader)
        }
        if (brameNiaEnabled == null) {
            throw Util.missingProperty("brameNiaEnabled", "brameNiaEnabled", reader)
        }
        if (panelId == null) {
            throw Util.missingProperty("panelId", "panelId", reader)
        }
        if (pinCodeLength == null) {
            throw Util.missingProperty("pinCodeLength", "pinCodeLength", reader)
        }
        if (installationStatus == null) {
            throw Util.missingProperty("installationStatus", "installationStatus", reader)
        }
        if (hasEvdavo == null) {
            throw Util.missingProperty("hasEvdavo", "hasEvdavo", reader)
        }
        // The arguments are positional and must follow the constructor's declaration order, not
        // the order in which the locals were declared. The null checks above let Kotlin smart-cast
        // each required local to its non-null type.
        return WidgetPanelStateDto(errorMessageKey, canPartialArm, canBrameNia, brameNiaEnabled, panelId, pinCodeLength, displayName, installationStatus, hasEvdavo)
    }

    /**
     * A null value throws instead of writing JSON null; the adapter must be wrapped with
     * nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetPanelStateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written by hard-coded name and must match the options table for the output to
        // read back through fromJson.
        writer.beginObject()
        writer.name("errorMessageKey")
        nullableStringAdapter.toJson(writer, value_.errorMessageKey)
        writer.name("canPartialArm")
        booleanAdapter.toJson(writer, value_.canPartialArm)
        writer.name("canBrameNia")
        booleanAdapter.toJson(writer, value_.canBrameNia)
        writer.name("brameNiaEnabled")
        booleanAdapter.toJson(writer, value_.brameNiaEnabled)
        writer.name("panelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("pinCodeLength")
        intAdapter.toJson(writer, value_.pinCodeLength)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("installationStatus")
        installationStatusAdapter.toJson(writer, value_.installationStatus)
        writer.name("hasEvdavo")
        booleanAdapter.toJson(writer, value_.hasEvdavo)
        writer.endObject()
    }
}
