/*
 * Converts ResetNativeRatingDto to and from JSON with Moshi. Both keys use one nullable Boolean
 * adapter, so JSON null is accepted. A bit mask records which keys appeared: the primary
 * constructor is used when both did, and the reflectively found defaults constructor otherwise.
 * toJson writes both keys.
 */
package com.selvozo.data.feedback.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class ResetNativeRatingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResetNativeRatingDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CanAskForNative",
        "HasDeclinedFeedback")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNativeRatingAvailable")

    @Volatile
    private var constructorRef: Constructor<ResetNativeRatingDto>? = null

    public override fun fromJson(reader: JsonReader): ResetNativeRatingDto {
        var isNativeRatingAvailable: Boolean? = null
        var hasDeclinedFeedback: Boolean? = null
        // Bit 0 stands for CanAskForNative and bit 1 for HasDeclinedFeedback. A key clears its bit
        // even when its value is null, so an explicit null counts as present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNativeRatingAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    hasDeclinedFeedback = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, with both low bits cleared. If only HasDeclinedFeedback is present,
        // the mask is 0xfffffffe, and bit 0 tells the defaults constructor to use the null
        // default.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ResetNativeRatingDto(
                isNativeRatingAvailable = isNativeRatingAvailable,
                hasDeclinedFeedback = hasDeclinedFeedback
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor; the mask marks absent parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ResetNativeRatingDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The constructor parameters are boxed Boolean, matching the nullable properties,
            // followed by the Int mask and the marker, which is passed here as null.
            localConstructor.newInstance(
                isNativeRatingAvailable,
                hasDeclinedFeedback,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ResetNativeRatingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CanAskForNative")
        // A null flag is written as a JSON null value, and the writer's serializeNulls setting
        // decides whether that pair survives in the output.
        nullableBooleanAdapter.toJson(writer, value_.isNativeRatingAvailable)
        writer.name("HasDeclinedFeedback")
        nullableBooleanAdapter.toJson(writer, value_.hasDeclinedFeedback)
        writer.endObject()
    }

    /**
     * 42 is the length of GeneratedJsonAdapter(ResetNativeRatingDto).
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetNativeRatingDto").append(')')
    }
}
