/*
 * Converts FeedbackStatusDto to and from a JSON object with three boolean keys. fromJson reads the
 * keys in any order and records which ones appeared in a bit mask. It then uses either the plain
 * constructor or Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson always writes all three keys in a fixed order. A JSON null for any key
 * raises an error instead of falling back to the default.
 */
package com.selvozo.data.feedback.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [FeedbackStatusDto]; properties missing from the JSON
 * fall back to the constructor defaults.
 */
class FeedbackStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackStatusDto>() {

    @Volatile
    private var constructorRef: Constructor<FeedbackStatusDto>? = null

    /**
     * Index order here fixes the when branches below: 0 is CanAskForNative, 1 is CanAskForFeedback
     * and 2 is HasDeclinedFeedback; selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("CanAskForNative", "CanAskForFeedback", "HasDeclinedFeedback")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNativeRatingAvailable")

    override fun fromJson(reader: JsonReader): FeedbackStatusDto {
        // Starting values are non-null so that reflection can unbox them into the primitive
        // boolean parameters; for absent keys the constructor ignores them and uses the defaults.
        var isNativeRatingAvailable: Boolean? = false
        var isFeedbackOptionAvailable: Boolean? = false
        var hasDeclinedFeedback: Boolean? = false

        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isNativeRatingAvailable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNativeRatingAvailable", "CanAskForNative", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isFeedbackOptionAvailable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeedbackOptionAvailable", "CanAskForFeedback", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hasDeclinedFeedback =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDeclinedFeedback", "HasDeclinedFeedback", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0, 1 and 2 cleared is -8, so this holds only when every key was present; a
        // repeated key just overwrites the value and clears the same bit again.
        if (mask0 == -8) {
            return FeedbackStatusDto(
                isNativeRatingAvailable = isNativeRatingAvailable as Boolean,
                isFeedbackOptionAvailable = isFeedbackOptionAvailable as Boolean,
                hasDeclinedFeedback = hasDeclinedFeedback as Boolean
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<FeedbackStatusDto> = this.constructorRef
                ?: FeedbackStatusDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask's set bits tell the constructor which parameters get defaults; e.g. a
            // payload lacking CanAskForFeedback leaves mask -6 (bit 1 set), so that flag becomes
            // false, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                isNativeRatingAvailable,
                isFeedbackOptionAvailable,
                hasDeclinedFeedback,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackStatusDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CanAskForNative")
        booleanAdapter.toJson(writer, value_.isNativeRatingAvailable)
        writer.name("CanAskForFeedback")
        booleanAdapter.toJson(writer, value_.isFeedbackOptionAvailable)
        writer.name("HasDeclinedFeedback")
        booleanAdapter.toJson(writer, value_.hasDeclinedFeedback)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackStatusDto)"
}
