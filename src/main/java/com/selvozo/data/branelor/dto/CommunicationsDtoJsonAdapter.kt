/*
 * Moshi adapter that maps a JSON object to CommunicationsDto and back, covering eleven keys and
 * skipping unknown ones. fromJson stores each recognised value in a local and clears that key's
 * bit in mask0. If every key appeared, it calls the primary constructor directly. Otherwise it
 * invokes the Kotlin default-arguments constructor reflectively with mask0, so absent properties
 * get the data class defaults. The per-type adapters are obtained from the supplied Moshi once,
 * when the adapter is built, and are shared between reading and writing.
 */
package com.selvozo.data.branelor.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunicationsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationsDto>() {
    /**
     * Holds the reflectively found default-arguments constructor after the first object with a
     * missing key; volatile so the cached value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CommunicationsDto>? = null

    /**
     * Each name's position is the index selectName returns, and it fixes both the when branch and
     * the mask bit (index n clears bit 1 shl n), so this order, the branches and the constructor
     * arguments must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "panelId", "action", "type", "closable",
        "headlineKey", "shortDescriptionKey", "priority", "code", "enabled", "campaignCode"
    )

    /**
     * One adapter serves all seven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionDtoAdapter: JsonAdapter<CtaActionDto?> =
        moshi.adapter(CtaActionDto::class.java, emptySet(), "action")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closable")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    /**
     * Non-null Boolean adapter, used only for enabled, the one property whose type is not
     * nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommunicationsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationsDto {
        var id: String? = null
        var panelId: String? = null
        var action: CtaActionDto? = null
        var type: String? = null
        var closable: Boolean? = null
        var headlineKey: String? = null
        var descriptionKey: String? = null
        var priority: Int? = null
        var code: String? = null
        // When the key is absent, this value is still passed but ignored, because bit 0x200 stays
        // set and the constructor supplies its own default.
        var enabled: Boolean = false
        var campaignCode: String? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    panelId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    action = nullableCtaActionDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    closable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    headlineKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    descriptionKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // An explicit JSON null for enabled fails with an unexpected-null error
                    // instead of falling back to false; only a missing key yields the default.
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    campaignCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unrecognised keys are consumed whole so the reader stays positioned at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2048 is ~0x7FF, the value with all eleven low bits cleared, so every key was present; a
        // payload lacking only campaignCode leaves mask0 at -1024 and takes the reflective path.
        if (mask0 == -2048) {
            return CommunicationsDto(
                id = id,
                panelId = panelId,
                action = action,
                type = type,
                closable = closable,
                headlineKey = headlineKey,
                descriptionKey = descriptionKey,
                priority = priority,
                code = code,
                enabled = enabled,
                campaignCode = campaignCode
            )
        }
        // Parameter types must mirror the default-arguments constructor exactly: boxed Boolean and
        // Int for the nullable closable and priority, primitive boolean for enabled, then the int
        // mask and the marker.
        val localConstructor: Constructor<CommunicationsDto> = this.constructorRef
            ?: CommunicationsDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                CtaActionDto::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            panelId,
            action,
            type,
            closable,
            headlineKey,
            descriptionKey,
            priority,
            code,
            enabled,
            campaignCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in the same order as options, with shortDescriptionKey as
        // the JSON name for descriptionKey.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("panelId")
        nullableStringAdapter.toJson(writer, value_.panelId)
        writer.name("action")
        nullableCtaActionDtoAdapter.toJson(writer, value_.action)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("closable")
        nullableBooleanAdapter.toJson(writer, value_.closable)
        writer.name("headlineKey")
        nullableStringAdapter.toJson(writer, value_.headlineKey)
        writer.name("shortDescriptionKey")
        nullableStringAdapter.toJson(writer, value_.descriptionKey)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("campaignCode")
        nullableStringAdapter.toJson(writer, value_.campaignCode)
        writer.endObject()
    }
}
