/*
 * Converts PanelListItem to and from JSON objects keyed PanelId through IsDefaultPanel. fromJson
 * accepts keys in any order and records in a bitmask which properties appeared. It then calls
 * either the primary constructor or the Kotlin defaults constructor, so absent properties take the
 * data class defaults. toJson writes every key in one fixed order. Each value goes through a
 * per-type adapter taken from the Moshi instance given at construction.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PanelListItemJsonAdapter (moshi : Moshi) : JsonAdapter<PanelListItem> () {
    /**
     * The index of each name here must match its when branch in fromJson and the bit that branch
     * clears: PanelId is 0 with bit 0x01, and IsDefaultPanel is 5 with bit 0x20.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("PanelId", "DisplayName", "AccessGroup",
        "Status", "InstallationStatus", "IsDefaultPanel")
    /**
     * Shared by PanelId and DisplayName; the last argument is only the property name Moshi uses in
     * its error messages.
     */
    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "panelId")
    private val accessGroupAdapter: JsonAdapter<AccessGroup> = moshi.adapter(AccessGroup::class.java, emptySet(), "accessGroup")
    private val armStatusAdapter : JsonAdapter<ArmStatus> = moshi.adapter(ArmStatus::class.java, emptySet(), "status")
    private val installationStatusAdapter: JsonAdapter<InstallationStatus> = moshi.adapter(InstallationStatus::class.java, emptySet(), "installationStatus")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefaultPanel")
    @Volatile
    private var constructorRef: Constructor<PanelListItem>? = null
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PanelListItem)") }

    @Throws(IOException::class)
    override fun fromJson(reader : JsonReader) : PanelListItem {
        reader.beginObject()

        var panelId: String? = null
        var displayName: String? = null
        var accessGroup: AccessGroup? = null
        var status: ArmStatus? = null
        var installationStatus: InstallationStatus? = null
        var isDefaultPanel: Boolean? = false
        // Starts with every bit set, meaning use the default, and each key read clears its bit;
        // the same int is later passed to the defaults constructor, where a still-set bit selects
        // the default for that parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are dropped along with their value, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the value is
                    // taken from the JSON rather than from the default.
                    panelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    accessGroup = accessGroupAdapter.fromJson(reader)
                    if (accessGroup == null) {
                        // A present but null AccessGroup is an error, not a fallback to USER; only
                        // a missing key gets the default.
                        throw Util.unexpectedNull("accessGroup", "AccessGroup", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    status = armStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "Status", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    installationStatus = installationStatusAdapter.fromJson(reader)
                    if (installationStatus == null) {
                        throw Util.unexpectedNull("installationStatus", "InstallationStatus", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    isDefaultPanel = booleanAdapter.fromJson(reader)
                    if (isDefaultPanel == null) {
                        throw Util.unexpectedNull("isDefaultPanel", "IsDefaultPanel", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared. For example, JSON holding only PanelId
        // and Status leaves mask0 at 0xFFFFFFF6, so the else branch runs and DisplayName,
        // AccessGroup, InstallationStatus and IsDefaultPanel take defaults.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // Every property was present in the JSON, so the primary constructor can be called directly.

            return PanelListItem(panelId, displayName, accessGroup!!, status!!,
                installationStatus!!, isDefaultPanel!!)
        } else {
            // Using default constructor to set default values where values not provide by json data.
            val localConstructor: Constructor<PanelListItem> = this.constructorRef
                ?:
                PanelListItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, AccessGroup::class.java, ArmStatus::class.java,
                    InstallationStatus::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the property order, then the mask, then null for the marker
            // parameter; any null passed for a missing non-null property is replaced because its
            // mask bit is still set.
            return localConstructor.newInstance(
                panelId,
                displayName,
                accessGroup,
                status,
                installationStatus,
                isDefaultPanel,
                mask0,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PanelListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order with the same capitalised names fromJson reads, so
        // output from this method can be parsed back by it.
        writer.beginObject()
        writer.name("PanelId")
        nullableStringAdapter.toJson(writer, value_.panelId)
        writer.name("DisplayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("AccessGroup")
        accessGroupAdapter.toJson(writer, value_.accessGroup)
        writer.name("Status")
        armStatusAdapter.toJson(writer, value_.status)
        writer.name("InstallationStatus")
        installationStatusAdapter.toJson(writer, value_.installationStatus)
        writer.name("IsDefaultPanel")
        booleanAdapter.toJson(writer, value_.isDefaultPanel)
        writer.endObject()
    }
}
