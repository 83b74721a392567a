/*
 * Converts PlaceHumidityDto to and from a JSON object with the keys Name, Key, Floorkey, Index,
 * Components and AverageHumidity. fromJson records in mask0 which defaulted properties it read,
 * and it requires Index on every path. It uses the primary constructor when every defaulted key
 * was present and a cached reflective default-argument constructor otherwise. Each entry in
 * Components is converted by the HumidityDeviceDto adapter that Moshi resolves for the list
 * element type.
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

class PlaceHumidityDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceHumidityDto>() {
    /**
     * Floorkey is written with a lowercase k, and matching is exact, so a key spelled FloorKey
     * would be skipped as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Name", "Key", "Floorkey", "Index", "Components",
            "AverageHumidity")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Key and Floorkey share this adapter; a JSON null yields null and clears the bit, so the
     * field ends up null rather than PlaceKey.UNKNOWN.
     */
    private val nullablePlaceKeyAdapter: JsonAdapter<PlaceKey?> =
        moshi.adapter(PlaceKey::class.java, emptySet(), "placeKey")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

    private val listOfHumidityDeviceDtoAdapter: JsonAdapter<List<HumidityDeviceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HumidityDeviceDto::class.java),
            emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<PlaceHumidityDto>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PlaceHumidityDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaceHumidityDto {
        // Bit n stands for constructor parameter n; Index is parameter 3 and has no default, so
        // bit 3 is never cleared.
        var mask0 = -1
        var name: String? = null
        var placeKey: PlaceKey? = null
        var floorKey: PlaceKey? = null
        var index: Int? = null
        var components: List<HumidityDeviceDto>? = null
        var averageHumidity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    placeKey = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    floorKey = nullablePlaceKeyAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // There is no mask update here because Index has no default, so a missing
                    // Index is caught after the loop.
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "Index", reader)
                }
                4 -> {
                    // Components may be absent, in which case it defaults to an empty list, but an
                    // explicit null throws.
                    components = listOfHumidityDeviceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components", "Components", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    averageHumidity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == -56) {
            // On this path bits 0, 1, 2, 4 and 5 are cleared (-1 with 55 masked off is -56) while
            // bit 3 stays set, and index is still checked because the mask does not track it.
            return PlaceHumidityDto(
                name = name,
                placeKey = placeKey,
                floorKey = floorKey,
                index = index ?: throw Util.missingProperty("index", "Index", reader),
                components = components as List<HumidityDeviceDto>,
                averageHumidity = averageHumidity,
            )
        } else {
            // For example, a payload with only Index and Components leaves bits 0, 1, 2 and 5 set,
            // so Name and AverageHumidity become null and both keys become PlaceKey.UNKNOWN.
            val localConstructor: Constructor<PlaceHumidityDto> = this.constructorRef ?:
            PlaceHumidityDto::class.java.getDeclaredConstructor(String::class.java,
                PlaceKey::class.java, PlaceKey::class.java, Int::class.javaPrimitiveType,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                placeKey,
                floorKey,
                index ?: throw Util.missingProperty("index", "Index", reader),
                components,
                averageHumidity,
                mask0,
                null
            )
        }
    }

    /**
     * All six keys are written in a fixed order, and null values follow the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PlaceHumidityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Key")
        nullablePlaceKeyAdapter.toJson(writer, value_.placeKey)
        writer.name("Floorkey")
        nullablePlaceKeyAdapter.toJson(writer, value_.floorKey)
        writer.name("Index")
        intAdapter.toJson(writer, value_.index)
        writer.name("Components")
        listOfHumidityDeviceDtoAdapter.toJson(writer, value_.components)
        writer.name("AverageHumidity")
        nullableStringAdapter.toJson(writer, value_.averageHumidity)
        writer.endObject()
    }

}
