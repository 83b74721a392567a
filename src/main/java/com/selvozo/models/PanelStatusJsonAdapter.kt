/*
 * Reads and writes PanelStatus as a JSON object with seven capitalised keys. fromJson matches each
 * key against options and stores its value. It clears one mask bit per key found and then builds
 * the object directly when all seven were present. Otherwise it goes through the cached defaults
 * constructor. Required properties reject an explicit JSON null, while the three strings and the
 * offset accept it. toJson always emits the seven keys in a fixed order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PanelStatusJsonAdapter (moshi: Moshi) : JsonAdapter<PanelStatus>() {
    /**
     * The position of each name fixes its when branch and mask bit: IsOnline is 0 with bit 1, and
     * PanelTimeZoneOffset is 6 with bit 64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsOnline",
        "Status", "AnnexStatus", "StatusTime" , "StatusTimeUtc", "TimeZoneName", "PanelTimeZoneOffset")
    /**
     * Reading IsOnline through this adapter yields a nullable result, so the null check in
     * fromJson is needed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isOnline")
    private val armStatusAdapter: JsonAdapter<ArmStatus> = moshi.adapter(ArmStatus::class.java,
        emptySet(), "status")
    /**
     * One adapter serves StatusTime, StatusTimeUtc and TimeZoneName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "statusTime")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into
     * panelTimeZoneOffset instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "panelTimeZoneOffset")
    @Volatile
    private var constructorRef: Constructor<PanelStatus>? = null
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(PanelStatus)") }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PanelStatus {
        reader.beginObject()
        var isOnline: Boolean? = false
        var status: ArmStatus? = null
        var annexStatus: ArmStatus? = null
        var statusTime: String? = null
        var statusTimeUtc: String? = null
        var timeZoneName: String? = null
        var panelTimeZoneOffset: Int? = null
        // All bits start set, meaning default; each recognised key clears its own bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isOnline = booleanAdapter.fromJson(reader)
                    if (isOnline == null) {
                        // A missing IsOnline becomes false, but an explicit null is rejected with
                        // a JSON data error.
                        throw Util.unexpectedNull("isOnline", "IsOnline", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status = armStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "Status", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // AnnexStatus reuses the Status adapter and follows the same rule: a missing
                    // key gives Unknown, and an explicit null throws.
                    annexStatus = armStatusAdapter.fromJson(reader)
                    if (annexStatus == null) {
                        throw Util.unexpectedNull("annexStatus", "AnnexStatus", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    statusTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    statusTimeUtc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    timeZoneName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    // A JSON null is kept as null and still counts as present for the mask.
                    panelTimeZoneOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared. For example, JSON with only IsOnline
        // and StatusTime gives -1 and ~1 and ~8 = 0xFFFFFFF6, so Status, AnnexStatus,
        // StatusTimeUtc, TimeZoneName and PanelTimeZoneOffset take defaults.
        if (mask0 == 0xFFFFFF80.toInt()) {
            // Every property was present in the JSON, so the primary constructor can be called directly.
            return PanelStatus(isOnline!!, status!!, annexStatus!!, statusTime, statusTimeUtc,
                timeZoneName, panelTimeZoneOffset)
        } else {
            // Missing properties are filled with their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<PanelStatus> = this.constructorRef
                ?: PanelStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    ArmStatus::class.java, ArmStatus::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Values go in property order, followed by the mask and null for the marker parameter;
            // parameters whose bit is still set are replaced by their defaults.
            return localConstructor.newInstance(
                isOnline,
                status,
                annexStatus,
                statusTime,
                statusTimeUtc,
                timeZoneName,
                panelTimeZoneOffset,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PanelStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here matches options, and null strings or offset are written through the
        // nullable adapters.
        writer.beginObject()
        writer.name("IsOnline")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.name("Status")
        armStatusAdapter.toJson(writer, value_.status)
        writer.name("AnnexStatus")
        armStatusAdapter.toJson(writer, value_.annexStatus)
        writer.name("StatusTime")
        nullableStringAdapter.toJson(writer, value_.statusTime)
        writer.name("StatusTimeUtc")
        nullableStringAdapter.toJson(writer, value_.statusTimeUtc)
        writer.name("TimeZoneName")
        nullableStringAdapter.toJson(writer, value_.timeZoneName)
        writer.name("PanelTimeZoneOffset")
        nullableIntAdapter.toJson(writer, value_.panelTimeZoneOffset)
        writer.endObject()
    }
}
