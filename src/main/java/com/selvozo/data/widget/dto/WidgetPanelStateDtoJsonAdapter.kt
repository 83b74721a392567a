package com.selvozo.data.widget.dto

import Ng.w_2
import com.selvozo.models.InstallationStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import xg.m_2
import yg.b_2

/**
 * Reads and writes WidgetPanelStateDto with fixed keys. Only errorMessageKey and displayName may
 * be null; every other field must be present and non-null when reading.
 */
class WidgetPanelStateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetPanelStateDto>() {
    /**
     * The position of each key here is the index matched by the when branches in fromJson.
     * Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessageKey", "canPartialArm", "canBrameNia", "brameNiaEnabled", "panelId", "pinCodeLength", "displayName", "installationStatus", "hasEvdavo")
    /**
     * nullableStringAdapter serves both errorMessageKey and displayName, and booleanAdapter serves
     * all four boolean fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, w_2.t, "errorMessageKey")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, w_2.t, "canPartialArm")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, w_2.t, "panelId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, w_2.t, "pinCodeLength")
    private val installationStatusAdapter: JsonAdapter<InstallationStatus> = moshi.adapter(InstallationStatus::class.java, w_2.t, "installationStatus")

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(WidgetPanelStateDto)") }
    }

    override fun fromJson(reader: JsonReader): WidgetPanelStateDto {
        reader.e()
        // Locals start as null so the checks after the loop can tell a key that never appeared
        // from one that was read.
        var canPartialArm: Boolean? = null
        var canBrameNia: Boolean? = null
        var errorMessageKey: String? = null
        var brameNiaEnabled: Boolean? = null
        var pinCodeLength: Int? = null
        var hasEvdavo: Boolean? = null
        var panelId: String? = null
        var displayName: String? = null
        var installationStatus: InstallationStatus? = null

        while (reader.z()) {
            when (reader.W(this.options)) {
                -1 -> {
                    // Index -1 means the key is not in options. This branch assigns no field.
                    reader.X()
                    reader.Y()
                }
                // errorMessageKey accepts an explicit null, so no check follows.
                0 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for a non-null field throws here, inside the loop, before
                    // the remaining keys are read.
                    canPartialArm = booleanAdapter.fromJson(reader)
                    if (canPartialArm == null) {
                        throw b_2.l("canPartialArm", "canPartialArm", reader)
                    }
                }
                2 -> {
                    canBrameNia = booleanAdapter.fromJson(reader)
                    if (canBrameNia == null) {
                        throw b_2.l("canBrameNia", "canBrameNia", reader)
                    }
                }
                3 -> {
                    brameNiaEnabled = booleanAdapter.fromJson(reader)
                    if (brameNiaEnabled == null) {
                        throw b_2.l("brameNiaEnabled", "brameNiaEnabled", reader)
                    }
                }
                4 -> {
                    panelId = stringAdapter.fromJson(reader)
                    if (panelId == null) {
                        throw b_2.l("panelId", "panelId", reader)
                    }
                }
                5 -> {
                    pinCodeLength = intAdapter.fromJson(reader)
                    if (pinCodeLength == null) {
                        throw b_2.l("pinCodeLength", "pinCodeLength", reader)
                    }
                }
                6 -> displayName = nullableStringAdapter.fromJson(reader)
                7 -> {
                    installationStatus = installationStatusAdapter.fromJson(reader)
                    if (installationStatus == null) {
                        throw b_2.l("installationStatus", "installationStatus", reader)
                    }
                }
                8 -> {
                    hasEvdavo = booleanAdapter.fromJson(reader)
                    if (hasEvdavo == null) {
                        throw b_2.l("hasEvdavo", "hasEvdavo", reader)
                    }
                }
            }
        }
        reader.j()
        // These checks catch non-null keys that never appeared. The checks inside the loop only
        // catch explicit nulls, and both paths reject the object.
        if (canPartialArm == null) {
            throw b_2.g("canPartialArm", "canPartialArm", reader)
        }
        if (canBrameNia == null) {
            throw b_2.g("canBrameNia", "canBrameNia", reader)
        }
        if (brameNiaEnabled == null) {
            throw b_2.g("brameNiaEnabled", "brameNiaEnabled", reader)
        }
        if (panelId == null) {
            throw b_2.g("panelId", "panelId", reader)
        }
        if (pinCodeLength == null) {
            throw b_2.g("pinCodeLength", "pinCodeLength", reader)
        }
        if (installationStatus == null) {
            throw b_2.g("installationStatus", "installationStatus", reader)
        }
        if (hasEvdavo == null) {
            throw b_2.g("hasEvdavo", "hasEvdavo", reader)
        }
        // If a key appears twice, the last value read wins, because each branch overwrites its
        // local.
        return WidgetPanelStateDto(errorMessageKey, canPartialArm, canBrameNia, brameNiaEnabled, panelId, pinCodeLength, displayName, installationStatus, hasEvdavo)
    }

    override fun toJson(writer: m_2, value_: WidgetPanelStateDto?) {
        // Writing a null value throws instead of producing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        // Every key is always emitted, in the same order as options. The two nullable values go
        // through nullableStringAdapter.
        writer.A("errorMessageKey")
        nullableStringAdapter.toJson(writer, value_.errorMessageKey)
        writer.A("canPartialArm")
        booleanAdapter.toJson(writer, value_.canPartialArm)
        writer.A("canBrameNia")
        booleanAdapter.toJson(writer, value_.canBrameNia)
        writer.A("brameNiaEnabled")
        booleanAdapter.toJson(writer, value_.brameNiaEnabled)
        writer.A("panelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.A("pinCodeLength")
        intAdapter.toJson(writer, value_.pinCodeLength)
        writer.A("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.A("installationStatus")
        installationStatusAdapter.toJson(writer, value_.installationStatus)
        writer.A("hasEvdavo")
        booleanAdapter.toJson(writer, value_.hasEvdavo)
        writer.l()
    }
}
