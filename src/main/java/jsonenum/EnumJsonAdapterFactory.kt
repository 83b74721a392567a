/*
 * Supplies EnumJsonAdapter for any enum class requested without annotations, wrapped in nullSafe
 * so JSON null is read and written as null. Annotated requests and other types get null, so Moshi
 * tries other factories.
 */
package jsonenum

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class EnumJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) {
            return null
        }

        return if (type is Class<*> && type.isEnum) type
            .let { @Suppress("UNCHECKED_CAST") EnumJsonAdapter(it as Class<Enum<Nothing>>) }
            .nullSafe()
        else null
    }
}
