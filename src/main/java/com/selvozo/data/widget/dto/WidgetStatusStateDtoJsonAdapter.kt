/*
 * Converts WidgetStatusStateDto to and from JSON with Moshi, reading each of eight keys through a
 * per-type delegate adapter. fromJson rejects null for isOnline, status and annexStatus, and
 * records in a bitmask which status keys were present. With both present it calls the primary
 * constructor. Otherwise it calls a reflective defaults constructor, cached in constructorRef, and
 * passes it the bitmask. toJson writes every property back under the same keys.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.ArmStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WidgetStatusStateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetStatusStateDto>() {

    /**
     * The index of each name is what selectName returns, and it must match the when branches in
     * fromJson, e.g. 2 is status and 7 is panelTimeZoneOffset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errorMessageKey", "isOnline", "status",
        "annexStatus", "statusTime", "statusTimeUtc",
        "timeZoneName", "panelTimeZoneOffset"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "errorMessageKey"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isOnline"
    )

    private val armStatusAdapter: JsonAdapter<ArmStatus> = moshi.adapter(
        ArmStatus::class.java, emptySet(), "status"
    )

    /**
     * The boxed Integer type lets a JSON null come back as a null offset.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "panelTimeZoneOffset"
    )

    @Volatile
    private var constructorRef: Constructor<WidgetStatusStateDto>? = null

    /**
     * 42 is the exact output length: 21 characters of prefix, 20 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WidgetStatusStateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WidgetStatusStateDto {
        reader.beginObject()
        var errorMessageKey: String? = null
        var isOnline: Boolean? = null
        var status: ArmStatus? = null
        var annexStatus: ArmStatus? = null
        var statusTime: String? = null
        var statusTimeUtc: String? = null
        var timeZoneName: String? = null
        var panelTimeZoneOffset: Int? = null
        // All bits start set. Bit value 4 stands for status and 8 for annexStatus, and each is
        // cleared only after a non-null value for that key was read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errorMessageKey = nullableStringAdapter.fromJson(reader)
                1 -> {
                    isOnline = booleanAdapter.fromJson(reader)
                    // A JSON null here throws at once, while an absent isOnline is caught later by
                    // Util.missingProperty.
                    if (isOnline == null) {
                        throw Util.unexpectedNull(
                            "isOnline", "isOnline", reader
                        )
                    }
                }
                2 -> {
                    status = armStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status", "status", reader
                        )
                    }
                    // Example: -1 and not 4 is -5. Reading annexStatus too gives -5 and not 8,
                    // which is -13.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    annexStatus = armStatusAdapter.fromJson(reader)
                    if (annexStatus == null) {
                        throw Util.unexpectedNull(
                            "annexStatus", "annexStatus", reader
                        )
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> statusTime = nullableStringAdapter.fromJson(reader)
                5 -> statusTimeUtc = nullableStringAdapter.fromJson(reader)
                6 -> timeZoneName = nullableStringAdapter.fromJson(reader)
                7 -> panelTimeZoneOffset = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -13 means both status bits were cleared. If only status arrived, mask0 stays -5 and the
        // reflective path runs.
        return if (mask0 == -13) {
            WidgetStatusStateDto(
                errorMessageKey = errorMessageKey,
                isOnline = isOnline ?: throw Util.missingProperty(
                    "isOnline", "isOnline", reader
                ),
                // This cast is acceptable, because both status fields were read when their mask bits were cleared
                status = status as ArmStatus, // Never null!
                annexStatus = annexStatus as ArmStatus, // Never null!
                statusTime = statusTime,
                statusTimeUtc = statusTimeUtc,
                timeZoneName = timeZoneName,
                panelTimeZoneOffset = panelTimeZoneOffset
            )
        } else {
            // Besides the eight properties, Kotlin's default-argument constructor takes an Int
            // mask and a DefaultConstructorMarker, hence the two extra parameter types.
            val localConstructor: Constructor<WidgetStatusStateDto> = this.constructorRef ?:
            WidgetStatusStateDto::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType,
                ArmStatus::class.java, ArmStatus::class.java,
                String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER )
                .also { this.constructorRef = it }
            // mask0 goes in as the default-argument mask. A still-set 4 or 8 marks status or
            // annexStatus as absent, so the null passed in that slot is not taken as the value.
            localConstructor.newInstance(
                errorMessageKey,
                isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                status,
                annexStatus,
                statusTime,
                statusTimeUtc,
                timeZoneName,
                panelTimeZoneOffset,
                mask0,
                null // This last argument is a synthetic constant inserted by the kotlin-compiler.
            )
        }
    }

    /**
     * Keys are written in options order. A null nullable property becomes JSON null, which the
     * writer drops along with its name unless it serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetStatusStateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessageKey")
        nullableStringAdapter.toJson(writer, value_.errorMessageKey)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.name("status")
        armStatusAdapter.toJson(writer, value_.status)
        writer.name("annexStatus")
        armStatusAdapter.toJson(writer, value_.annexStatus)
        writer.name("statusTime")
        nullableStringAdapter.toJson(writer, value_.statusTime)
        writer.name("statusTimeUtc")
        nullableStringAdapter.toJson(writer, value_.statusTimeUtc)
        writer.name("timeZoneName")
        nullableStringAdapter.toJson(writer, value_.timeZoneName)
        writer.name("panelTimeZoneOffset")
        nullableIntAdapter.toJson(writer, value_.panelTimeZoneOffset)
        writer.endObject()
    }
}
