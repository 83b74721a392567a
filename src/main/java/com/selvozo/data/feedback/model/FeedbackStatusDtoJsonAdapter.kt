/*
 * Converts FeedbackStatusDto to and from JSON with Moshi, so that each absent key falls back to
 * its Kotlin default. fromJson tracks which keys it has seen in a bit mask. When all three keys
 * appear it calls the primary constructor. Otherwise it calls the synthetic defaults constructor
 * through reflection, which is cached after the first lookup. toJson always writes all three keys.
 */
package com.selvozo.data.feedback.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class FeedbackStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackStatusDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CanAskForNative",
      "CanAskForFeedback", "HasDeclinedFeedback")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNativeRatingAvailable")

  /**
   * Volatile so that a constructor found on one thread is visible to others. Two threads racing
   * may each perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackStatusDto>? = null

  public override fun fromJson(reader: JsonReader): FeedbackStatusDto {
    var isNativeRatingAvailable: Boolean? = false
    var isFeedbackOptionAvailable: Boolean? = false
    var hasDeclinedFeedback: Boolean? = false
    // The mask starts with every bit set, and reading key i clears bit i. Set bits mark the
    // parameters the defaults constructor must fill.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JSON null is rejected here even though the property has a default, because its type is
          // non-null Boolean.
          isNativeRatingAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isNativeRatingAvailable", "CanAskForNative", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isFeedbackOptionAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFeedbackOptionAvailable", "CanAskForFeedback", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          hasDeclinedFeedback = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasDeclinedFeedback", "HasDeclinedFeedback", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -8, which has every bit set except the low three. For example, if only
    // CanAskForNative is present, the mask is 0xfffffffe; bits 1 and 2 stay set, so the other two
    // flags take their default of false.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeedbackStatusDto(
          isNativeRatingAvailable = isNativeRatingAvailable as Boolean,
          isFeedbackOptionAvailable = isFeedbackOptionAvailable as Boolean,
          hasDeclinedFeedback = hasDeclinedFeedback as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor; the mask marks absent parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FeedbackStatusDto::class.java.getDeclaredConstructor(
          java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // For absent keys the locals still hold false, which fills the primitive slots. The trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          isNativeRatingAvailable,
          isFeedbackOptionAvailable,
          hasDeclinedFeedback,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeedbackStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CanAskForNative")
    booleanAdapter.toJson(writer, value_.isNativeRatingAvailable)
    writer.name("CanAskForFeedback")
    booleanAdapter.toJson(writer, value_.isFeedbackOptionAvailable)
    writer.name("HasDeclinedFeedback")
    booleanAdapter.toJson(writer, value_.hasDeclinedFeedback)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeedbackStatusDto").append(')')
  }
}
