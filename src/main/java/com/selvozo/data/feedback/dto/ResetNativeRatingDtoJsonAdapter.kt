/*
 * Converts ResetNativeRatingDto to and from JSON with two nullable boolean keys. fromJson tracks
 * the keys it finds in a bit mask. It builds the object directly when both keys appeared, and
 * otherwise goes through the cached default-argument constructor. Unlike the non-null adapters, it
 * stores an explicit JSON null as null instead of raising an error.
 */
package com.selvozo.data.feedback.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [ResetNativeRatingDto]; properties missing from the JSON
 * fall back to the constructor defaults.
 */
class ResetNativeRatingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResetNativeRatingDto>() {

    /**
     * Looked up once, on the first payload with a missing key, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ResetNativeRatingDto>? = null

    private val options = JsonReader.Options.of("CanAskForNative", "HasDeclinedFeedback")

    /**
     * Uses the boxed Boolean type, so the adapter yields and accepts null values for both
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNativeRatingAvailable")

    override fun fromJson(reader: JsonReader): ResetNativeRatingDto {
        // Null placeholders work here because both constructor parameters are boxed; for absent
        // keys the constructor substitutes its null default anyway.
        var isNativeRatingAvailable: Boolean? = null
        var hasDeclinedFeedback: Boolean? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNativeRatingAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hasDeclinedFeedback = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, meaning both keys appeared, even if their values
        // were null.
        if (mask0 == -4) {
            return ResetNativeRatingDto(
                isNativeRatingAvailable = isNativeRatingAvailable,
                hasDeclinedFeedback = hasDeclinedFeedback
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<ResetNativeRatingDto> = this.constructorRef
                ?: ResetNativeRatingDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // E.g. a payload with only HasDeclinedFeedback leaves mask -3 (bit 0 set), so
            // isNativeRatingAvailable takes its null default.
            return localConstructor.newInstance(
                isNativeRatingAvailable,
                hasDeclinedFeedback,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResetNativeRatingDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CanAskForNative")
        // Both keys are always written, and null values pass through the nullable adapter instead
        // of causing an exception.
        nullableBooleanAdapter.toJson(writer, value_.isNativeRatingAvailable)
        writer.name("HasDeclinedFeedback")
        nullableBooleanAdapter.toJson(writer, value_.hasDeclinedFeedback)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResetNativeRatingDto)"
}
