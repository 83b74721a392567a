/*
 * Reads and writes SectionHumidityDto as a JSON object with the keys Name, Key, Places and
 * AverageHumidity, using Moshi adapters for nullable String, nullable PlaceKey and a list of
 * PlaceHumidityDto. fromJson clears one mask0 bit for each known key it sees. When all four keys
 * were present, it calls the data class constructor directly. Otherwise it passes the mask to a
 * cached reflected constructor, which fills in the declared defaults for the keys that never
 * appeared. toJson emits the four keys in a fixed order.
 */
package com.selvozo.data.dto.humidity

import com.selvozo.models.lanredex.PlaceKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionHumidityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionHumidityDto>() {
    /**
     * The position of each name here is both the index selectName returns and the mask0 bit that
     * gets cleared, so this order must match the when branches below.
     */
    private val options = JsonReader.Options.of("Name", "Key", "Places", "AverageHumidity")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "key")
    private val listOfPlaceHumidityDtoAdapter =
        moshi.adapter<List<PlaceHumidityDto>>(
            Types.newParameterizedType(List::class.java, PlaceHumidityDto::class.java),
            emptySet(),
            "places"
        )
    @Volatile
    private var constructorRef: Constructor<SectionHumidityDto>? = null

    override fun fromJson(reader: JsonReader): SectionHumidityDto {
        var name: String? = null
        var key: PlaceKey? = null
        var places: List<PlaceHumidityDto>? = null
        var averageHumidity: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null for Key is kept as null; only a missing Key produces
                    // PlaceKey.UNKNOWN, through the defaults constructor.
                    key = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // places is non-null in the data class, so an explicit JSON null throws
                    // instead of becoming the empty-list default.
                    places = listOfPlaceHumidityDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "places",
                        "Places", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    averageHumidity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 means the low four bits are all cleared, so every key appeared. For example, JSON
        // without Key clears bits 0, 2 and 3, which leaves -14 and sends control down the
        // reflection path.
        if (mask0 == -16) {
            return SectionHumidityDto(
                name = name,
                key = key,
                places = places as List<PlaceHumidityDto>,
                averageHumidity = averageHumidity
            )
        }

        // Some fields were absent: let the synthetic constructor apply their defaults
        val ctor = constructorRef ?: SectionHumidityDto::class.java.getDeclaredConstructor(
            String::class.java,      // name
            PlaceKey::class.java,    // key
            List::class.java,        // places (default = emptyList())
            String::class.java,      // averageHumidity
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }

        // Each set bit in mask0 tells the constructor to ignore that argument and use its default.
        // With -14, only bit 1 is set, so key becomes PlaceKey.UNKNOWN and the other three values
        // that were read are kept.
        return ctor.newInstance(
            name,
            key,
            places,
            averageHumidity,
            mask0,       // Mask
            null         // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionHumidityDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value.key)

        writer.name("Places")
        listOfPlaceHumidityDtoAdapter.toJson(writer, value.places)

        writer.name("AverageHumidity")
        nullableStringAdapter.toJson(writer, value.averageHumidity)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(SectionHumidityDto)")
    }
}
