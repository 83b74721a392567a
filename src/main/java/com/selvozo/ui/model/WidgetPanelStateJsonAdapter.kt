/*
 * Reads and writes WidgetPanelState as a JSON object for Moshi. fromJson matches each name against
 * the options list by index, decodes the value with a per-type delegate adapter into a nullable
 * local, and skips unknown keys. After the object closes, it checks that every required field was
 * seen and then builds the state. toJson writes all nine names in the same fixed order.
 */
package com.selvozo.ui.model

import com.selvozo.models.InstallationStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetPanelStateJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetPanelState>() {

    /**
     * The index of each name here is the number selectName returns, so the when branches 0 to 8
     * must follow this order; inserting a key in the middle shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "errorMessageKey",
            "canPartialArm",
            "canBrameNia",
            "brameNiaEnabled",
            "panelId",
            "pinCodeLength",
            "displayName",
            "installationStatus",
            "hasEvdavo"
        )

    /**
     * This one adapter serves both nullable strings, errorMessageKey and displayName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessageKey")

    /**
     * This one adapter serves all four booleans, and Boolean always has a primitive type, so the
     * !! holds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canPartialArm")

    /**
     * Typed non-null for panelId, so a JSON null read through it is caught by the check in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "panelId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pinCodeLength")

    private val installationStatusAdapter: JsonAdapter<InstallationStatus> =
        moshi.adapter(InstallationStatus::class.java, emptySet(), "installationStatus")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetPanelState)"

    override fun fromJson(reader: JsonReader): WidgetPanelState {
        reader.beginObject()

        // Every local starts as null so that after the loop a field that was never present can be
        // told apart; a required field that was read cannot be null because its branch throws
        // first.
        var errorMessageKey: String? = null
        var canPartialArm: Boolean? = null
        var canBrameNia: Boolean? = null
        var brameNiaEnabled: Boolean? = null
        var panelId: String? = null
        var pinCodeLength: Int? = null
        var displayName: String? = null
        var installationStatus: InstallationStatus? = null
        var hasEvdavo: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is allowed here, and a repeated key overwrites the earlier value.
                0 -> errorMessageKey = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    canPartialArm = this.booleanAdapter.fromJson(reader)
                    // An explicit null for a required field fails here with unexpectedNull, while
                    // a key that is absent fails later with missingProperty.
                    if (canPartialArm == null) {
                        throw Util.unexpectedNull(
                            "canPartialArm",
                            "canPartialArm",
                            reader
                        )
                    }
                }
                2 -> {
                    canBrameNia = this.booleanAdapter.fromJson(reader)
                    if (canBrameNia == null) {
                        throw Util.unexpectedNull(
                            "canBrameNia",
                            "canBrameNia",
                            reader
                        )
                    }
                }
                3 -> {
                    brameNiaEnabled = this.booleanAdapter.fromJson(reader)
                    if (brameNiaEnabled == null) {
                        throw Util.unexpectedNull(
                            "brameNiaEnabled",
                            "brameNiaEnabled",
                            reader
                        )
                    }
                }
                4 -> {
                    panelId = this.stringAdapter.fromJson(reader)
                    if (panelId == null) {
                        throw Util.unexpectedNull(
                            "panelId",
                            "panelId",
                            reader
                        )
                    }
                }
                5 -> {
                    pinCodeLength = this.intAdapter.fromJson(reader)
                    if (pinCodeLength == null) {
                        throw Util.unexpectedNull(
                            "pinCodeLength",
                            "pinCodeLength",
                            reader
                        )
                    }
                }
                6 -> displayName = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    installationStatus = this.installationStatusAdapter.fromJson(reader)
                    if (installationStatus == null) {
                        throw Util.unexpectedNull(
                            "installationStatus",
                            "installationStatus",
                            reader
                        )
                    }
                }
                8 -> {
                    hasEvdavo = this.booleanAdapter.fromJson(reader)
                    if (hasEvdavo == null) {
                        throw Util.unexpectedNull(
                            "hasEvdavo",
                            "hasEvdavo",
                            reader
                        )
                    }
                }
            }
        }
        // The presence checks run only after the whole object is consumed, in declaration order;
        // for {"canPartialArm":true} the first failure is canBrameNia.
        reader.endObject()
        if (canPartialArm == null) {
            throw Util.missingProperty(
                "canPartialArm",
                "canPartialArm",
                reader
            )
        }
        if (canBrameNia == null) {
            throw Util.missingProperty("canBrameNia", "canBrameNia", reader)
        }
        if (brameNiaEnabled == null) {
            throw Util.missingProperty(
                "brameNiaEnabled",
                "brameNiaEnabled",
                reader
            )
        }
        if (panelId == null) {
            throw Util.missingProperty("panelId", "panelId", reader)
        }
        if (pinCodeLength == null) {
            throw Util.missingProperty(
                "pinCodeLength",
                "pinCodeLength",
                reader
            )
        }
        if (installationStatus == null) {
            throw Util.missingProperty(
                "installationStatus",
                "installationStatus",
                reader
            )
        }
        if (hasEvdavo == null) {
            throw Util.missingProperty(
                "hasEvdavo",
                "hasEvdavo",
                reader
            )
        }
        // Every required local is smart-cast to non-null by the checks above, while the two
        // optional strings may still be null.
        return WidgetPanelState(
            errorMessageKey = errorMessageKey,
            canPartialArm = canPartialArm,
            canBrameNia = canBrameNia,
            brameNiaEnabled = brameNiaEnabled,
            panelId = panelId,
            pinCodeLength = pinCodeLength,
            displayName = displayName,
            installationStatus = installationStatus,
            hasEvdavo = hasEvdavo
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetPanelState?) {
        // A null state is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as the options list, and the two nullable
        // strings are passed to their adapter even when null.
        writer.beginObject()
        writer.name("errorMessageKey")
        this.nullableStringAdapter.toJson(writer, value.errorMessageKey)
        writer.name("canPartialArm")
        this.booleanAdapter.toJson(writer, value.canPartialArm)
        writer.name("canBrameNia")
        this.booleanAdapter.toJson(writer, value.canBrameNia)
        writer.name("brameNiaEnabled")
        this.booleanAdapter.toJson(writer, value.brameNiaEnabled)
        writer.name("panelId")
        this.stringAdapter.toJson(writer, value.panelId)
        writer.name("pinCodeLength")
        this.intAdapter.toJson(writer, value.pinCodeLength)
        writer.name("displayName")
        this.nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("installationStatus")
        this.installationStatusAdapter.toJson(writer, value.installationStatus)
        writer.name("hasEvdavo")
        this.booleanAdapter.toJson(writer, value.hasEvdavo)
        writer.endObject()
    }
}
