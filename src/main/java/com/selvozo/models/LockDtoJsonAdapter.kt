/*
 * Converts LockDto to and from JSON objects with capitalized names. fromJson accepts the names in
 * any order and skips unknown ones. It records in a bitmask which of the ten properties appeared.
 * toJson writes all ten properties in a fixed order. Value conversion is handed to per-type
 * adapters obtained from the Moshi instance at construction. When some names are absent, a
 * constructor found by reflection is cached and used.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LockDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LockDto>() {
    /**
     * The position in this list is the index that selectName returns, so the order must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Label",
        "Id", "Serial", "Manufacturer", "Model", "Status", "SoundLevel", "AutoLockEnabled",
        "LastChanged", "SelectedLanguage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableSoundLevelAdapter: JsonAdapter<SoundLevel?> =
        moshi.adapter<SoundLevel?>(SoundLevel::class.java, emptySet(),
        "soundLevel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isAutoLockEnabled")

    private val nullableLanguageDtoAdapter: JsonAdapter<LanguageDto?> =
        moshi.adapter<LanguageDto?>(LanguageDto::class.java,
        emptySet(), "selectedLanguage")

    @Volatile
    private var constructorRef: Constructor<LockDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LockDto)"

    override fun fromJson(reader: JsonReader): LockDto {
        var label: String? = null
        var id: Int? = null
        var serial: String? = null
        var lockManufacturer: String? = null
        var lockModel: String? = null
        var status: String? = null
        var soundLevel: SoundLevel? = null
        var isAutoLockEnabled: Boolean? = false
        var lastChanged: String? = null
        var selectedLanguage: LanguageDto? = null
        // mask0 starts with every bit set. Reading option n clears bit n, so a bit still set means
        // the name was absent and the property's default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays.
                    reader.skipValue()
                }

                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    serial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    lockManufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }

                4 -> {
                    lockModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }

                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }

                6 -> {
                    soundLevel = nullableSoundLevelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }

                7 -> {
                    // The property is non-nullable, so an explicit JSON null fails with an
                    // exception that names both the property and its JSON name. An absent name
                    // instead leaves the default false.
                    isAutoLockEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoLockEnabled",
                        "AutoLockEnabled", reader)
                    mask0 = mask0 and 0x0080.inv()
                }

                8 -> {
                    lastChanged = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }

                9 -> {
                    selectedLanguage = nullableLanguageDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
            }
        }
        reader.endObject()
        // When all ten names were seen, mask0 equals ~0x3ff, so the primary constructor is called
        // directly and no defaults are needed.
        if (mask0 == 0x03ff.inv()) {
            return LockDto(
                label = label,
                id = id,
                serial = serial,
                lockManufacturer = lockManufacturer,
                lockModel = lockModel,
                status = status,
                soundLevel = soundLevel,
                isAutoLockEnabled = isAutoLockEnabled!!,
                lastChanged = lastChanged,
                selectedLanguage = selectedLanguage
            )
        } else {
            // Kotlin's synthetic constructor takes the bitmask plus a marker and applies the
            // declared default for each set bit. Example: JSON without "SoundLevel" leaves bit
            // 0x40 set, so soundLevel becomes SoundLevel.UNKNOWN rather than the local null. An
            // explicit "SoundLevel": null clears the bit and keeps null.
            val localConstructor: Constructor<LockDto> = this.constructorRef ?:
            LockDto::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                SoundLevel::class.java, Boolean::class.java, String::class.java, LanguageDto::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                this.constructorRef = it

            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                label,
                id,
                serial,
                lockManufacturer,
                lockModel,
                status,
                soundLevel,
                isAutoLockEnabled,
                lastChanged,
                selectedLanguage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LockDto?) {
        if (value_ == null) {
            // Null is rejected here; wrapping the adapter with nullSafe() handles null values
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties pass through the nullable adapters, and the writer's serializeNulls
        // setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("Label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("Id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("Serial")
        nullableStringAdapter.toJson(writer, value_.serial)
        writer.name("Manufacturer")
        nullableStringAdapter.toJson(writer, value_.lockManufacturer)
        writer.name("Model")
        nullableStringAdapter.toJson(writer, value_.lockModel)
        writer.name("Status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("SoundLevel")
        nullableSoundLevelAdapter.toJson(writer, value_.soundLevel)
        writer.name("AutoLockEnabled")
        booleanAdapter.toJson(writer, value_.isAutoLockEnabled)
        writer.name("LastChanged")
        nullableStringAdapter.toJson(writer, value_.lastChanged)
        writer.name("SelectedLanguage")
        nullableLanguageDtoAdapter.toJson(writer, value_.selectedLanguage)
        writer.endObject()
    }
}
