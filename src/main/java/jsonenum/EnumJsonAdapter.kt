/*
 * Reads and writes an enum as a JSON string, using each constant's @Json name when present and its
 * own name otherwise. The constructor builds the name table once by reflection. fromJson looks
 * names up in it and toJson indexes it by ordinal, so both rely on names being in constant order.
 */
package jsonenum

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import fallback.Fallback

internal class EnumJsonAdapter<T : Enum<T>>(
    private val enumType: Class<Enum<T>>,
) : JsonAdapter<T>() {
    private val constants: Array<T>
    private val names: Array<String>
    private var fallbackValue: T? = null
    private val options: JsonReader.Options

    init {
        try {
            @Suppress("UNCHECKED_CAST")
            constants = enumType.enumConstants as Array<T>
            names = Array(constants.size) { "" }
            for (i in constants.indices) {
                val constant = constants[i]
                val constantField = enumType.getField(constant.name)
                val annotation = constantField.getAnnotation(Json::class.java)
                val name = annotation?.name ?: constant.name
                names[i] = name
                if (constantField.getAnnotation(Fallback::class.java) != null) {
                    fallbackValue = constant
                }
            }
            options = JsonReader.Options.of(*names)
        } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field in ${enumType.name}", e)
        }
    }

    override fun fromJson(reader: JsonReader): T? {
        val name = reader.nextString()
        // The options strings were built from names in constant order, so their indices match
        // constants. For example, a name found at index 2 returns constants[2], and -1 means the
        // name is unknown.
        val i = options.strings().indexOf(name)
        if (i != -1) {
            return constants[i]
        }
        // Unknown names map to the constant marked @Fallback, if there is one.
        val fb = fallbackValue ?: throw JsonDataException(
            "Expected one of ${names.contentToString()} but was $name at path ${reader.path}"
        )

        return fb
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        (value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."))
            .also { writer.value(names[it.ordinal]) }
    }

    override fun toString(): String = "JsonAdapter(${enumType.name})"
}
